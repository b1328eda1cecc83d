package qm

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import logging.Logger
import nl.beltevia.news.models.Topic
import nl.beltevia.news.splash.SplashViewModel

/**
 * Fetches the topics onboarding offers, in the selected language (a coroutine body for launch),
 * and hands them and the language to the view model, whose topicsResult then opens onboarding. A
 * failed fetch hands on an empty list: onboarding then loads the topics itself.
 */
class OnboardingSync(
    private val viewModel: SplashViewModel,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val body: suspend CoroutineScope.() -> Unit = {
        val topics: List<Topic> = try {
            viewModel.topicApi.getTopics(viewModel.languageRepository.contentAcceptHeader, false).execute().topics
                ?: emptyList()
        } catch (e: Exception) {
            Logger.instance.error(e, "Unable to fetch the onboarding topics")
            emptyList()
        }
        viewModel.topicQueryState.postValue(topics)
        viewModel.languageState.postValue(viewModel.languageRepository.language)
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        body.startCoroutineUninterceptedOrReturn(scope, continuation)
}
