package qm

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import nl.beltevia.news.splash.SplashViewModel

/**
 * The splash screen's personalization sync (a coroutine body for launch): asks for a subscriber id
 * when personalization is on and none is stored yet (a failed request is tried again on the next
 * start).
 */
class PersonalizationSync(
    private val viewModel: SplashViewModel,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val body: suspend CoroutineScope.() -> Unit = {
        viewModel.personalizationRepository.ensureSubscriberId()
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        body.startCoroutineUninterceptedOrReturn(scope, continuation)
}
