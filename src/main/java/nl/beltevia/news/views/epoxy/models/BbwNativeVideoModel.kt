package nl.beltevia.news.views.epoxy.models

import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import media.ArticleContext
import nl.beltevia.news.databinding.ListComponentVideoBinding
import nl.beltevia.news.models.AudioAsset
import nl.beltevia.news.models.MediaAsset
import nl.beltevia.news.models.Settings
import nl.beltevia.news.models.VideoAsset

/**
 * A video or audio item of the video platform, with its description below. Without consent for
 * the platform only the consent text shows; otherwise the stream plays in the page's player,
 * which registers with [playerHolderListener] so that one playing item pauses the others. A
 * changed [pageReloadCounter] or [resumeCounter] makes the model differ, so the player is made
 * again after a reload or a return to the page.
 */
@EpoxyModelClass
abstract class BbwNativeVideoModel : BaseModel<ListComponentVideoBinding>() {

    @EpoxyAttribute
    lateinit var asset: MediaAsset

    @EpoxyAttribute
    var description: String? = null

    @EpoxyAttribute
    var positionInCarousel: Int? = null

    @EpoxyAttribute
    var playerConfig: String? = null

    @EpoxyAttribute
    var settings: Settings? = null

    @EpoxyAttribute
    var isOnHomepage: Boolean = false

    @EpoxyAttribute
    var pageReloadCounter: Int = 0

    @EpoxyAttribute
    var resumeCounter: Int = 0

    @EpoxyAttribute
    var autoplay: Boolean = false

    @EpoxyAttribute
    var muted: Boolean = false

    @EpoxyAttribute
    var videoHasConsent: Boolean = true

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var trackingListener: MediaTrackingListener? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var playerHolderListener: PlayerHolderListener? = null

    private var articleContext: ArticleContext? = null

    override fun bind(binding: ListComponentVideoBinding) {
        val text = description
        binding.videoDescription.text = text
        binding.videoDescription.isVisible = !text.isNullOrBlank()
        binding.noConsent.isVisible = !videoHasConsent
        if (!videoHasConsent) {
            binding.playerView.player = null
            return
        }
        val url = when (val media = asset) {
            is VideoAsset -> media.url
            is AudioAsset -> media.url
            else -> null
        }
        articleContext = bindVideoPlayer(binding, asset.id, url, positionInCarousel, isOnHomepage, autoplay, muted, trackingListener, playerHolderListener)
    }

    override fun unbind(holder: ViewBindingHolder) {
        articleContext?.let { playerHolderListener?.removeFromList(it) }
        releaseVideoPlayer(holder.viewBinding as ListComponentVideoBinding, articleContext)
        articleContext = null
        super.unbind(holder)
    }
}
