package om

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import nl.beltevia.news.settings.notifications.SettingsNotificationsViewModel

/**
 * Run on the notifications screen's view-model scope when a topic switch changes: the device
 * follows exactly [updatedIds], so the [selectedIds] it did not follow yet are subscribed to and
 * the [deselectedIds] it followed are left.
 */
class TopicSubscriptionsUpdate(
    private val viewModel: SettingsNotificationsViewModel,
    private val updatedIds: Collection<String>,
    private val selectedIds: List<String>,
    private val deselectedIds: List<String>,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val body: suspend CoroutineScope.() -> Unit = { viewModel.notificationsRepository.save(updatedIds) }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        body.startCoroutineUninterceptedOrReturn(scope, continuation)
}
