/*
 * Walks the debug settings from opening to restart. The settings overview is opened, the version
 * row opens DebugSettingsFragment, the Onderwerpen switch is set, and Apply restarts the app. The
 * test then checks the user_settings and debug_settings preferences, that SplashActivity was
 * started, and that the process was killed. Finally it follows the restart through splash, home,
 * Meer and Instellingen to the subjects screen, launching each activity by hand from the intent
 * the previous one started.
 */
package nl.beltevia.news.debug

import android.content.Intent
import android.os.Looper
import android.os.Process
import android.view.View
import android.widget.Spinner
import androidx.fragment.app.FragmentActivity
import app.home.state.StoryOrFeedbackType
import nl.beltevia.news.base.FragmentWrapperActivity
import nl.beltevia.news.splash.SplashActivity
import nl.eenlimburg.app.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowProcess
import java.time.Duration
import start.LocalStart
import stubs.StubServer

/**
 * The debug settings, opened from the settings version under the local environment, show it
 * chosen; Apply stores the switches and restarts the app, whose subjects screen then lists the
 * stand-in's subjects.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "nl")
class DebugSettingsTest {
    /**
     * StubServer runs for the whole class, so the restarted app can load its subjects.
     */
    companion object {
        @BeforeClass @JvmStatic fun startStandIn() = StubServer.start()
        @AfterClass @JvmStatic fun stopStandIn() = StubServer.stop()
    }

    @Test
    fun underTheLocalEnvironmentApplyStoresTheSwitchesAndRestarts() {
        val app = LocalStart.startApp()
        LocalStart.onboarded()
        val settings = LocalStart.launch(Intent(app, FragmentWrapperActivity::class.java)
            .putExtra("type", StoryOrFeedbackType.SettingsOverview.name)) as FragmentActivity
        // The version row is clicked seven times, then LocalStart idles before the debug fragment
        // is looked up as the last fragment added.
        repeat(7) { settings.findViewById<View>(R.id.app_version).performClick() }
        LocalStart.idle()
        // requireView fails if the fragment has no view yet, so the idle above must come first.
        val dialog = (settings.supportFragmentManager.fragments.last() as DebugSettingsFragment).requireView()
        assertEquals("Lokaal", dialog.findViewById<Spinner>(R.id.environment_spinner).selectedItem)
        LocalStart.tap(dialog, "Onderwerpen aan")
        LocalStart.tap(dialog, "Toepassen en herstarten")
        // Idling for one second covers the restart, which is posted 300 ms after Apply.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the restart runs 300 ms later

        // Local is the stored environment name behind the Lokaal entry the spinner showed.
        assertEquals("Local", app.getSharedPreferences("user_settings", 0).getString("_environment", null))
        assertTrue(app.getSharedPreferences("debug_settings", 0).getBoolean("subjects_enabled", false))
        val restart = shadowOf(app).nextStartedActivity!!
        assertEquals(SplashActivity::class.java.name, restart.component!!.className)
        // Robolectric records that the process was killed instead of ending the test run.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))

        // Launching the restart intent runs SplashActivity, and the activity it starts next is the
        // home screen.
        val home = LocalStart.launch(shadowOf(LocalStart.launch(restart)).nextStartedActivity!!)
        LocalStart.tap(home.window.decorView, "Meer")
        LocalStart.tap(home.window.decorView, "Instellingen")
        val overview = LocalStart.launch(shadowOf(home).nextStartedActivity!!)
        LocalStart.tap(overview.window.decorView, "Onderwerpen")
        val subjects = LocalStart.launch(shadowOf(overview).nextStartedActivity!!)
        // The subjects screen shows exactly the two subjects from StubServer, in this order.
        assertEquals(listOf("Sport", "Culture"), LocalStart.texts(subjects.window.decorView))
    }
}
