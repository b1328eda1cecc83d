/* Stand-in for the analytics SDK behind AnalyticsTracker (not served by any registry): how the visitor id is made. */
package events

enum class VisitorIdType { UUID, ADVERTISING_ID, CUSTOM }
