package searchui

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import nl.beltevia.news.search.SearchViewModel

/** The search screen's first load, run as a coroutine block on the view model's scope. */
class LoadSearchResultsFunction(
    private val model: SearchViewModel,
    private val context: Context,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.loadSearchBar()
    }
}
