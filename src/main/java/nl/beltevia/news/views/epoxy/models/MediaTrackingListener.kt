package nl.beltevia.news.views.epoxy.models

/**
 * Told what a media model on a page does: [ident] is the asset's id, [event] is "view" when an
 * image is shown, or the player's "play", "pause" and "complete"; [aux] carries where it shows
 * (on the home page, its position in a carousel); [isAuto] tells a play that started by itself.
 */
fun interface MediaTrackingListener {
    fun onMediaEvent(ident: String, event: String, aux: Map<String, Any?>?, isAuto: Boolean)
}
