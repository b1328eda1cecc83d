package qm

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import logging.Logger
import nl.beltevia.news.splash.SplashViewModel

/**
 * The splash screen's start-up work (a coroutine body for launch): it fetches the app
 * configuration and the cookie wall vendors in the selected language, then tells the screen it may
 * go on. A failed fetch keeps what was stored before, so the app still starts offline.
 */
class StartupTasks(
    private val context: Context,
    private val viewModel: SplashViewModel,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val body: suspend CoroutineScope.() -> Unit = {
        val acceptHeader = viewModel.languageRepository.contentAcceptHeader
        try {
            viewModel.configRepository.fetchConfig(acceptHeader)
        } catch (e: Exception) {
            Logger.instance.error(e, "Unable to fetch the app configuration")
        }
        viewModel.cookieWallRepository.fetchVendors(acceptHeader)
        viewModel.launchEvents.postValue(true)
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        body.startCoroutineUninterceptedOrReturn(scope, continuation)
}
