package start

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import nl.beltevia.news.home.HomeActivity
import nl.beltevia.news.home.frontpage.FrontPageFragment
import nl.beltevia.news.onboarding.OnboardingActivity
import nl.beltevia.news.page.PageActivity
import nl.beltevia.news.splash.SplashActivity
import org.junit.AfterClass
import android.os.Looper
import android.view.View
import app.data.repository.UserSettings
import java.time.Duration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import nl.eenlimburg.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

    @Test
    fun aFirstLaunchGoesThroughOnboardingToHomeWithTheHref() {
        val app = LocalStart.startApp()
        val splash = LocalStart.launch(Intent(app, SplashActivity::class.java).putExtra("href", "/page/sport"))
        val onboarding = LocalStart.launch(shadowOf(splash).nextStartedActivity!!)
        assertEquals(OnboardingActivity::class.java, onboarding.javaClass)
        // Language, interests, consent and notifications pages; the last one's action finishes onboarding.
        var home: Intent? = null
        repeat(5) {
            if (home != null) return@repeat
            onboarding.findViewById<View>(R.id.action_next).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            LocalStart.idle()
            home = shadowOf(onboarding).nextStartedActivity
        }
        assertEquals(HomeActivity::class.java.name, home!!.component!!.className)
        assertEquals("/page/sport", home!!.getStringExtra("href"))
        assertFalse(UserSettings().preferences.sharedPreferences.getBoolean("is_first_launch", true))
    }

    @Test
    fun aLaterLaunchReachesHome() {
        val app = LocalStart.startApp()
        LocalStart.onboarded()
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
    @Config(qualifiers = "nl-w360dp-h4000dp")
    fun pullToRefreshReloadsAndAFailedLoadShowsTheErrorViewWhoseRetryLoads() {
        val app = LocalStart.startApp()
        val home = LocalStart.launch(Intent(app, HomeActivity::class.java))
        val errorView = home.findViewById<View>(R.id.error_view)
        val refresh = home.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        assertEquals(View.GONE, errorView.visibility)

        stubs.StubServer.stop()
        refresh.isRefreshing = true
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        LocalStart.idle()
        assertEquals(View.VISIBLE, errorView.visibility)
        assertFalse(refresh.isRefreshing)

        stubs.StubServer.start()
        errorView.findViewById<View>(R.id.action_button).performClick()
        LocalStart.idle()
        assertEquals(View.GONE, errorView.visibility)
        assertTrue(LocalStart.texts(home.window.decorView).contains("Latest news"))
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
