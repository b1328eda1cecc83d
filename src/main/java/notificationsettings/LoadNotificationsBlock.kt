package notificationsettings

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import nl.beltevia.news.settings.notifications.SettingsNotificationsViewModel

/**
 * The notifications screen's topic load, run as a coroutine block on the view model's scope: the
 * topics are fetched, then handed to the view model on the main dispatcher, where it sets its list.
 */
class LoadNotificationsBlock(
    private val viewModel: SettingsNotificationsViewModel,
    private val context: Context,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val call = viewModel.topicApi.getTopics(viewModel.languageRepository.contentAcceptHeader, false)
        withContext(viewModel.dispatcherProvider.main) { viewModel.loadNotificationTopics(context, call) }
    }
}
