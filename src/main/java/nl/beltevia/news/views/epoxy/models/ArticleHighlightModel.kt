/*
 * Shows one article highlight as a row whose title is the highlight's text. Bind sets that text
 * and a click listener that calls clickAction when it is set, so a row without an action does
 * nothing on tap.
 */
package nl.beltevia.news.views.epoxy.models

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import nl.beltevia.news.databinding.ListComponentArticleHighlightBinding
import nl.beltevia.news.models.ArticleHighlight

/** A highlighted line in an article; a tap runs [clickAction]. */
@EpoxyModelClass
abstract class ArticleHighlightModel : BaseModel<ListComponentArticleHighlightBinding>() {

    @EpoxyAttribute
    lateinit var articleHighlight: ArticleHighlight

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var clickAction: (() -> Unit)? = null

    override fun bind(binding: ListComponentArticleHighlightBinding) {
        binding.title.text = articleHighlight.text
        binding.root.setOnClickListener { clickAction?.invoke() }
    }
}
