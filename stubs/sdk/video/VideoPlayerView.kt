package video

import android.content.Context
import android.widget.FrameLayout

/**
 * Stands in for the video player SDK's player view (no registry serves the SDK): it holds one
 * player (see VideoPlayer) that plays the clips it loads; it shows nothing.
 */
class VideoPlayerView(context: Context) : FrameLayout(context) {
    val player: VideoPlayer? = VideoPlayer()

    /** Where the player goes when shown full screen; null when the screen has no such place. */
    var fullscreenContainer: FrameLayout? = null

    /** Loads the clip at url with the player options in params. */
    fun load(url: String, params: Map<String, Any>) {
        player?.load(url, params)
    }
}
