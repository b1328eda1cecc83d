/*
 * Picks the largest font size on the settings screen, checks the value stored for it, then follows
 * a deep link through splash and home to a page and measures the text size of its body view. The
 * chain of launches mirrors an app start: each activity's next started intent is launched in turn,
 * so the page is built only after the setting was stored.
 */
package nl.beltevia.news.settings

import android.content.Intent
import android.util.TypedValue
import app.data.repository.UserSettings
import app.home.state.StoryOrFeedbackType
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

/**
 * The font size choice is stored and reaches the text of a screen opened after it (a page's text
 * component, the one articles show their text with).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "nl-w360dp-h2000dp")
class SettingsFontSizeTest {
    companion object {
        @BeforeClass @JvmStatic fun startStandIn() = StubServer.start()
        @AfterClass @JvmStatic fun stopStandIn() = StubServer.stop()
    }

    @Test
    fun theLargestFontSizeReachesTheTextOfAPageOpenedAfterIt() {
        val app = LocalStart.startApp()
        LocalStart.onboarded()
        val settings = LocalStart.launch(Intent(app, FragmentWrapperActivity::class.java)
            .putExtra("type", StoryOrFeedbackType.SettingsFontSize.name))
        // Tapping the Dutch label must store LARGER under the preferred font size key, which the
        // next assert reads straight from a new UserSettings.
        LocalStart.tap(settings.window.decorView, "Groter")
        assertEquals("LARGER", UserSettings().preferences.getString("user_setting_preferred_font_size"))

        // The href extra is carried from splash through home, so the third activity launched is
        // the page for /page/contact.
        val splash = LocalStart.launch(Intent(app, SplashActivity::class.java).putExtra("href", "/page/contact"))
        val home = LocalStart.launch(shadowOf(splash).nextStartedActivity!!)
        val page = LocalStart.launch(shadowOf(home).nextStartedActivity!!)
        // The body view is found by its text; the double bang fails the test if no view with that
        // text exists.
        val body = LocalStart.textView(page.window.decorView, "Tips, questions")!!
        // textSize is in pixels, so 20 sp is converted with the app's display metrics, which keeps
        // the comparison valid at any density.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20f, app.resources.displayMetrics), body.textSize)
    }
}
