package nm

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import nl.beltevia.news.settings.interests.SettingsRegionsViewModel

/**
 * Run on the regions screen's view-model scope when a region switch changes: the device follows
 * exactly [subscribedIds], the notification topics left after dropping the deselected regions.
 */
class RegionSubscriptionsUpdate(
    private val viewModel: SettingsRegionsViewModel,
    private val subscribedIds: List<String>,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val body: suspend CoroutineScope.() -> Unit = { viewModel.notificationsRepository.save(subscribedIds) }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        body.startCoroutineUninterceptedOrReturn(scope, continuation)
}
