package actions

import nl.beltevia.news.models.Href
import nl.beltevia.news.news.NewsArticleViewModel

/** The retries of failed loads, one case per kind; kind 1: the article at href loads again. */
class RetryAction(
    private val target: Any,
    private val href: Href,
    private val pageUrl: String?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> (target as NewsArticleViewModel).loadArticle(href, pageUrl) {}
            else -> throw IllegalStateException("Unknown retry kind $kind")
        }
    }
}
