package topics

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import nl.beltevia.news.settings.interests.SettingsRegionsViewModel
import nl.beltevia.news.settings.subjects.SettingsSubjectsViewModel

/**
 * The topic load of the regions or the subjects screen, run as a coroutine block on the view
 * model's scope: the topics are fetched, then handed to the view model on the main dispatcher,
 * where it sets its values.
 */
class LoadTopicsBlock(
    private val viewModel: Any,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val model = viewModel) {
            is SettingsRegionsViewModel -> {
                val call = model.topicApi.getTopics(model.languageRepository.contentAcceptHeader, false)
                withContext(model.dispatcherProvider.main) { model.loadTopics(call) }
            }
            is SettingsSubjectsViewModel -> withContext(model.dispatcherProvider.main) { model.loadTopics() }
            else -> throw IllegalStateException("LoadTopicsBlock for ${model.javaClass.name}")
        }
    }
}
