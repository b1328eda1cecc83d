/*
 * Binds one news asset into the spotlight row: its image, tag and title, with the root as the tap
 * target. Every bind sets each view again, because a recycled view may still show another asset.
 */
package nl.beltevia.news.views.epoxy.models

import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.bumptech.glide.Glide
import nl.eenlimburg.app.R
import nl.beltevia.news.databinding.ListComponentAlternativeSpotlightBinding
import nl.beltevia.news.models.NewsAsset

/**
 * One article in the spotlight: its picture, its tag on the section's accent colour (the theme's
 * when the section has none) and its title; a tap runs [clickAction].
 */
@EpoxyModelClass
abstract class AlternativeSpotlightModel : BaseModel<ListComponentAlternativeSpotlightBinding>() {

    @EpoxyAttribute
    lateinit var item: NewsAsset

    @EpoxyAttribute
    var overrideAccentColor: Int? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var clickAction: (() -> Unit)? = null

    override fun bind(binding: ListComponentAlternativeSpotlightBinding) {
        val imageUrl = item.image?.url
        // Without an image URL the request is cleared. Otherwise a recycled view could keep the
        // previous asset's picture, or a pending load could still land in it.
        if (imageUrl == null) {
            Glide.with(binding.image).clear(binding.image)
        } else {
            Glide.with(binding.image).load(imageUrl).into(binding.image)
        }
        binding.tag.text = item.tag
        binding.tag.isVisible = !item.tag.isNullOrBlank()
        // Builds a new drawable on every bind, so recolouring one tag never changes another view's
        // background.
        binding.tag.background = GradientDrawable().apply {
            setColor(overrideAccentColor ?: ContextCompat.getColor(binding.root.context, R.color.colorAccent))
        }
        binding.title.text = item.title
        binding.root.setOnClickListener { clickAction?.invoke() }
    }
}
