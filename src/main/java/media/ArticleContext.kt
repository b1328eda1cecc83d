package media

import android.content.Context
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player

/**
 * The player of one video or audio item on a page (ExoPlayer), which the page's player holder
 * keeps in its list so that starting one item can pause all the others.
 */
class ArticleContext(context: Context, val url: String) {

    val player: ExoPlayer = ExoPlayer.Builder(context).build().apply {
        setMediaItem(MediaItem.fromUri(url))
    }

    fun prepare(playWhenReady: Boolean, muted: Boolean) {
        player.volume = if (muted) 0f else 1f
        player.playWhenReady = playWhenReady
        player.prepare()
    }

    fun addListener(listener: Player.Listener) = player.addListener(listener)

    fun pause() = player.pause()

    fun release() = player.release()
}
