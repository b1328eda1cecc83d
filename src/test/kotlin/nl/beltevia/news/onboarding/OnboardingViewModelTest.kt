/*
 * Calls saveTopics with the view model and three topic lists, starting with breaking and sport
 * already saved. Afterwards the notifications store must follow exactly sport and culture, and
 * setOverrides on this test's DebugSettingsStore must have received sport, then culture. Two
 * settings.modify events must also have been sent. The analytics count taken beforehand keeps
 * events from setup out of that comparison.
 */
package nl.beltevia.news.onboarding

import analytics.AnalyticsSession
import app.debugsettings.DebugSettingsStore
import app.onboarding.saveTopics
import kotlinx.coroutines.runBlocking
import nl.beltevia.news.ViewModelDeps
import nl.beltevia.news.models.DeviceSettings
import nl.beltevia.news.models.Topic
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The onboarding choices: the followed topics stored, sent to the device settings, tracked. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // LogUtil logs through android.util.Log
class OnboardingViewModelTest {
    /**
     * Collects every list passed to setOverrides, in call order, so it can be compared with the
     * saved topics.
     */
    private val overrides = ArrayList<Any?>()

    private val deviceSettings = object : DebugSettingsStore {
        override fun getDeviceSettings(): DeviceSettings = error("not used")
        override suspend fun loadSettings(): Any? = error("not used")
        override fun putOverride(key: String?, value: String?) = error("not used")
        override fun removeOverride(key: String?) = error("not used")
        override fun setDeviceSettings(deviceSettings: DeviceSettings?) = error("not used")
        override fun setFlags(consoleLog: Boolean, reportJsonOutput: Boolean) = error("not used")
        // names!! fails on a null list; otherwise every entry is appended.
        override fun setOverrides(names: MutableList<Any?>?) { overrides.addAll(names!!) }
        // true here, while the other onboarding tests' stores report false.
        override fun isEnabled() = true
    }

    @Test
    fun savedTopicsAreFollowedSentToTheDeviceAndTracked() = runBlocking<Unit> {
        val d = ViewModelDeps()
        val vm = OnboardingViewModel(d.loadMoreApi, d.pageApi, d.services.playlistService, d.debug, d.history,
            d.config, d.cookieWall, d.language, d.lumiq, d.polls, d.testHelper, d.tracker, d.liveProgram,
            d.newsletters, d.notifications, d.personalization, d.photos, d.settings, deviceSettings, d.dispatchers)
        val breaking = Topic("breaking", "Breaking news")
        val sport = Topic("sport", "Sport")
        val culture = Topic("culture", "Culture")
        // breaking and sport are followed before saveTopics; breaking, passed as the last
        // argument, is no longer followed afterwards.
        d.notifications.save(listOf(breaking, sport))
        // Counts the events sent so far, so only those from saveTopics are compared.
        val sent = AnalyticsSession.getInstance().sentEvents.size

        // Result checked below: breaking is dropped, sport kept and culture added, and this one
        // call sends two events.
        saveTopics(vm, listOf(sport, culture), listOf(culture), listOf(breaking))

        assertEquals(listOf("sport", "culture"), d.notifications.getSelectedTopics())
        assertEquals(listOf(sport, culture), overrides)
        val events = AnalyticsSession.getInstance().sentEvents.drop(sent)
        assertEquals(listOf("settings.modify", "settings.modify"), events.map { it.name })
    }
}
