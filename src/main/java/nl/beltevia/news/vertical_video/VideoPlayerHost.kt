package nl.beltevia.news.vertical_video

import android.widget.FrameLayout

/** A screen that hosts video players: where a player goes when it is shown full screen (null: nowhere). */
interface VideoPlayerHost {
    val playerContainer: FrameLayout?
}
