package nl.beltevia.news.views.epoxy.models

import android.view.ViewGroup.MarginLayoutParams
import androidx.core.view.updateLayoutParams
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import language.PageLanguage
import navigation.navigate
import nl.eenlimburg.app.R
import nl.beltevia.news.databinding.ListComponentSmallVerticalGridArticleBinding
import nl.beltevia.news.models.BaseNewsAsset
import nl.beltevia.news.models.Settings

/**
 * An article in one of the two columns of a news grid: picture above tag and title, dimmed once
 * read. Only the outer edge of each column gets the page's side spacing.
 */
@EpoxyModelClass
abstract class SmallVerticalGridArticleModel : BaseModel<ListComponentSmallVerticalGridArticleBinding>() {

    @EpoxyAttribute
    lateinit var asset: BaseNewsAsset

    @EpoxyAttribute
    var settings: Settings? = null

    @EpoxyAttribute
    var isLeft: Boolean = true

    @EpoxyAttribute
    var isRead: Boolean = false

    @EpoxyAttribute
    var pageLanguage: PageLanguage? = null

    /** The label of the grid the article is in, for the click's tracking. */
    @EpoxyAttribute
    var contextId: String? = null

    /** Whether a tap opens the article after [onArticleClicked]; a video preview opens its videos instead. */
    @EpoxyAttribute
    var opensArticle: Boolean = true

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onArticleClicked: ((BaseNewsAsset) -> Unit)? = null

    init {
        // Each article takes one of the grid's two columns.
        spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount / 2 }
    }

    override fun bind(binding: ListComponentSmallVerticalGridArticleBinding) {
        bindArticle(asset, isRead, binding.thumbnail, binding.tag, binding.title)
        binding.root.setOnClickListener { view ->
            onArticleClicked?.invoke(asset)
            if (opensArticle) navigate(asset.links, view.context, pageLanguage, asset.title)
        }
        val sideSpacing = binding.root.resources.getDimensionPixelOffset(R.dimen.page_side_spacing)
        val between = binding.root.resources.getDimensionPixelOffset(R.dimen.page_item_spacing) / 2
        binding.root.updateLayoutParams<MarginLayoutParams> {
            leftMargin = if (isLeft) sideSpacing else between
            rightMargin = if (isLeft) between else sideSpacing
        }
    }
}
