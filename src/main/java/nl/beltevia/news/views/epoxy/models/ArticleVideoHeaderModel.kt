/*
 * Shows a video article's header: the video title, hidden when it is missing or blank, and the
 * authors line through bindAuthors.
 */
package nl.beltevia.news.views.epoxy.models

import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import language.PageLanguage
import nl.beltevia.news.databinding.ListComponentArticleVideoHeaderBinding
import nl.beltevia.news.models.ArticleVideoHeader

/** The header of a video article: the video's title and who made it. */
@EpoxyModelClass
abstract class ArticleVideoHeaderModel : BaseModel<ListComponentArticleVideoHeaderBinding>() {

    @EpoxyAttribute
    lateinit var articleVideoHeader: ArticleVideoHeader

    @EpoxyAttribute
    var pageLanguage: PageLanguage? = null

    override fun bind(binding: ListComponentArticleVideoHeaderBinding) {
        // Null when the header has no video or the video has no asset, which leaves the title text
        // empty.
        val title = articleVideoHeader.video?.asset?.title
        binding.videoTitle.text = title
        binding.videoTitle.isVisible = !title.isNullOrBlank()
        bindAuthors(binding.authors, articleVideoHeader.authors, null)
    }
}
