/*
 * Builds SettingsRegionsViewModel by hand, with its RegionStore pointed at StubServer.BASE_URL and
 * a UserSettings that already holds a topic selection. It checks which loaded topics come back
 * marked as selected. The HTTP client wraps the builder's default config in ActionWrapper, and
 * loadTopics receives topics fetched separately through the same RegionStore.
 */
package nl.beltevia.news.settings

import actions.ActionWrapper
import app.api.RegionStore
import app.core.AnalyticsTracker
import app.core.LanguageManager
import app.data.repository.NotificationsRepository
import app.data.repository.UserSettings
import app.debug.DebugSettingsPreferences
import app.di.HttpClientSetup
import app.firebase.FirebaseHandler
import dispatchers.DispatcherProvider
import factories.FragmentWrapperIntentFactory
import functions.ContentFunction
import httpclient.HttpClient
import httpclient.HttpClientBuilder
import kotlinx.coroutines.runBlocking
import nl.beltevia.news.settings.interests.SettingsRegionsViewModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.StubServer

/** The regions screen's topics, marked by the user's stored selection. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // LogUtil logs through android.util.Log
class SettingsRegionsViewModelTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startStandIn() = StubServer.start()

        @AfterClass @JvmStatic
        fun stopStandIn() = StubServer.stop()
    }

    @Test
    fun loadedTopicsAreMarkedByTheStoredSelection() = runBlocking<Unit> {
        val context = RuntimeEnvironment.getApplication()
        val settings = UserSettings()
        // The selection is stored before the view model exists, so the marking has to come from
        // the stored settings and not from anything done in this test.
        settings.setSelectedTopics(arrayListOf("sport", "region-south"))
        val debug = DebugSettingsPreferences(context)
        val builder = HttpClientBuilder()
        // Wraps the builder's default config; the cast fails if that config is not a
        // ContentFunction.
        builder.config = ActionWrapper(builder.config as ContentFunction, HttpClientSetup, 1)
        val api = RegionStore(StubServer.BASE_URL, HttpClient(builder), 5)
        val viewModel = SettingsRegionsViewModel(api, debug, LanguageManager(context),
            AnalyticsTracker(context, settings, debug), NotificationsRepository(FirebaseHandler()), settings,
            FragmentWrapperIntentFactory(), DispatcherProvider())

        viewModel.loadTopics(api.getTopics(null, null))

        // filter keeps the order in which the topics were loaded, so the expected list follows
        // that order and not necessarily the order of the stored selection.
        val selected = viewModel.topics.value!!.filter { it.selected }.map { it.topic.id }
        assertEquals(listOf("sport", "region-south"), selected)
        // The double bang also fails the test if hasTopics was never set during loadTopics.
        assertTrue(viewModel.hasTopics.value!!)
    }
}
