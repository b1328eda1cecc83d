/* Stand-in for the content insights SDK (not served by any registry): the process-wide tracker and its client. */
package insights

import androidx.appcompat.widget.InsightsClient

object InsightsTracker {
    var initialized = false
    var client: InsightsClient? = null

    fun trackArticle(url: String, articleId: String) {
        client?.trackArticle(url, articleId)
    }
}
