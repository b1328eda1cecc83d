/* Stand-in for the analytics SDK behind AnalyticsTracker (not served by any registry): one property of an event, a checked name and its value. */
package app.analytics

data class EventProperty(val name: String, val value: Any)
