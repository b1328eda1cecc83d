package nl.beltevia.news.views.epoxy.models

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import language.PageLanguage
import nl.eenlimburg.app.R
import nl.beltevia.news.databinding.ListComponentArticleHeaderBinding
import nl.beltevia.news.models.ArticleAuthor
import nl.beltevia.news.models.ArticleHeader
import nl.beltevia.news.models.PageMetadata

/**
 * The header of an article: who wrote it (each name opens the author), when it was published in
 * the page's language, and the liveblog and translation labels. Under a parallax image the date
 * comes first.
 */
@EpoxyModelClass
abstract class ArticleHeaderModel : BaseModel<ListComponentArticleHeaderBinding>() {

    @EpoxyAttribute
    lateinit var articleHeader: ArticleHeader

    @EpoxyAttribute
    var isTranslated: Boolean = false

    @EpoxyAttribute
    var showMetadataOnTop: Boolean = false

    @EpoxyAttribute
    var isInLiveblogMode: Boolean = false

    @EpoxyAttribute
    var pageLanguage: PageLanguage? = null

    @EpoxyAttribute
    var pageMetadata: PageMetadata? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var authorClickAction: ((ArticleAuthor) -> Unit)? = null

    override fun bind(binding: ListComponentArticleHeaderBinding) {
        binding.liveLabel.isVisible = isInLiveblogMode
        binding.translatedLabel.isVisible = isTranslated
        bindAuthors(binding.authors, articleHeader.authors, authorClickAction)

        val publishedAt = articleHeader.publishedAt
        binding.published.isVisible = publishedAt != null
        if (publishedAt != null) {
            val locale = pageLanguage?.let { Locale.forLanguageTag(it.code) } ?: Locale.getDefault()
            binding.published.text = OffsetDateTime.parse(publishedAt).atZoneSameInstant(ZoneId.systemDefault())
                .format(DateTimeFormatter.ofPattern("d MMMM yyyy, HH:mm", locale))
        }

        // The date goes above the authors, or back below them on a recycled view.
        val root = binding.root
        root.removeView(binding.published)
        root.addView(binding.published, root.indexOfChild(binding.authors) + if (showMetadataOnTop) 0 else 1)
    }
}

/**
 * Writes "Door A", "Door A en B" or "Door A, B en C" into [view]; each name hands its author to
 * [onClick]. Authors without a name are left out, and without any the view is hidden.
 */
internal fun bindAuthors(view: TextView, authors: List<ArticleAuthor>?, onClick: ((ArticleAuthor) -> Unit)?) {
    val named = authors.orEmpty().filter { !it.name.isNullOrBlank() }
    view.isVisible = named.isNotEmpty()
    if (named.isEmpty()) return
    val resources = view.resources
    val names = SpannableStringBuilder()
    named.forEachIndexed { index, author ->
        if (index > 0) {
            names.append(if (index == named.lastIndex) " ${resources.getString(R.string.ArticleHeader_And_COPY)} " else ", ")
        }
        val start = names.length
        names.append(author.name)
        names.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClick?.invoke(author)
            }
        }, start, names.length, 0)
    }
    val text = SpannableStringBuilder(resources.getString(R.string.ArticleHeader_By_COPY, "\u0000"))
    val slot = text.indexOf("\u0000")
    text.replace(slot, slot + 1, names)
    view.text = text
    view.movementMethod = LinkMovementMethod.getInstance()
}
