/* Stand-in for the analytics SDK behind AnalyticsTracker (not served by any registry): the privacy mode events are collected under. */
package events

enum class PrivacyMode { DEFAULT, OPTIN, OPTOUT, EXEMPT }
