/*
 * Builds a real PageViewModel from the dependencies in ViewModelDeps and runs its subscribe and
 * unsubscribe jobs for one subject. It then reads the topics stored by the notifications
 * dependency and the last event in the analytics session.
 */
package app.home.state

import analytics.AnalyticsSession
import android.content.ComponentName
import app.miniplayer.ApplicationCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import nl.beltevia.news.ViewModelDeps
import nl.beltevia.news.models.Subject
import nl.beltevia.news.page.PageViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The subject jobs follow and unfollow a topic on the device and track the subject's name. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // LogUtil logs through android.util.Log
class SubjectJobsTest {
    @Test
    fun subscribeThenUnsubscribeTogglesTheTopicAndTracksTheSubject() {
        // d supplies every constructor argument; its notifications object is the one the asserts
        // read back.
        val d = ViewModelDeps()
        val vm = PageViewModel(d.context, d.loadMoreApi, d.pageApi, d.debug, d.history, d.config, d.cookieWall,
            d.language, d.lumiq, d.polls, d.testHelper, d.tracker, d.liveProgram, d.newsletters, d.notifications,
            d.personalization, d.photos, d.settings,
            ApplicationCoroutineScope(d.context, ComponentName(d.context, "player")), d.dispatchers)
        // The jobs receive a plain scope with a fresh Job rather than the test's runBlocking
        // scope.
        val scope = CoroutineScope(Job())
        val subject = Subject("Verkeer")

        // Each call returns a job taking a scope, and runBlocking waits for it to finish before
        // the asserts.
        runBlocking { vm.subscribeSubjectJob("verkeer", subject).invoke(scope) }
        // The topic is stored under the lowercase id "verkeer", while the tracked event at 199
        // carries the subject's display name "Verkeer".
        assertEquals(listOf("verkeer"), d.notifications.getSelectedTopics())
        assertEquals("Verkeer", AnalyticsSession.getInstance().sentEvents.last().name)

        runBlocking { vm.unsubscribeSubjectJob("verkeer", subject).invoke(scope) }
        // After unsubscribing, the list is empty, so the id is removed rather than merely flagged.
        assertEquals(emptyList<String>(), d.notifications.getSelectedTopics())
    }
}
