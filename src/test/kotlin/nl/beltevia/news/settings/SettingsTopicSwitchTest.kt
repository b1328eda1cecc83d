/*
 * Exercises the topic switches of two settings screens through real activity launches. The first
 * test seeds the followed notification topics, opens a FragmentWrapperActivity screen, switches on
 * South, and checks both the stored selected topics and which followed topics remain. The second
 * test registers a device session by hand and opens the notifications screen. After each switch
 * click it reads back from StubServer the device settings the app sent, so the two clicks check
 * that the breaking flag follows the switch in both directions.
 */
package nl.beltevia.news.settings

import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import app.data.repository.NotificationsRepository
import app.data.repository.UserSettings
import app.device.log.NpoSessionManager
import app.di.AppComponent
import app.di.AppServices
import app.home.state.StoryOrFeedbackType
import common.ComponentLookup
import di.PreferenceStoreFactory
import kotlinx.coroutines.runBlocking
import nl.beltevia.news.base.FragmentWrapperActivity
import nl.beltevia.news.splash.SplashActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import start.LocalStart
import stubs.StubServer
import java.net.HttpURLConnection
import java.net.URL

/** The switches of the regions and the notifications settings screens go through the app's topic toggle listener. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "nl")
class SettingsTopicSwitchTest {
    companion object {
        @BeforeClass @JvmStatic fun startStandIn() = StubServer.start()
        @AfterClass @JvmStatic fun stopStandIn() = StubServer.stop()
    }

    /**
     * Finds the first CompoundButton anywhere under view whose text equals text exactly, or
     * returns null; callers add a double bang so that a missing label fails at once.
     */
    private fun switch(view: View, text: String): CompoundButton? =
        LocalStart.views(view).filterIsInstance<CompoundButton>().firstOrNull { it.text == text }

    @Test
    fun aRegionSwitchedOnIsStoredAndOneSwitchedOffStopsBeingFollowed() {
        val app = LocalStart.startApp()
        // Seeds the followed topics as a comma-separated list before the screen opens: one region
        // and one id that is not a region.
        PreferenceStoreFactory.open(NotificationsRepository.FILE).putString(NotificationsRepository.KEY, "region-north,weather")
        val screen = LocalStart.launch(Intent(app, FragmentWrapperActivity::class.java)
            .putExtra("type", StoryOrFeedbackType.values()[2].name))

        switch(screen.window.decorView, "South")!!.performClick()
        // The click's effects are posted, so the main looper is idled before the stores are read.
        LocalStart.idle()
        // Only the switched-on region ends up in the selected topics.
        assertEquals("region-south", UserSettings().preferences.getString("user_setting_user_selected_topics"))
        // Every listed topic that is not selected stops being followed; ids the screen doesn't list stay.
        assertEquals("weather", PreferenceStoreFactory.open(NotificationsRepository.FILE).getString(NotificationsRepository.KEY))
    }

    @Test
    fun notificationSwitchesSendDeviceSettingsWhoseFlagsFollowThem() {
        // Starts with profiles, marks onboarding done, and launches whatever splash starts next,
        // so that the app component and its services exist before they are looked up below.
        val app = LocalStart.startWithProfiles()
        LocalStart.onboarded()
        LocalStart.launch(shadowOf(LocalStart.launch(Intent(app, SplashActivity::class.java))).nextStartedActivity!!)
        // A registered device: the anonymous session that the app makes, and the registration that it sends once the
        // push service hands a token, which Firebase can't here.
        val services = (ComponentLookup.get(app) as AppComponent).servicesClassProvider.get() as AppServices
        // The cast fails if syncController is not an NpoSessionManager. fetchUserProfile fills
        // sessionStore, and its deviceToken is used both as the override value and as the bearer
        // token below.
        val session = services.syncController as NpoSessionManager
        runBlocking { session.fetchUserProfile() }
        // The push-1 override holds the session's device token, the same token the read-back in
        // sent() authorises with.
        services.servicesClient.putOverride("push-1", session.sessionStore!!.deviceToken)
        val screen = LocalStart.launch(Intent(app, FragmentWrapperActivity::class.java)
            .putExtra("type", StoryOrFeedbackType.SettingsNotifications.name))

        // Idles the looper so the request triggered by the switch goes out, then fetches the
        // device settings from StubServer with the session's token; the path keeps its double
        // slash as written.
        fun sent(): String {
            LocalStart.idle()
            return (URL("${StubServer.BASE_URL}devices//settings").openConnection() as HttpURLConnection)
                .apply { setRequestProperty("Authorization", "Bearer ${session.sessionStore!!.deviceToken}") }
                .inputStream.reader().readText()
        }
        // Clicking the same switch twice turns breaking on and then off. In both bodies every
        // other flag stays false and locale stays null, and the JSON must match character for
        // character.
        switch(screen.window.decorView, "Breaking nieuws")!!.performClick()
        assertEquals("""{"breaking":true,"sport":false,"region":false,"topics":false,"personalized":false,"locale":null}""", sent())
        switch(screen.window.decorView, "Breaking nieuws")!!.performClick()
        assertEquals("""{"breaking":false,"sport":false,"region":false,"topics":false,"personalized":false,"locale":null}""", sent())
    }
}
