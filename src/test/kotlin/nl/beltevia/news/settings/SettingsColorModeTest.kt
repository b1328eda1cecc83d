/*
 * Checks that the colour mode picked on the settings screen takes effect at the next process
 * start, on a device configured for light mode. Each round opens the settings screen through
 * FragmentWrapperActivity, taps a label, simulates a new process by resetting night mode and
 * qualifiers, then starts SplashActivity and launches the activity it starts next, whose
 * configuration's night bits are read. The order of the two rounds matters: the system choice runs
 * after dark has already been stored, so it also checks that choosing the system setting undoes
 * dark.
 */
package nl.beltevia.news.settings

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.res.Configuration
import app.home.state.StoryOrFeedbackType
import nl.beltevia.news.base.FragmentWrapperActivity
import nl.beltevia.news.splash.SplashActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import start.LocalStart
import stubs.StubServer

/** The colour mode chosen in the settings holds at the next start, on a device in light mode. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "nl-notnight")
class SettingsColorModeTest {
    companion object {
        @BeforeClass @JvmStatic fun startStandIn() = StubServer.start()
        @AfterClass @JvmStatic fun stopStandIn() = StubServer.stop()
    }

    /** A new process on the light device: its night mode (static, so it is reset for the next tests too) and configuration. */
    @After fun newProcess() {
        LocalStart.newProcessNightMode()
        RuntimeEnvironment.setQualifiers("+notnight")
    }

    /**
     * The choice is tapped by its visible text, so the Dutch labels depend on the nl qualifier set
     * on the class.
     */
    private fun homeAfterChoosingAndRestarting(app: Application, choice: String): Activity {
        val settings = LocalStart.launch(Intent(app, FragmentWrapperActivity::class.java)
            .putExtra("type", StoryOrFeedbackType.SettingsColorMode.name))
        LocalStart.tap(settings.window.decorView, choice)
        // Called by hand here as well as after each test, so that the restarted home does not
        // inherit the night mode set in this process.
        newProcess()
        return LocalStart.launch(shadowOf(LocalStart.launch(Intent(app, SplashActivity::class.java))).nextStartedActivity!!)
    }

    /**
     * Keeps only the night bits of uiMode, giving UI_MODE_NIGHT_YES or UI_MODE_NIGHT_NO to compare
     * against.
     */
    private fun Activity.night() = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK

    @Test
    fun donkerMakesHomeDarkAtTheNextStartAndSysteemFollowsTheDevice() {
        val app = LocalStart.startApp()
        LocalStart.onboarded()
        assertEquals(Configuration.UI_MODE_NIGHT_YES, homeAfterChoosingAndRestarting(app, "Donker").night())
        assertEquals(Configuration.UI_MODE_NIGHT_NO, homeAfterChoosingAndRestarting(app, "Zoals het systeem").night())
    }
}
