/*
 * Binds a single content asset as a full-width large card. The card shows an image, category pill,
 * title, info icon, liveblog indicator and broadcaster badge. bind sets the outer margins and
 * styles the card, then fills each view from the asset. It tints the category pill and wires click
 * navigation before the final bindAsset call. Only the @EpoxyAttribute fields take part in Epoxy's
 * diffing; pageLanguage is read only when the card is tapped.
 */
package nl.beltevia.news.views.epoxy.models

import android.graphics.drawable.GradientDrawable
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
import nl.beltevia.news.databinding.ListComponentGridPreviewLargeItemBinding
import styles.ImageStyle
import viewhelpers.bindAsset

@EpoxyModelClass
abstract class GridPreviewLargeItemModel : BaseModel<ListComponentGridPreviewLargeItemBinding>() {

    var pageLanguage: PageLanguage? = null

    @EpoxyAttribute
    open var isEmbedded = false

    /**
     * When null, the theme's colorAccent tints the category pill.
     */
    @EpoxyAttribute
    var overrideAccentColor: Int? = null

    /**
     * Must be set before bind; reading it earlier throws UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var asset: ContentAsset

    override fun bind(binding: ListComponentGridPreviewLargeItemBinding) {
        val sideSpacingId = if (isEmbedded) R.dimen.page_side_spacing_embedded else R.dimen.page_side_spacing
        val sideSpacing = binding.root.resources.getDimensionPixelOffset(sideSpacingId)
        // Margins are written only when the left one differs, because both sides always change
        // together. The cast throws if the layout params are not MarginLayoutParams.
        if ((binding.root.layoutParams as MarginLayoutParams).leftMargin != sideSpacing) {
            binding.root.updateLayoutParams<MarginLayoutParams> {
                leftMargin = sideSpacing
                rightMargin = sideSpacing
            }
        }

        val cardRadius = binding.image.context.resources.getDimensionPixelSize(R.dimen.card_radius).toFloat()
        // Round the corners of the card
        com.bumptech.glide.c_2.d(binding.root, cardRadius, true, 4)
        // placeholder_large is the placeholder drawable passed to the image load.
        NewsUtils.loadImage(binding.image, asset.image().url, ImageStyle.GridPreviewLargeItem, ContextCompat.getDrawable(binding.root.context, R.drawable.placeholder_large))
        binding.category.text = asset.category()
        // A null or blank category hides the pill, although its text is still assigned.
        binding.category.isVisible = !asset.category().isNullOrBlank()
        binding.title.text = asset.title()
        val infoIcon = com.bumptech.glide.c_2.t(asset)
        // A null result hides the icon but leaves any earlier image set on it.
        infoIcon?.let { binding.infoIcon.setImageResource(it) }
        binding.infoIcon.isVisible = infoIcon != null

        // Visibility follows the Boolean returned by c_2.F for this asset. Copying the pill's
        // translationZ places the indicator at the same elevation in drawing order.
        binding.liveblogIndicator.liveblogIndicatorLayout.isVisible = com.bumptech.glide.c_2.F(asset)
        binding.liveblogIndicator.liveblogIndicatorLayout.translationZ = binding.category.translationZ

        // A null nos() counts as false. The nos logo takes priority over a known broadcaster and
        // clears the badge background with resource 0.
        val isNos = asset.nos() == true
        val isKnownBroadcaster = isKnownBroadcaster(binding.root.context, asset.broadcaster())
        binding.broadcaster.isVisible = isNos || isKnownBroadcaster
        // When neither case applies, the badge is hidden and keeps its old image.
        if (isNos || isKnownBroadcaster) {
            if (isNos) {
                binding.broadcaster.setImageResource(R.drawable.logo_nos)
                binding.broadcaster.setBackgroundResource(0)
            } else {
                binding.broadcaster.setImageResource(broadcasterLogoRes(asset.broadcaster()))
                binding.broadcaster.setBackgroundResource(R.drawable.small_logo_bg)
            }
        }

        val catAccentColor = overrideAccentColor ?: ContextCompat.getColor(binding.root.context, R.color.colorAccent)
        // mutate() keeps the tint from spreading to other views sharing this background. The
        // background must be a GradientDrawable or the cast throws.
        val background = binding.category.background.mutate()
        (background as GradientDrawable).setColor(catAccentColor)

        binding.root.setOnClickListener { view ->
            navigate(asset.link(), view.context, pageLanguage, asset.title())
        }

        binding.root.bindAsset(asset, null)
    }
}
