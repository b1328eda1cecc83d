package start

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.data.repository.UserSettings
import nl.beltevia.news.home.HomeActivity
import nl.beltevia.news.home.frontpage.FrontPageFragment
import nl.beltevia.news.onboarding.OnboardingActivity
import nl.beltevia.news.page.PageActivity
import nl.beltevia.news.splash.SplashActivity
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

/** The start as a user makes it: the launcher, onboarding or home, the front page and an href. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "nl")
class StartFlowTest {
    companion object {
        @BeforeClass @JvmStatic fun startStub() = stubs.StubServer.start()
        @AfterClass @JvmStatic fun stopStub() = stubs.StubServer.stop()
    }

    private fun splashOpens(): String {
        val app = LocalStart.startApp()
        val splash = LocalStart.launch(Intent(app, SplashActivity::class.java))
        return shadowOf(splash).nextStartedActivity!!.component!!.className
    }

    @Test
    fun aFirstLaunchReachesOnboarding() {
        assertEquals(OnboardingActivity::class.java.name, splashOpens())
    }

    @Test
    fun aLaterLaunchReachesHome() {
        val app = LocalStart.startApp()
        UserSettings().preferences.sharedPreferences.edit()
            .putBoolean("is_first_launch", false)
            .putInt("onboarding_upgrade_flow_version", UserSettings.VERSION)
            .commit()
        val splash = LocalStart.launch(Intent(app, SplashActivity::class.java))
        assertEquals(HomeActivity::class.java.name, shadowOf(splash).nextStartedActivity!!.component!!.className)
    }

    @Test
    @Config(qualifiers = "nl-w360dp-h4000dp") // tall enough to lay out the whole front page
    fun theHomeTabShowsTheStandInsHomePage() {
        val app = LocalStart.startApp()
        val home = LocalStart.launch(Intent(app, HomeActivity::class.java)) as FragmentActivity
        val texts = LocalStart.texts(home.window.decorView)
        assertTrue(home.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .any { it is FrontPageFragment })
        assertTrue(texts.toString(), texts.contains("Latest news"))
        assertTrue(texts.toString(), texts.contains("We have not seen the river this high since the winter of 2011."))
    }

    @Test
    fun anHrefToAPageOpensThatPage() {
        val app = LocalStart.startApp()
        val home = LocalStart.launch(Intent(app, HomeActivity::class.java).putExtra("href", "/page/sport"))
        val next = shadowOf(home).nextStartedActivity!!
        assertEquals(PageActivity::class.java.name, next.component!!.className)
        assertEquals("/page/sport", next.getStringExtra("href"))
    }
}
