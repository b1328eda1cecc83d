/*
 * Passes the page, user, rating and timestamp to the repository's visible-article rating; invoking
 * with a null rating throws NullPointerException.
 */
package app.data.repository

import nl.beltevia.news.models.PageMetadataRating

class PageRatingCoroutine(
    val repository: PersonalizationManager,
    val pageId: String,
    val userId: String,
    val rating: PageMetadataRating?,
    val timestamp: Long,
) {
    suspend operator fun invoke() {
        repository.rateVisibleArticle(pageId, userId, rating!!, timestamp)
    }
}
