/*
 * Starts the app past onboarding, goes from SplashActivity to home, and opens the Meer tab. It
 * checks that the menu texts appear in the given order, then taps each one and checks which screen
 * the started intent names.
 */
package nl.beltevia.news.more

import android.app.Activity
import android.content.Intent
import app.home.state.StoryOrFeedbackType
import nl.beltevia.news.auth.AuthActivity
import nl.beltevia.news.splash.SplashActivity
import nl.groei.consent.activities.GcwChoiceListActivity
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

/** The Meer tab, reached from the launcher, lists its menu and each entry opens its screen. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "nl")
class MoreMenuTest {
    companion object {
        @BeforeClass @JvmStatic fun startStandIn() = StubServer.start()
        @AfterClass @JvmStatic fun stopStandIn() = StubServer.stop()
    }

    /**
     * Returns the StoryOrFeedbackType name from the type extra when the intent has one, or else
     * the target activity's class name. The !! fails if the tap started nothing.
     */
    private fun opened(from: Activity): String {
        val intent = shadowOf(from).nextStartedActivity!!
        return intent.getStringExtra("type") ?: intent.component!!.className
    }

    @Test
    fun eachMeerEntryOpensItsScreen() {
        val app = LocalStart.startApp()
        LocalStart.onboarded()
        val splash = LocalStart.launch(Intent(app, SplashActivity::class.java))
        val home = LocalStart.launch(shadowOf(splash).nextStartedActivity!!)
        LocalStart.tap(home.window.decorView, "Meer")
        // mapOf keeps insertion order, which the order check below relies on. Each value is either
        // a type name or an activity class name, matching the two cases in opened.
        val opens = mapOf(
            "Instellingen" to StoryOrFeedbackType.SettingsOverview.name,
            "Wie is wie" to StoryOrFeedbackType.Authors.name,
            "Tip ons" to StoryOrFeedbackType.SubmitStory.name,
            "Contact" to StoryOrFeedbackType.FeedbackForm.name,
            "Algemene voorwaarden" to StoryOrFeedbackType.TermsAndConditions.name,
            "Privacy" to GcwChoiceListActivity::class.java.name,
            "Account" to AuthActivity::class.java.name,
        )
        // Only decor-view texts that are menu keys are kept, so the result must equal the keys in
        // the same order; a key shown twice or missing fails.
        assertEquals(opens.keys.toList(), LocalStart.texts(home.window.decorView).filter { it in opens.keys })
        for ((text, screen) in opens) {
            // Every tap goes to home's decor view; each started intent is only recorded, so home
            // stays in place for the next tap.
            LocalStart.tap(home.window.decorView, text)
            // The entry text is the failure message, so a failure names the entry that opened the
            // wrong screen.
            assertEquals(text, screen, opened(home))
        }
    }
}
