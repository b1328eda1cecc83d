/*
 * Returns a block that votes with the language read at run time and passes the possibly null
 * results to onResult, in the launching context.
 */
package app.home.state

import kotlinx.coroutines.CoroutineScope
import nl.beltevia.news.base.BaseViewModel
import nl.beltevia.news.models.Poll
import nl.beltevia.news.models.PollOption
import nl.beltevia.news.models.PollResults

fun BaseViewModel.submitPollVoteJob(poll: Poll, option: PollOption, onResult: (PollResults?) -> Unit): suspend CoroutineScope.() -> Unit = {
    onResult(pollRepository.vote(poll, option, languageRepository.language))
}
