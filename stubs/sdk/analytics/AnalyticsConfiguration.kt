/* Stand-in for the analytics SDK behind AnalyticsTracker (not served by any registry): the tracker's settings; storage lifetimes in days, the session timeout in seconds. */
package analytics

import events.PrivacyMode
import events.VisitorIdType

class AnalyticsConfiguration(
    val reportUrlProvider: ReportUrlProvider,
    val defaultPrivacyMode: PrivacyMode,
    val visitorIdType: VisitorIdType,
    val offlineStorageMode: Int,
    val visitorStorageMode: Int,
    val eventsOfflineStorageLifetime: Int,
    val privacyStorageLifetime: Int,
    val visitorStorageLifetime: Int,
    val userStorageLifetime: Int,
    val sessionBackgroundDuration: Int,
    val ignoreLimitedAdTracking: Boolean,
    val sendEventWhenOptOut: Boolean,
    val visitorIdRefresh: Boolean,
)
