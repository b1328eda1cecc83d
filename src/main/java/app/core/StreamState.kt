package app.core

import analytics.AnalyticsSession
import analytics.AnalyticsTracker as MediaTracker

/** The analytics state of one audio stream: its media tracker and whether it is playing. */
class StreamState(session: AnalyticsSession, streamUrl: String) {
    val tracker: MediaTracker? = MediaTracker(session, streamUrl)
    var playing: Boolean = false
}
