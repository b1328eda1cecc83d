/*
 * Binds an image component. The picture gets side padding unless it is full width and loads with
 * any transitionImage as its placeholder; a caption and a credits line are picked from the
 * component or its asset and hidden when blank. Each bind also reports a "view" event to
 * trackingListener when one is set. A tap hands the image, together with the carousel's list and
 * indices, to the photo viewer.
 */
package nl.beltevia.news.views.epoxy.models

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import images.ImageFormat
import app.photoviewer.FullscreenImageData
import app.util.NewsUtils
import nl.eenlimburg.app.R
import nl.beltevia.news.databinding.ListComponentImageBinding
import nl.beltevia.news.models.Image
import nl.beltevia.news.models.ImageAsset

/**
 * An image component: the picture with its title and credits below; a tap opens it in the photo
 * viewer, together with the other images of its carousel when [imageAssets] holds them.
 */
@EpoxyModelClass
abstract class ImageModel : BaseModel<ListComponentImageBinding>() {

    @EpoxyAttribute
    lateinit var component: Image

    @EpoxyAttribute
    var isFullWidth: Boolean = false

    @EpoxyAttribute
    var positionInCarousel: Int? = null

    @EpoxyAttribute
    var imageAssets: List<ImageAsset>? = null

    @EpoxyAttribute
    var imageIndices: List<Int>? = null

    /** The drawable the photo viewer returned with, shown until the image has loaded again. */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var transitionImage: Drawable? = null

    /**
     * Not an Epoxy attribute, so it takes no part in equality or the after-add checks, and
     * replacing it does not rebind the view.
     */
    var trackingListener: MediaTrackingListener? = null

    override fun bind(binding: ListComponentImageBinding) {
        val asset = component.image
        val spacing = if (isFullWidth) 0 else binding.root.resources.getDimensionPixelOffset(R.dimen.page_item_spacing)
        binding.parent.updatePadding(left = spacing, right = spacing)
        NewsUtils.loadImage(view = binding.image, url = asset.url, format = ImageFormat.ArticleImage, placeholder = transitionImage)
        // The component's title wins over the asset's, and it also becomes the image's content
        // description.
        val title = component.title ?: asset.title
        binding.imageDescription.text = title
        binding.imageDescription.isVisible = !title.isNullOrBlank()
        // The first non-null value wins, blank or not. An empty imageCredits hides the line even
        // when the asset carries credits.
        val credits = component.imageCredits ?: asset.copyright?.text ?: asset.credits
        binding.imageCopyright.text = credits
        binding.imageCopyright.isVisible = !credits.isNullOrBlank()
        binding.image.contentDescription = title
        binding.image.setOnClickListener { view -> openViewer(view as ImageView) }

        // Runs on every bind, so a view rebound for the same model reports again. position is
        // added only when positionInCarousel is set, after asset_id in insertion order.
        trackingListener?.let { listener ->
            val properties = LinkedHashMap<String, String>()
            properties["asset_id"] = asset.id
            positionInCarousel?.let { properties["position"] = it.toString() }
            listener.onMediaEvent("view", properties)
        }
    }

    private fun openViewer(view: ImageView) {
        val assets = imageAssets
        NewsUtils.openPhotoViewer(
            view = view,
            image = component,
            allImageData = assets?.mapTo(ArrayList()) {
                // The viewer's entries use the asset's credits fallback; a component's own
                // imageCredits does not apply to them.
                FullscreenImageData(it.url, it.title, it.copyright?.text ?: it.credits, null)
            },
            imageIndices = imageIndices,
        )
    }
}
