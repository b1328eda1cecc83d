package tts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import nl.beltevia.news.databinding.ViewTtsPlayerBinding
import nl.beltevia.news.models.Page
import nl.beltevia.news.news.NewsArticleActivity

/**
 * The read-aloud player of the article screen: plays the spoken version of the article shown
 * (its page's TTS audio), with a spinner until playback starts; stopping releases the player,
 * hides the view and gives the host back its room.
 */
class TtsPlayerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    val binding: ViewTtsPlayerBinding = ViewTtsPlayerBinding.inflate(LayoutInflater.from(context), this)

    /** The screen hosting this player. */
    var callback: ContentHost? = null
        private set

    var player: ExoPlayer? = null
        private set

    /** The address of the spoken article, when the article shown has one. */
    val content: String?
        get() = ((callback as? NewsArticleActivity)?.viewModel?.articleRequests?.value as? Page)?.metadata?.ttsAudio?.url

    init {
        binding.close.setOnClickListener { stop() }
    }

    fun setListener(host: ContentHost?) {
        callback = host
    }

    /** Gets a player ready for the current content; does nothing without content. */
    fun prepare() {
        val url = content ?: return
        val exoPlayer = ExoPlayer.Builder(context).build()
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                when (playbackState) {
                    Player.STATE_READY -> setLoading(false)
                    Player.STATE_ENDED -> stop()
                    else -> {}
                }
            }
        })
        exoPlayer.setMediaItem(MediaItem.fromUri(url))
        exoPlayer.prepare()
        player = exoPlayer
    }

    fun setLoading(loading: Boolean) {
        binding.progress.visibility = if (loading) View.VISIBLE else View.GONE
    }

    fun stop() {
        player?.release()
        player = null
        setLoading(false)
        visibility = View.GONE
        (callback as? NewsArticleActivity)?.setFragmentPadding(false)
    }
}
