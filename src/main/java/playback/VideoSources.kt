package playback

/**
 * Which player a video asset needs: a plain media stream (HLS, DASH or MP4) plays in ExoPlayer;
 * anything else is a video platform embed that its own native player loads.
 */
object VideoSources {
    private val streamExtensions = setOf("m3u8", "mpd", "mp4")

    @JvmStatic
    fun isExoplayerSource(url: String?): Boolean {
        if (url == null) {
            return false
        }
        val path = url.substringBefore('?').substringBefore('#')
        return path.substringAfterLast('.', "").lowercase() in streamExtensions
    }
}
