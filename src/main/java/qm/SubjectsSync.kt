package qm

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import logging.Logger
import nl.beltevia.news.splash.SplashViewModel

/**
 * Synchronizes the followed subjects with the topics the backend still offers (a coroutine body
 * for launch): a followed subject that is no longer offered is dropped. Nothing changes when the
 * topics can't be fetched or come back empty.
 */
class SubjectsSync(
    private val viewModel: SplashViewModel,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val body: suspend CoroutineScope.() -> Unit = {
        try {
            val offered = viewModel.topicApi.getTopics(viewModel.languageRepository.contentAcceptHeader, false)
                .execute().topics.orEmpty().map { it.id }.toSet()
            if (offered.isNotEmpty()) {
                val settings = viewModel.settingsRepository
                settings.selectedSubjects.filter { it !in offered }.forEach { settings.removeSubject(it) }
            }
        } catch (e: Exception) {
            Logger.instance.error(e, "Unable to synchronize subjects")
        }
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        body.startCoroutineUninterceptedOrReturn(scope, continuation)
}
