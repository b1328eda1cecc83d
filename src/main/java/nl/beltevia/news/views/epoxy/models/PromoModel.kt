/*
 * Binds a promo row. It picks the image's aspect ratio, loads or clears the image, shows the title
 * only when it has text, forwards taps to clickAction and sets the side margins from isEmbedded.
 */
package nl.beltevia.news.views.epoxy.models

import android.view.ViewGroup.MarginLayoutParams
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.bumptech.glide.Glide
import nl.eenlimburg.app.R
import nl.beltevia.news.databinding.ListComponentPromoBinding
import nl.beltevia.news.models.ImageDimensions

/**
 * A promotion: its image at the image's own aspect ratio (a wide 21:9 crop in landscape, so it
 * does not fill the screen) with its title below; a tap runs [clickAction].
 */
@EpoxyModelClass
abstract class PromoModel : BaseModel<ListComponentPromoBinding>() {

    @EpoxyAttribute
    var imageUrl: String? = null

    @EpoxyAttribute
    var imageDimensions: ImageDimensions? = null

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    open var isEmbedded: Boolean = false

    @EpoxyAttribute
    var isLandscape: Boolean = false

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var clickAction: (() -> Unit)? = null

    override fun bind(binding: ListComponentPromoBinding) {
        // The else branch covers the whole elvis expression. Landscape always yields 21:9;
        // otherwise the image's own ratio is used, or 16:9 when no ratio comes back from
        // imageDimensions.
        val ratio = if (isLandscape) "21:9" else imageDimensions?.ratio ?: "16:9"
        // The ConstraintSet is rebuilt only when the ratio differs from the one already on the
        // view, because cloning and applying rewrites the constraints of the root's children. The
        // cast requires the image to sit in a ConstraintLayout.
        if ((binding.image.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio != ratio) {
            val set = ConstraintSet()
            set.clone(binding.root)
            set.setDimensionRatio(binding.image.id, ratio)
            set.applyTo(binding.root)
        }
        val imageUrl = imageUrl
        if (imageUrl.isNullOrBlank()) {
            Glide.with(binding.image).clear(binding.image)
        } else {
            Glide.with(binding.image).load(imageUrl).into(binding.image)
        }
        binding.title.text = title
        binding.title.isVisible = !title.isNullOrBlank()
        binding.root.setOnClickListener { clickAction?.invoke() }

        // The margins are set on every bind so a recycled row drops the margins from its previous
        // use.
        val sideSpacing = binding.root.resources.getDimensionPixelOffset(
            if (isEmbedded) R.dimen.page_side_spacing_embedded else R.dimen.page_side_spacing
        )
        binding.root.updateLayoutParams<MarginLayoutParams> {
            leftMargin = sideSpacing
            rightMargin = sideSpacing
        }
    }
}
