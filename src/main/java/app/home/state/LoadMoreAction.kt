package app.home.state

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import nl.beltevia.news.base.BaseViewModel
import nl.beltevia.news.models.Component
import nl.beltevia.news.models.Href
import nl.beltevia.news.models.LoadMore
import nl.beltevia.news.models.NewsCategoryList
import nl.beltevia.news.models.NewsCategoryPreview
import kotlin.coroutines.Continuation

/**
 * The coroutine body of a load-more click: loads the page after the target's last one and hands
 * onLoaded, on the main thread, the target with the new items appended and the pagination of the
 * loaded page. A target without a next page, or a failed load, leaves the page as it is.
 */
class LoadMoreAction(
    private val loadMore: LoadMore,
    private val viewModel: BaseViewModel,
    private val target: Component,
    private val onLoaded: (Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend CoroutineScope.() -> Unit = { load() }
        @Suppress("UNCHECKED_CAST")
        return (block as (CoroutineScope, Continuation<Unit>) -> Any?).invoke(scope, continuation)
    }

    private suspend fun load() {
        val next = nextPage(target) ?: return
        val merged = try {
            val call = viewModel.loadMoreApi.loadMore(next)
            if (!call.isSuccessful) {
                Logger.warn("Load more for " + loadMore.target.id + " failed with status " + call.statusCode)
                return
            }
            merge(call.await()) ?: return
        } catch (e: Exception) {
            Logger.warn("Load more for " + loadMore.target.id + " failed: " + e.message)
            return
        }
        withContext(Dispatchers.Main) { onLoaded(merged) }
    }

    /** Null when the loaded component is not of the target's type. */
    private fun merge(loaded: Component): Component? = when {
        target is NewsCategoryList && loaded is NewsCategoryList -> NewsCategoryList(
            target.id, target.type, target.alternate, target.subjects, target.showAnyway, target.targetedBy,
            loaded.pagination, target.subType, target.items.orEmpty() + loaded.items.orEmpty(), target.title,
            target.links, target.moreLinkTitle, target.advertisement, target.advertisementPosition,
            target.styleThumbnail, target.styleDisplay,
        )
        target is NewsCategoryPreview && loaded is NewsCategoryPreview -> NewsCategoryPreview(
            target.identifier, target.type, target.alternate, target.subjects, target.showAnyway, target.targetedBy,
            loaded.pagination, target.subType, target.items.orEmpty() + loaded.items.orEmpty(), target.title,
            target.links, target.moreLinkTitle, target.advertisement, target.advertisementPosition,
            target.styleThumbnail, target.styleDisplay,
        )
        else -> null
    }

    companion object {
           /** The href of the page after the target's last one; null for a target without one. */
        fun nextPage(target: Component?): Href? = when (target) {
            is NewsCategoryList -> target.pagination?.next?.href
            is NewsCategoryPreview -> target.pagination?.next?.href
            else -> null
        }
    }
}
