package app.home.state

import app.util.NewsUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import nl.beltevia.news.models.EpisodeSeason

/**
 * The coroutine body of a season choice: loads the season's episode list in the content language
 * and hands it, on the main thread, to onLoaded; a failed load hands on null.
 */
class SeasonLoadAction(
    private val viewModel: TrackingViewModel,
    private val season: EpisodeSeason,
    private val onLoaded: (Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend CoroutineScope.() -> Unit = { load() }
        @Suppress("UNCHECKED_CAST")
        return (block as (CoroutineScope, Continuation<Unit>) -> Any?).invoke(scope, continuation)
    }

    private suspend fun load() {
        val list = try {
            NewsUtils.loadEpisodeList(viewModel.pageApi, season, viewModel.languageRepository.contentAcceptHeader)
        } catch (e: Exception) {
            Logger.warn("Season " + season.nextLink + " failed to load: " + e.message)
            null
        }
        withContext(Dispatchers.Main) { onLoaded(list) }
    }
}
