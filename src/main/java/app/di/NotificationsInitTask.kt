/*
 * Suspending task that, when invoked, initializes the application's notifications repository and
 * does not use the coroutine scope it receives.
 */
package app.di

import kotlinx.coroutines.CoroutineScope
import nl.beltevia.news.GroeiApplication

class NotificationsInitTask(application: GroeiApplication) : suspend (CoroutineScope) -> Unit {

    private val application: GroeiApplication =
        application

    override suspend fun invoke(scope: CoroutineScope) {
        application.notificationsRepository.initialize()
    }
}
