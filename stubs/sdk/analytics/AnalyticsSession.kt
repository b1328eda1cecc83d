/* Stand-in for the analytics SDK behind AnalyticsTracker (not served by any registry): the session events are sent through; it keeps what was sent, since there is no collector here. */
package analytics

import app.analytics.EventData

class AnalyticsSession private constructor(val core: AnalyticsCore) {
    val sentEvents: MutableList<EventData> = ArrayList()

    fun sendEvents(vararg events: EventData) {
        synchronized(sentEvents) { sentEvents.addAll(events) }
    }

    companion object {
        private var session: AnalyticsSession? = null

        /** A new media tracker (for an ad) that sends through the session. */
        @JvmStatic
        fun createMediaTracker(session: AnalyticsSession): app.analytics.tracking.MediaTracker =
            app.analytics.tracking.MediaTracker(session, "ad")

        /** The session of the started core; the core must be started first. */
        @JvmStatic
        fun getInstance(): AnalyticsSession = synchronized(this) {
            val core = checkNotNull(AnalyticsCore.instance) { "The analytics SDK is not started" }
            session?.takeIf { it.core === core } ?: AnalyticsSession(core).also { session = it }
        }
    }
}
