package nl.beltevia.news.views.epoxy.models

import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import language.PageLanguage
import nl.beltevia.news.databinding.ListComponentDateListItemBinding
import nl.beltevia.news.models.NewsAsset

/** An article in a list by date: its tag above its title; a tap hands the article to [clickAction]. */
@EpoxyModelClass
abstract class DateListItemModel : BaseModel<ListComponentDateListItemBinding>() {

    @EpoxyAttribute
    lateinit var asset: NewsAsset

    @EpoxyAttribute
    var pageLanguage: PageLanguage? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var clickAction: ((NewsAsset) -> Unit)? = null

    override fun bind(binding: ListComponentDateListItemBinding) {
        binding.tag.text = asset.tag
        binding.tag.isVisible = !asset.tag.isNullOrBlank()
        binding.title.text = asset.title
        binding.root.setOnClickListener { clickAction?.invoke(asset) }
    }
}
