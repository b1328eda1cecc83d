/*
 * Builds OnboardingViewModel with a ViewModelDeps instance and its own DebugSettingsStore, turns
 * on the recommended-topics preference, seeds two selected important topics and offers two
 * interests. Selecting the second interest must mark only that interest as selected. The
 * notifications store must then follow breaking and culture. The store is polled for up to five
 * seconds because the follow completes after setInterestSelected returns.
 */
package nl.beltevia.news.onboarding

import android.app.Activity
import android.os.Looper
import app.debugsettings.DebugSettingsStore
import nl.beltevia.news.ViewModelDeps
import nl.beltevia.news.models.DeviceSettings
import nl.beltevia.news.models.Topic
import onboardingui.TopicItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A tag on the onboarding interests page in recommended mode: the interest is followed together
 * with the important topics chosen on the notifications page, not instead of them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // LogUtil logs through android.util.Log
class InterestChoicesTest {
    /**
     * getDeviceSettings returns fixed settings, setOverrides ignores its list and isEnabled is
     * false; every other member throws IllegalStateException, so an unexpected call fails the
     * test.
     */
    private val deviceSettings = object : DebugSettingsStore {
        override fun getDeviceSettings() = DeviceSettings(true, false, false, false, false)
        override suspend fun loadSettings(): Any? = error("not used")
        override fun putOverride(key: String?, value: String?) = error("not used")
        override fun removeOverride(key: String?) = error("not used")
        override fun setDeviceSettings(deviceSettings: DeviceSettings?) = error("not used")
        override fun setFlags(consoleLog: Boolean, reportJsonOutput: Boolean) = error("not used")
        override fun setOverrides(names: MutableList<Any?>?) = Unit
        override fun isEnabled() = false
    }

    @Test
    fun choosingAnInterestKeepsTheChosenImportantTopics() {
        val d = ViewModelDeps()
        // commit() writes the flag synchronously, before the view model is built.
        d.debug.getPreferences().edit().putBoolean("recommmended_notification_topics_enabled", true).commit()
        val vm = OnboardingViewModel(d.loadMoreApi, d.pageApi, d.services.playlistService, d.debug, d.history,
            d.config, d.cookieWall, d.language, d.lumiq, d.polls, d.testHelper, d.tracker, d.liveProgram,
            d.newsletters, d.notifications, d.personalization, d.photos, d.settings, deviceSettings, d.dispatchers)
        // breaking and regions_id are seeded as selected; only breaking is among the followed
        // topics at the end.
        vm.selectedTopics.value = listOf(
            TopicItem(Topic("breaking", "Belangrijk nieuws"), true, true, true),
            TopicItem(Topic("regions_id", "Regio's"), true, true, true),
        )
        vm.updateTopics(listOf(Topic("sport", "Sport"), Topic("culture", "Cultuur")))
        // Idling the main looper runs posted work, so recommendedTopics holds the two interests
        // before index 1 is read.
        shadowOf(Looper.getMainLooper()).idle()

        // Index 1 is Cultuur, the second topic given to updateTopics.
        vm.setInterestSelected(vm.recommendedTopics.value!![1], true)

        assertEquals(listOf(false, true), vm.recommendedTopics.value!!.map { it.selected })
        val deadline = System.currentTimeMillis() + 5000
        // Checks every 20 ms until two topics are followed or five seconds pass; on timeout the
        // assertion below reports the actual list.
        while (d.notifications.getSelectedTopics().size < 2 && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(listOf("breaking", "culture"), d.notifications.getSelectedTopics())
    }
}
