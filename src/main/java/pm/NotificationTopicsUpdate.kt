package pm

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import nl.beltevia.news.settings.subjects.SettingsSubjectsViewModel

/**
 * Run on the subjects screen's view-model scope when the selected subjects change the set of
 * notification topics: the device follows exactly [notificationTopics].
 */
class NotificationTopicsUpdate(
    private val viewModel: SettingsSubjectsViewModel,
    private val notificationTopics: Set<String>,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val body: suspend CoroutineScope.() -> Unit = { viewModel.notificationsRepository.save(notificationTopics) }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        body.startCoroutineUninterceptedOrReturn(scope, continuation)
}
