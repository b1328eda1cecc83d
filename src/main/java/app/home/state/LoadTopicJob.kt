/*
 * Returns a block calling addFavoritePhoto with topic id, region and language; the language is
 * read when the block runs.
 */
package app.home.state

import kotlinx.coroutines.CoroutineScope
import nl.beltevia.news.base.BaseViewModel

fun BaseViewModel.loadTopicJob(topicId: String, region: String): suspend CoroutineScope.() -> Unit = {
    photoAlbumRepository.addFavoritePhoto(topicId, region, languageRepository.language)
}
