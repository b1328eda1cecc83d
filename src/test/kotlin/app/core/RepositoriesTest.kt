/*
 * Checks three stores that keep state between starts. ArticleHistoryRepository holds read ids in
 * shared preferences, ConfigRepository holds settings fetched from the local StubServer, and
 * NotificationsRepository holds followed push topics. Each test reads back through a second
 * instance what the first wrote, so persistence is tested, not in-memory state.
 */
package app.core

import actions.ActionWrapper
import api.HistoryApi
import app.data.repository.NotificationsRepository
import app.di.HttpClientSetup
import app.firebase.FirebaseHandler
import functions.ContentFunction
import httpclient.HttpClient
import httpclient.HttpClientBuilder
import kotlinx.coroutines.runBlocking
import nl.beltevia.news.models.Topic
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.StubServer

/** The article history, the app configuration and the followed push topics in their files. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // LogUtil logs through android.util.Log
class RepositoriesTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startStandIn() = StubServer.start()

        @AfterClass @JvmStatic
        fun stopStandIn() = StubServer.stop()
    }

    /**
     * A getter, so each use returns the current test's application.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun theArticleHistoryKeepsTheLast200ReadIds() {
        val ids = (1..205).map { "a$it" }
        // 205 ids a1..a205 are seeded as one comma-joined string; mode 0 is MODE_PRIVATE.
        context.getSharedPreferences("article_history_preferences", 0).edit()
            .putString("history_id_set", ids.joinToString(",")).commit()
        val history = ArticleHistoryRepository(context).history
        // Only the newest 200 are kept: a1 to a5 are dropped, leaving a6 as the oldest and a205 as
        // the newest.
        assertEquals(200, history.size)
        assertEquals("a6", history.first())
        assertEquals("a205", history.last())

        // The id is the segment after /article/, and a path without that segment yields null.
        assertEquals("123", ArticleHistoryRepository.articleId("/page/article/123/river-rises"))
        assertNull(ArticleHistoryRepository.articleId("/page/latest"))
    }

    @Test
    fun theFetchedConfigurationIsKeptForTheNextStart() = runBlocking<Unit> {
        val builder = HttpClientBuilder()
        builder.config = ActionWrapper(builder.config as ContentFunction, HttpClientSetup, 1)
        val api = HistoryApi(StubServer.BASE_URL, HttpClient(builder), 5)
        // No settings are stored before the first fetch, so siteId is null.
        assertNull(ConfigRepository(context, api).getSettings().siteId)
        // The result is not used: a fresh instance must read the stored configuration back.
        ConfigRepository(context, api).fetchConfig(null)
        val nextStart = ConfigRepository(context, api).getSettings()
        assertEquals("region-news", nextStart.siteId)
        assertEquals(10041, nextStart.consent.vendorId)
    }

    @Test
    fun followedTopicsAreKeptAndToggledEvenWhenSubscribingFails() = runBlocking<Unit> {
        // No Firebase app runs here, so every subscription fails and is only logged.
        val notifications = NotificationsRepository(FirebaseHandler())
        // "breaking" appears twice but is kept once, in first-seen order.
        notifications.save(listOf(Topic("breaking"), Topic("sport"), Topic("breaking")))
        assertEquals(listOf("breaking", "sport"), NotificationsRepository(FirebaseHandler()).getSelectedTopics())
        notifications.toggleSubscription("breaking")
        notifications.toggleSubscription("region-north")
        // Toggling removes the followed "breaking" and appends the new "region-north" at the end.
        assertEquals(listOf("sport", "region-north"), notifications.getSelectedTopics())
    }
}
