/*
 * Returns a block that calls toggleSubscription for the subject id, then tracks an event built
 * from the subject's name.
 */
package app.home.state

import app.events.eventOf
import kotlinx.coroutines.CoroutineScope
import nl.beltevia.news.base.BaseViewModel
import nl.beltevia.news.models.Subject

fun BaseViewModel.subscribeSubjectJob(subjectId: String, subject: Subject): suspend CoroutineScope.() -> Unit = {
    notificationsRepository.toggleSubscription(subjectId)
    trackingRepository.track(eventOf(subject.name))
}
