package video

/**
 * Stands in for the video player SDK's player (no registry serves the SDK): it keeps the clip it
 * was given and whether it plays and is muted, and plays nothing.
 */
class VideoPlayer {
    var url: String? = null
        private set
    var isPlaying: Boolean = false
        private set
    var isMuted: Boolean = false
        private set
    var isReleased: Boolean = false
        private set

    /** Takes the clip at url with the player options in params ("autoPlay" starts it). */
    fun load(url: String, params: Map<String, Any>) {
        this.url = url
        isPlaying = !isReleased && params["autoPlay"] == true
    }

    fun play() {
        if (!isReleased && url != null) isPlaying = true
    }

    fun pause() {
        isPlaying = false
    }

    fun setMuted(muted: Boolean) {
        isMuted = muted
    }

    fun release() {
        isPlaying = false
        isReleased = true
    }
}
