package nl.beltevia.news.views.epoxy.models

import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import app.util.NewsUtils
import images.ImageFormat
import language.PageLanguage
import nl.beltevia.news.databinding.ListComponentHorizontalScrollBinding
import nl.beltevia.news.models.NewsAsset

/**
 * One card of a lane that scrolls sideways: the article's image with its tag over it, and its
 * title below; a tap runs [clickAction].
 */
@EpoxyModelClass
abstract class HorizontalScrollItemModel : BaseModel<ListComponentHorizontalScrollBinding>() {

    @EpoxyAttribute
    lateinit var asset: NewsAsset

    @EpoxyAttribute
    var pageLanguage: PageLanguage? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var clickAction: (() -> Unit)? = null

    override fun bind(binding: ListComponentHorizontalScrollBinding) {
        val imageUrl = asset.image?.url
        if (imageUrl != null) {
            NewsUtils.loadImage(binding.thumbnail, imageUrl, ImageFormat.GridPreviewSmallItem)
        } else {
            // A recycled card must not keep the previous article's image.
            binding.thumbnail.setImageDrawable(null)
        }
        binding.category.text = asset.tag
        binding.categoryHolder.isVisible = !asset.tag.isNullOrBlank()
        binding.broadcaster.isVisible = false
        binding.title.text = asset.title
        binding.root.setOnClickListener { clickAction?.invoke() }
    }
}
