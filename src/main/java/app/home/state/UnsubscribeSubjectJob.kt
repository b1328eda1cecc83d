/*
 * Same body as subscribeSubjectJob: the same toggleSubscription call followed by the same tracking
 * event, so the two differ only in name.
 */
package app.home.state

import app.events.eventOf
import kotlinx.coroutines.CoroutineScope
import nl.beltevia.news.base.BaseViewModel
import nl.beltevia.news.models.Subject

fun BaseViewModel.unsubscribeSubjectJob(subjectId: String, subject: Subject): suspend CoroutineScope.() -> Unit = {
    notificationsRepository.toggleSubscription(subjectId)
    trackingRepository.track(eventOf(subject.name))
}
