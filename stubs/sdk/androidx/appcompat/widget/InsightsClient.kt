/* Stand-in for the content insights SDK (not served by any registry), under the name its callers use: the client that queues article reads for the ingestion endpoints. */
package androidx.appcompat.widget

import analytics.ReportUrlProvider
import queue.EventQueue
import storage.InsightsRepository

class InsightsClient(
    val domainId: String,
    val queue: EventQueue,
    val repository: InsightsRepository,
    val pageUrlProvider: ReportUrlProvider,
    val attentionUrlProvider: ReportUrlProvider,
) {
    fun trackArticle(url: String, articleId: String) {
        queue.add("$articleId $url")
        if (queue.isFull()) repository.save(queue.drain())
    }
}
