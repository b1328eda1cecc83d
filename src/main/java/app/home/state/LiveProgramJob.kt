/*
 * Returns a coroutine block that warms the live-program cache for the widget; nothing runs until
 * it is launched.
 */
package app.home.state

import kotlinx.coroutines.CoroutineScope
import nl.beltevia.news.base.BaseViewModel
import nl.beltevia.news.models.LiveProgramWidget

fun BaseViewModel.liveProgramJob(widget: LiveProgramWidget): suspend CoroutineScope.() -> Unit = {
    liveProgramCacheRepository.warmUpCache(widget)
}
