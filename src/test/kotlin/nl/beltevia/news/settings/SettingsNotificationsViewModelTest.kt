/*
 * Checks the order and the selected flags of the notification topics that
 * SettingsNotificationsViewModel builds. It combines the region topics from the playlist service,
 * the sport and breaking topic ids from the stored config, and the topics already followed in the
 * notifications repository.
 */
package nl.beltevia.news.settings

import kotlinx.coroutines.runBlocking
import nl.beltevia.news.ViewModelDeps
import nl.beltevia.news.models.Topic
import nl.beltevia.news.settings.notifications.SettingsNotificationsViewModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.StubServer

/** The notification topics: the regions, sport second when switched on, breaking news last. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // LogUtil logs through android.util.Log
class SettingsNotificationsViewModelTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startStandIn() = StubServer.start()

        @AfterClass @JvmStatic
        fun stopStandIn() = StubServer.stop()
    }

    @Test
    fun regionsSportAndBreakingNewsAreMarkedByTheFollowedTopics() = runBlocking<Unit> {
        val d = ViewModelDeps()
        // The config JSON is written straight into config_preferences before the view model is
        // built. It names the sport and breaking topic ids and switches the sport topic on.
        d.context.getSharedPreferences("config_preferences", 0).edit().putString("settings",
            """{"general":{"breakingNewsTopicId":"breaking","sportTopicEnabled":true,"sportTopicId":"sport"}}""").commit()
        // Only region-north and breaking are followed, so they are the only items expected to come
        // back selected.
        d.notifications.save(listOf(Topic("region-north"), Topic("breaking")))
        val regions = d.services.playlistService
        val vm = SettingsNotificationsViewModel(d.loadMoreApi, d.pageApi, regions, d.debug, d.history, d.config,
            d.cookieWall, d.language, d.lumiq, d.polls, d.testHelper, d.tracker, d.liveProgram, d.newsletters,
            d.notifications, d.personalization, d.photos, d.settings, d.services.servicesClient, d.dispatchers)

        // The topics come from the same playlistService that is passed to the constructor.
        vm.loadNotificationTopics(d.context, regions.getTopics(null, null))

        val items = vm.topics.value!!
        // Sport is inserted after the first region and breaking is appended, which moves the
        // second region to third place.
        assertEquals(listOf("region-north", "sport", "region-south", "breaking"), items.map { it.topic.id })
        assertEquals(listOf(true, false, false, true), items.map { it.selected })
    }
}
