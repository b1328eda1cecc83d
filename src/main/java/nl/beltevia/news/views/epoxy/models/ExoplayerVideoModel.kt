package nl.beltevia.news.views.epoxy.models

import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.google.android.exoplayer2.ForwardingPlayer
import com.google.android.exoplayer2.Player
import media.ArticleContext
import nl.beltevia.news.databinding.ListComponentVideoBinding
import nl.beltevia.news.models.VideoAsset

/**
 * A video whose stream ExoPlayer plays itself (the sources `VideoSources.isExoplayerSource`
 * picks), with its description below. Without consent for the video platform only the consent
 * text shows. The player is made on bind, joins [playerHolderListener] and is released on unbind.
 */
@EpoxyModelClass
abstract class ExoplayerVideoModel : BaseModel<ListComponentVideoBinding>() {

    @EpoxyAttribute
    lateinit var asset: VideoAsset

    @EpoxyAttribute
    var description: String = ""

    @EpoxyAttribute
    var positionInCarousel: Int? = null

    @EpoxyAttribute
    var isOnHomepage: Boolean = false

    @EpoxyAttribute
    var videoHasConsent: Boolean = true

    var trackingListener: MediaTrackingListener? = null

    var playerHolderListener: PlayerHolderListener? = null

    private var articleContext: ArticleContext? = null

    override fun bind(binding: ListComponentVideoBinding) {
        binding.videoDescription.text = description
        binding.videoDescription.isVisible = description.isNotBlank()
        binding.noConsent.isVisible = !videoHasConsent
        if (!videoHasConsent) {
            binding.playerView.player = null
            return
        }
        articleContext = bindVideoPlayer(binding, asset.id, asset.url, positionInCarousel, isOnHomepage, false, false, trackingListener, playerHolderListener)
    }

    override fun unbind(holder: ViewBindingHolder) {
        articleContext?.let { playerHolderListener?.removeFromList(it) }
        releaseVideoPlayer(holder.viewBinding as ListComponentVideoBinding, articleContext)
        articleContext = null
        super.unbind(holder)
    }
}

/**
 * Puts a player for [url] in the binding's player view and reports its plays, pauses and end to
 * [listener]; without a url the view stays empty and null is returned. With a [holder] the player
 * joins the page's players, and a play (the view's play button, or autoplay) first pauses them all.
 */
internal fun bindVideoPlayer(
    binding: ListComponentVideoBinding,
    assetId: String,
    url: String?,
    positionInCarousel: Int?,
    isOnHomepage: Boolean,
    autoplay: Boolean,
    muted: Boolean,
    listener: MediaTrackingListener?,
    holder: PlayerHolderListener? = null,
): ArticleContext? {
    if (url.isNullOrBlank()) {
        binding.playerView.player = null
        return null
    }
    val context = ArticleContext(binding.root.context, url)
    val properties = LinkedHashMap<String, String>()
    properties["asset_id"] = assetId
    properties["on_homepage"] = if (isOnHomepage) "1" else "0"
    properties["autoplay"] = if (autoplay) "1" else "0"
    positionInCarousel?.let { properties["position"] = it.toString() }
    if (listener != null) {
        context.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                listener.onMediaEvent(if (isPlaying) "play" else "pause", properties)
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) listener.onMediaEvent("complete", properties)
            }
        })
    }
    binding.playerView.player = if (holder == null) context.player else object : ForwardingPlayer(context.player) {
        override fun play() {
            holder.pauseAllPlayers()
            super.play()
        }
    }
    holder?.addToList(context)
    if (autoplay) holder?.pauseAllPlayers()
    context.prepare(autoplay, muted)
    return context
}

internal fun releaseVideoPlayer(binding: ListComponentVideoBinding, context: ArticleContext?) {
    binding.playerView.player = null
    context?.release()
}
