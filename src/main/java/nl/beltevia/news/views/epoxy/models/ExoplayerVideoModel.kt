package nl.beltevia.news.views.epoxy.models

import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.google.android.exoplayer2.Player
import media.ArticleContext
import nl.beltevia.news.databinding.ListComponentVideoBinding
import nl.beltevia.news.models.VideoAsset

/**
 * A video whose stream ExoPlayer plays itself (the sources `VideoSources.isExoplayerSource`
 * picks), with its description below. The player is made on bind and released on unbind.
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

    var trackingListener: MediaTrackingListener? = null

    private var articleContext: ArticleContext? = null

    override fun bind(binding: ListComponentVideoBinding) {
        binding.videoDescription.text = description
        binding.videoDescription.isVisible = description.isNotBlank()
        binding.noConsent.isVisible = false
        articleContext = bindVideoPlayer(binding, asset.id, asset.url, positionInCarousel, isOnHomepage, false, false, trackingListener)
    }

    override fun unbind(holder: ViewBindingHolder) {
        releaseVideoPlayer(holder.viewBinding as ListComponentVideoBinding, articleContext)
        articleContext = null
        super.unbind(holder)
    }
}

/**
 * Puts a player for [url] in the binding's player view and reports its plays, pauses and end to
 * [listener]; without a url the view stays empty and null is returned.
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
    binding.playerView.player = context.player
    context.prepare(autoplay, muted)
    return context
}

internal fun releaseVideoPlayer(binding: ListComponentVideoBinding, context: ArticleContext?) {
    binding.playerView.player = null
    context?.release()
}
