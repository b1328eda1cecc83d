package nl.beltevia.news.views.epoxy.models

import android.view.ViewGroup.MarginLayoutParams
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.bumptech.glide.Glide
import components.StyleDisplay
import components.StyleThumbnail
import language.PageLanguage
import navigation.navigate
import nl.eenlimburg.app.R
import nl.beltevia.news.databinding.ListComponentSmallArticleBinding
import nl.beltevia.news.models.BaseNewsAsset
import nl.beltevia.news.models.NewsCategoryListAsset
import nl.beltevia.news.models.Settings

/**
 * An article in a news list: its picture beside its tag and title; an article already read shows
 * its title dimmed. A tap hands the article to [onArticleClicked] and opens it.
 */
@EpoxyModelClass
abstract class SmallArticleModel : BaseModel<ListComponentSmallArticleBinding>() {

    @EpoxyAttribute
    lateinit var asset: NewsCategoryListAsset

    @EpoxyAttribute
    var settings: Settings? = null

    @EpoxyAttribute
    open var isEmbedded: Boolean = false

    @EpoxyAttribute
    var displayStyle: StyleDisplay? = null

    @EpoxyAttribute
    var thumbnailStyle: StyleThumbnail? = null

    @EpoxyAttribute
    var isRead: Boolean = false

    @EpoxyAttribute
    var pageLanguage: PageLanguage? = null

    /** The label of the list the article is in, for the click's tracking. */
    @EpoxyAttribute
    var contextId: String? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onArticleClicked: ((BaseNewsAsset) -> Unit)? = null

    override fun bind(binding: ListComponentSmallArticleBinding) {
        bindArticle(asset, isRead, binding.thumbnail, binding.tag, binding.title)
        binding.root.setOnClickListener { view ->
            onArticleClicked?.invoke(asset)
            navigate(asset.links, view.context, pageLanguage, asset.title)
        }
        val sideSpacing = binding.root.resources.getDimensionPixelOffset(
            if (isEmbedded) R.dimen.page_side_spacing_embedded else R.dimen.page_side_spacing
        )
        binding.root.updateLayoutParams<MarginLayoutParams> {
            leftMargin = sideSpacing
            rightMargin = sideSpacing
        }
    }
}

/** Shows an article's picture, tag (when it has one) and title, the title dimmed once read. */
internal fun bindArticle(asset: BaseNewsAsset, isRead: Boolean, thumbnail: ImageView, tag: TextView, title: TextView) {
    val imageUrl = asset.image?.url
    if (imageUrl == null) {
        Glide.with(thumbnail).clear(thumbnail)
    } else {
        Glide.with(thumbnail).load(imageUrl).into(thumbnail)
    }
    tag.text = asset.tag
    tag.isVisible = !asset.tag.isNullOrBlank()
    title.text = asset.title
    title.setTextColor(
        ContextCompat.getColor(title.context, if (isRead) R.color.textColorSecondary else R.color.textColorPrimary)
    )
}
