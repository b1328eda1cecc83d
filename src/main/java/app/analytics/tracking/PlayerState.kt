package app.analytics.tracking

import analytics.AnalyticsSession

/**
 * The analytics state of one video player (by its ident): the content tracker, the tracker of
 * the ad playing, if any, where a seek started and whether playback has started.
 */
class PlayerState(session: AnalyticsSession, ident: String) {
    @JvmField
    var contentTracker: MediaTracker? = MediaTracker(session, ident)

    @JvmField
    var adTracker: MediaTracker? = null

    @JvmField
    var seekStartPosition: Int = 0

    @JvmField
    var started: Boolean = false

    /** The kind of each ad break by its position id. */
    @JvmField
    val adTypes: MutableMap<String, String> = HashMap()
}
