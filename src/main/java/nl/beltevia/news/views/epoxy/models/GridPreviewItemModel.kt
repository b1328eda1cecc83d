/*
 * Binds one content asset as a half-width tile in a grid. The init block sizes every instance to
 * half the grid's span count. isLeft decides which outer edge gets the page side spacing, so a
 * left and right tile together line up with the page edges. bind fills the cover, info icon, title
 * and broadcaster badge, wires click navigation, then sets the margins and calls bindAsset.
 */
package nl.beltevia.news.views.epoxy.models

import android.view.ViewGroup.MarginLayoutParams
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import broadcasters.broadcasterLogoRes
import broadcasters.isKnownBroadcaster
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import content.ContentAsset
import app.util.NewsUtils
import language.PageLanguage
import navigation.navigate
import nl.eenlimburg.app.R
import nl.beltevia.news.databinding.ListComponentGridPreviewItemBinding
import styles.ImageStyle
import viewhelpers.bindAsset

@EpoxyModelClass
abstract class GridPreviewItemModel : BaseModel<ListComponentGridPreviewItemBinding>() {

    /**
     * Not an Epoxy attribute; it is read only when the tile is clicked.
     */
    var pageLanguage: PageLanguage? = null

    @EpoxyAttribute
    open var isEmbedded = false

    /**
     * true puts the side spacing on the left edge, false on the right.
     */
    @EpoxyAttribute
    open var isLeft = true

    @EpoxyAttribute
    lateinit var asset: ContentAsset

    /**
     * Integer division: a span count of 4 gives each item 2 spans, and a count of 3 gives 1.
     */
    init {
        // Each item takes half of the grid's span count
        spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount / 2 }
    }

    override fun bind(binding: ListComponentGridPreviewItemBinding) {
        val cardRadius = binding.cover.context.resources.getDimensionPixelSize(R.dimen.card_radius).toFloat()
        // Round the corners of the cover
        com.bumptech.glide.c_2.d(binding.cover, cardRadius, false, 4)
        // placeholder_small is passed as the placeholder drawable. The URL is not checked for
        // blank here, unlike the compact model.
        NewsUtils.loadImage(binding.cover, asset.image().url, ImageStyle.GridPreviewSmallItem, ContextCompat.getDrawable(binding.root.context, R.drawable.placeholder_small))
        val infoIcon = com.bumptech.glide.c_2.t(asset)
        // When null, the icon is only hidden, so the previous image stays set on the invisible
        // view.
        infoIcon?.let { binding.infoIcon.setImageResource(it) }
        binding.infoIcon.isVisible = infoIcon != null
        binding.title.text = asset.title()
        // nos() may be null; comparing with true treats null as false. The nos case takes priority
        // over a known broadcaster.
        val isNos = asset.nos() == true
        val isKnownBroadcaster = isKnownBroadcaster(binding.root.context, asset.broadcaster())
        binding.broadcaster.isVisible = isNos || isKnownBroadcaster
        // When neither applies, the badge is hidden and its old image is left in place.
        if (isNos || isKnownBroadcaster) {
            if (isNos) {
                binding.broadcaster.setImageResource(R.drawable.logo_nos)
                // Resource 0 removes the badge background, so the nos logo shows without
                // small_logo_bg.
                binding.broadcaster.setBackgroundResource(0)
            } else {
                binding.broadcaster.setImageResource(broadcasterLogoRes(asset.broadcaster()))
                binding.broadcaster.setBackgroundResource(R.drawable.small_logo_bg)
            }
        }
        binding.container.setOnClickListener { view ->
            navigate(asset.link(), view.context, pageLanguage, asset.title())
        }

        val sideSpacingId = if (isEmbedded) R.dimen.page_side_spacing_embedded else R.dimen.page_side_spacing
        val sideSpacing = binding.container.resources.getDimensionPixelOffset(sideSpacingId)

        // Unlike the full-width models, margins are rewritten on every bind. Example: isLeft =
        // true gives leftMargin = sideSpacing and rightMargin = 0; a right tile mirrors this.
        binding.container.updateLayoutParams<MarginLayoutParams> {
            leftMargin = if (isLeft) sideSpacing else 0
            rightMargin = if (isLeft) 0 else sideSpacing
        }

        binding.container.bindAsset(asset, null)
    }
}
