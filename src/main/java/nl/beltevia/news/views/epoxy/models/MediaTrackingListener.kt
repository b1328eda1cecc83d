package nl.beltevia.news.views.epoxy.models

/**
 * Told what a media model on a page does: [event] is "view" when an image is shown, or the
 * player's "play", "pause" and "complete"; [properties] carry the asset id and, inside a
 * carousel, its position.
 */
fun interface MediaTrackingListener {
    fun onMediaEvent(event: String, properties: Map<String, String>)
}
