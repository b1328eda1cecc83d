/*
 * Votes through PollVoteTracker on polls taken from the local StubServer's pages. It checks both
 * the returned counts and the poll ids stored in shared preferences. Each tracker gets its own
 * scope, and tracker() joins that scope's child jobs before returning, so the stored ids are
 * loaded before any vote. A second tracker therefore starts from what the first one stored.
 */
package app.core

import actions.ActionWrapper
import api.PollApi
import app.api.PageApi
import app.di.HttpClientSetup
import android.content.Context
import org.robolectric.RuntimeEnvironment
import dispatchers.DispatcherProvider
import functions.ContentFunction
import httpclient.HttpClient
import httpclient.HttpClientBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import nl.beltevia.news.models.Poll
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.StubServer

/** Votes through PollVoteTracker on the polls of the stand-in's pages. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PollVoteTrackerTest {
    companion object {
        private lateinit var client: HttpClient

        @BeforeClass @JvmStatic
        fun startStandIn() {
            StubServer.start()
            val builder = HttpClientBuilder()
            builder.config = ActionWrapper(builder.config as ContentFunction, HttpClientSetup, 1)
            client = HttpClient(builder)
        }

        @AfterClass @JvmStatic
        fun stopStandIn() = StubServer.stop()
    }

    private val context: Context = RuntimeEnvironment.getApplication()
    private val polls = PollApi(StubServer.BASE_URL, client, 5)

    private fun tracker(): PollVoteTracker {
        // A fresh Job per tracker, so its children are only that tracker's background work.
        val scope = CoroutineScope(Job())
        val tracker = PollVoteTracker(context, scope, DispatcherProvider(), polls)
        // the stored ids are read in the background: wait for it
        runBlocking { scope.coroutineContext.job.children.forEach { it.join() } }
        return tracker
    }

    private fun pagePoll(path: String): Poll = runBlocking {
        // single requires exactly one Poll among the page's components.
        PageApi(StubServer.BASE_URL, client, 5).page(path, null, null).execute().components.filterIsInstance<Poll>().single()
    }

    @Test
    fun aVoteIsCountedAndItsPollRememberedByTheNextTracker() = runBlocking<Unit> {
        val sport = pagePoll("sport")
        val option = sport.options.first()
        // Counts persist on the server across tests, so the option's count is read right before
        // voting.
        val before = polls.getResults("bike-lanes", "nl").execute().options.single { it.id == option.id }.votes
        // vote returns nullable results, and !! fails the test on null.
        val results = tracker().vote(sport, option, "nl")!!
        assertEquals(before + 1, results.options.single { it.id == option.id }.votes)

        val home = pagePoll("home")
        // A new tracker loads bike-lanes from preferences, then adds the home poll's id after it.
        tracker().vote(home, home.options.last(), "nl")
        val stored = context.getSharedPreferences("poll_preferences", Context.MODE_PRIVATE).getString("poll_ids", null)
        // The ids are stored as one comma-joined string in voting order.
        assertEquals("bike-lanes,weekend-plans", stored)
    }
}
