/*
 * Binds up to three content assets into one compact grid card, each in a fixed slot (first,
 * second, third) of the same binding. bind first sets matching side margins from the embedded
 * flag. It then reads the card radius and category accent colour once and runs the same steps for
 * each slot. A null asset hides its slot; a present one gets its image, category pill, title, info
 * icon, click navigation and a final bindAsset call. Missing images and icons are cleared
 * explicitly, so a recycled view does not keep an earlier asset's content.
 */
package nl.beltevia.news.views.epoxy.models

import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import content.ContentAsset
import app.util.NewsUtils
import language.PageLanguage
import navigation.navigate
import nl.eenlimburg.app.R
import nl.beltevia.news.databinding.ListComponentGridPreviewCompactBinding
import styles.ImageStyle
import viewhelpers.bindAsset

@EpoxyModelClass
abstract class GridPreviewCompactModel : BaseModel<ListComponentGridPreviewCompactBinding>() {

    var pageLanguage: PageLanguage? = null

    /**
     * Chooses page_side_spacing_embedded over page_side_spacing for the card's outer margins.
     */
    @EpoxyAttribute
    open var isEmbedded = false

    @EpoxyAttribute
    var firstAsset: ContentAsset? = null

    @EpoxyAttribute
    var secondAsset: ContentAsset? = null

    @EpoxyAttribute
    var thirdAsset: ContentAsset? = null

    /**
     * When null, the theme's colorAccent tints the category pills instead.
     */
    @EpoxyAttribute
    var overrideAccentColor: Int? = null

    override fun bind(binding: ListComponentGridPreviewCompactBinding) {
        val sideSpacingId = if (isEmbedded) R.dimen.page_side_spacing_embedded else R.dimen.page_side_spacing
        val sideSpacing = binding.root.resources.getDimensionPixelOffset(sideSpacingId)
        // Left margin alone is checked because both sides are always written together here, which
        // skips a layout request when nothing changed. The cast throws if the parent does not
        // supply MarginLayoutParams.
        if ((binding.root.layoutParams as MarginLayoutParams).leftMargin != sideSpacing) {
            binding.root.updateLayoutParams<MarginLayoutParams> {
                leftMargin = sideSpacing
                rightMargin = sideSpacing
            }
        }

        // Read once and shared by all three slots.
        val cardRadius = binding.root.context.resources.getDimensionPixelSize(R.dimen.card_radius).toFloat()
        // Example: with overrideAccentColor = null, the colour comes from R.color.colorAccent
        // resolved against the root view's context.
        val catAccentColor = overrideAccentColor ?: ContextCompat.getColor(binding.root.context, R.color.colorAccent)

        // The local val lets Kotlin smart-cast the mutable property to non-null. It also keeps the
        // click lambda tied to this asset even if the property is reassigned later.
        val firstAsset = firstAsset
        if (firstAsset != null) {
            // Round the corners of the card
            com.bumptech.glide.c_2.d(binding.firstItem, cardRadius, true, 4)
            val imageUrl = firstAsset.image().url
            // A blank URL clears the image instead of loading one, so a recycled view drops the
            // previous picture.
            if (!imageUrl.isBlank()) {
                NewsUtils.loadImage(binding.firstImage, imageUrl, ImageStyle.GridPreviewLargeItem)
            } else {
                binding.firstImage.setImageDrawable(null)
            }
            binding.firstCategory.text = firstAsset.category()
            // The text is assigned even when empty, but a null or blank category hides the pill.
            binding.firstCategory.isVisible = !firstAsset.category().isNullOrBlank()
            binding.firstTitle.text = firstAsset.title()
            val firstInfoIcon = com.bumptech.glide.c_2.t(firstAsset)
            // A non-null result is used as a drawable resource id; null clears the icon and then
            // hides it.
            if (firstInfoIcon != null) {
                binding.firstInfoIcon.setImageResource(firstInfoIcon)
            } else {
                binding.firstInfoIcon.setImageDrawable(null)
            }
            binding.firstInfoIcon.isVisible = firstInfoIcon != null

            // mutate() gives this pill its own drawable state, so setting its colour does not tint
            // other views sharing the same background. The background must be a GradientDrawable
            // or the cast throws.
            val background = binding.firstCategory.background.mutate()
            (background as GradientDrawable).setColor(catAccentColor)
            binding.firstItem.setOnClickListener { view ->
                navigate(firstAsset.link(), view.context, pageLanguage, firstAsset.title())
            }
            // Visibility is restored explicitly, because an earlier bind with a null asset may
            // have hidden this slot.
            binding.firstItem.isVisible = true
            binding.firstItem.bindAsset(firstAsset, null)
        } else {
            // Only visibility changes; the old listener and content stay on the hidden views.
            binding.firstItem.isVisible = false
        }

        // Same steps as the first slot, applied to the second slot's views.
        val secondAsset = secondAsset
        if (secondAsset != null) {
            com.bumptech.glide.c_2.d(binding.secondItem, cardRadius, true, 4)
            val imageUrl = secondAsset.image().url
            if (!imageUrl.isBlank()) {
                NewsUtils.loadImage(binding.secondImage, imageUrl, ImageStyle.GridPreviewLargeItem)
            } else {
                binding.secondImage.setImageDrawable(null)
            }
            binding.secondCategory.text = secondAsset.category()
            binding.secondCategory.isVisible = !secondAsset.category().isNullOrBlank()
            binding.secondTitle.text = secondAsset.title()
            val secondInfoIcon = com.bumptech.glide.c_2.t(secondAsset)
            if (secondInfoIcon != null) {
                binding.secondInfoIcon.setImageResource(secondInfoIcon)
            } else {
                binding.secondInfoIcon.setImageDrawable(null)
            }
            binding.secondInfoIcon.isVisible = secondInfoIcon != null

            val background = binding.secondCategory.background.mutate()
            (background as GradientDrawable).setColor(catAccentColor)
            binding.secondItem.setOnClickListener { view ->
                navigate(secondAsset.link(), view.context, pageLanguage, secondAsset.title())
            }
            binding.secondItem.isVisible = true
            binding.secondItem.bindAsset(secondAsset, null)
        } else {
            binding.secondItem.isVisible = false
        }

        // Same steps again for the third slot's views.
        val thirdAsset = thirdAsset
        if (thirdAsset != null) {
            com.bumptech.glide.c_2.d(binding.thirdItem, cardRadius, true, 4)
            val imageUrl = thirdAsset.image().url
            if (!imageUrl.isBlank()) {
                NewsUtils.loadImage(binding.thirdImage, imageUrl, ImageStyle.GridPreviewLargeItem)
            } else {
                binding.thirdImage.setImageDrawable(null)
            }
            binding.thirdCategory.text = thirdAsset.category()
            binding.thirdCategory.isVisible = !thirdAsset.category().isNullOrBlank()
            binding.thirdTitle.text = thirdAsset.title()
            val thirdInfoIcon = com.bumptech.glide.c_2.t(thirdAsset)
            if (thirdInfoIcon != null) {
                binding.thirdInfoIcon.setImageResource(thirdInfoIcon)
            } else {
                binding.thirdInfoIcon.setImageDrawable(null)
            }
            binding.thirdInfoIcon.isVisible = thirdInfoIcon != null

            val background = binding.thirdCategory.background.mutate()
            (background as GradientDrawable).setColor(catAccentColor)
            binding.thirdItem.setOnClickListener { view ->
                navigate(thirdAsset.link(), view.context, pageLanguage, thirdAsset.title())
            }
            binding.thirdItem.isVisible = true
            binding.thirdItem.bindAsset(thirdAsset, null)
        } else {
            binding.thirdItem.isVisible = false
        }
    }
}
