package navigation

import android.content.Context
import android.content.Intent
import app.home.state.OpenedFrom
import language.PageLanguage
import nl.beltevia.news.models.Href
import nl.beltevia.news.news.NewsArticleActivity

/** The intent that opens an article in the article screen, with the extras that screen reads. */
object ArticleIntents {
    @JvmStatic
    fun create(context: Context, href: Href, contextId: String?, language: PageLanguage?, openedFrom: OpenedFrom): Intent =
        Intent(context, NewsArticleActivity::class.java)
            .putExtra("article_href", href.href)
            .putExtra("context_id", contextId)
            .putExtra("language_code", language?.code)
            .putExtra("opened_from", openedFrom)
}
