/*
 * Runs the app's start paths against the stub server: a first launch through onboarding with
 * Frisian chosen, the cookie wall's choice list, the front page on home, pull-to-refresh with a
 * failing server, and an href that home forwards to a page. Each test calls LocalStart.startApp()
 * and walks activities by launching the intent the previous one started. onboardingInFrisian and
 * next are the shared steps, and next must get the activity that onboardingInFrisian returns,
 * since the language change rebuilds it. Analytics checks look only at events sent after a
 * recorded list size, so events from earlier steps are ignored.
 */
package start

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsSession
import app.analytics.EventProperty
import app.core.LanguageManager
import com.google.android.material.switchmaterial.SwitchMaterial
import nl.beltevia.news.onboarding.OnboardingViewModel
import nl.groei.consent.activities.GcwChoiceListActivity
import org.robolectric.Robolectric
import androidx.fragment.app.FragmentActivity
import nl.beltevia.news.home.HomeActivity
import nl.beltevia.news.home.frontpage.FrontPageFragment
import nl.beltevia.news.onboarding.OnboardingActivity
import nl.beltevia.news.page.PageActivity
import nl.beltevia.news.splash.SplashActivity
import org.junit.AfterClass
import android.os.Looper
import android.view.View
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

    /** A first launch from the launcher: the onboarding that the splash opens, with Frisian chosen on its language page. */
    private fun onboardingInFrisian(href: String?): ComponentActivity {
        val app = LocalStart.startApp()
        // The href travels on the intent through splash and onboarding to home, where the first
        // test checks that it arrives unchanged.
        val splash = LocalStart.launch(Intent(app, SplashActivity::class.java).putExtra("href", href))
        val controller = Robolectric.buildActivity(OnboardingActivity::class.java, shadowOf(splash).nextStartedActivity!!).setup()
        LocalStart.idle()
        controller.get().findViewById<View>(R.id.other_language_container).performClick()
        LocalStart.idle() // the activity is rebuilt in the chosen language
        // The controller is read again after idling so that the rebuilt activity is returned, not
        // the one that got the click.
        return controller.get()
    }

    private fun next(onboarding: Activity) {
        onboarding.findViewById<View>(R.id.action_next).performClick()
        // Two seconds of main-looper time let the page change finish before the next page's views
        // are looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        LocalStart.idle()
    }

    @Test
    @Config(qualifiers = "nl-w360dp-h4000dp")
    fun aFirstLaunchGoesThroughOnboardingToHomeAndASecondLaunchStraightToHomeInFrisian() {
        val onboarding = onboardingInFrisian("/page/sport")
        assertEquals("fy", LanguageManager(onboarding).getSelectedLanguage())
        next(onboarding) // consent: its text, and its button opens the cookie wall's choice list
        assertTrue(LocalStart.texts(onboarding.window.decorView).contains(onboarding.getString(R.string.Onboarding_ConsentDescription_COPY)))
        onboarding.findViewById<View>(R.id.consent_button).performClick()
        LocalStart.idle()
        // Only the started intent's class is checked here; the choice list itself is not launched
        // in this test.
        assertEquals(GcwChoiceListActivity::class.java.name, shadowOf(onboarding).nextStartedActivity!!.component!!.className)
        next(onboarding) // interests: two tags
        val tags = onboarding.findViewById<ViewGroup>(R.id.interests_container)
        tags.getChildAt(0).performClick()
        tags.getChildAt(1).performClick()
        next(onboarding) // notifications: one more topic switched on
        val topics = onboarding.findViewById<RecyclerView>(R.id.notifications_container)
        (0 until topics.childCount).map { topics.getChildAt(it) }.first { it is SwitchMaterial && it.text == "Culture" }.performClick()
        LocalStart.idle()
        onboarding.findViewById<View>(R.id.action_next).performClick() // the last page's action finishes onboarding
        LocalStart.idle()
        val home = shadowOf(onboarding).nextStartedActivity!!
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        assertEquals("/page/sport", home.getStringExtra("href"))
        val full = LocalStart.texts(LocalStart.launch(home).window.decorView) // the whole home, in Frisian where it has its texts
        assertTrue(full.toString(), full.containsAll(listOf("Lêste nijs", "Culture", "Follow subjects", "All component types", "Contact the newsroom")))
        val viewModel = ViewModelProvider(onboarding)[OnboardingViewModel::class.java]
        // Culture is the only topic this test switches on, so the other two come from elsewhere;
        // the comparison also fixes their order.
        assertEquals(listOf("breaking", "sport", "culture"), viewModel.notificationsRepository.getSelectedTopics())

        // The second launch goes straight to home, which asks the stand-in for the Frisian home page and tracks its display.
        val sent = AnalyticsSession.getInstance().sentEvents.size
        // Started from the same application, whose stored onboarding and language send the splash
        // straight to home.
        val splash = LocalStart.launch(Intent(onboarding.application, SplashActivity::class.java))
        val later = LocalStart.launch(shadowOf(splash).nextStartedActivity!!)
        assertEquals(HomeActivity::class.java, later.javaClass)
        assertTrue(LocalStart.texts(later.window.decorView).contains("Lêste nijs"))
        val display = AnalyticsSession.getInstance().sentEvents.drop(sent).filter { it.name == "page.display" }
            .map { e -> e.properties.filterIsInstance<EventProperty>().map { it.value } }
        assertTrue(display.toString(), display.any { "home" in it })
    }

    @Test
    fun aCookieChoiceInTheChoiceListTakesEffectAtOnce() {
        val onboarding = onboardingInFrisian(null)
        next(onboarding)
        onboarding.findViewById<View>(R.id.consent_button).performClick()
        LocalStart.idle()
        val choiceList = LocalStart.launch(shadowOf(onboarding).nextStartedActivity!!)
        val viewModel = ViewModelProvider(onboarding)[OnboardingViewModel::class.java]
        // Consent for this vendor is still false after onboarding, before any choice is made.
        assertFalse(viewModel.hasConsent(10007)) // the social media vendor
        val sent = AnalyticsSession.getInstance().sentEvents.size

        (choiceList.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0).performClick()

        // The view model sees the consent at once, while the choice list is still open and nothing
        // has returned from it.
        assertTrue(viewModel.hasConsent(10007))
        // single() needs exactly one event since the count was taken, so an extra event from the
        // tap fails the test.
        val event = AnalyticsSession.getInstance().sentEvents.drop(sent).single()
        assertEquals("settings.modify", event.name)
        assertTrue(event.properties.filterIsInstance<EventProperty>().any { it.value == "[\"social media-cookies\"]" })
    }

    @Test
    @Config(qualifiers = "nl-w360dp-h4000dp") // tall enough to lay out the whole front page
    fun theHomeTabShowsTheStandInsHomePage() {
        val app = LocalStart.startApp()
        val home = LocalStart.launch(Intent(app, HomeActivity::class.java)) as FragmentActivity
        val texts = LocalStart.texts(home.window.decorView)
        // Only one level of child fragments is searched, so a FrontPageFragment nested deeper
        // would not be found.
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

        // Stopping the server before the refresh makes the reload fail.
        stubs.StubServer.stop()
        refresh.isRefreshing = true
        // The refresh listener is private, so reflection reads mListener and calls onRefresh as a
        // swipe would, after isRefreshing has been set by hand.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        LocalStart.idle()
        assertEquals(View.VISIBLE, errorView.visibility)
        // A failed load must also clear the refresh spinner, not only show the error view.
        assertFalse(refresh.isRefreshing)

        // Restarting before the retry lets the error view's button load successfully.
        stubs.StubServer.start()
        errorView.findViewById<View>(R.id.action_button).performClick()
        LocalStart.idle()
        assertEquals(View.GONE, errorView.visibility)
        assertTrue(LocalStart.texts(home.window.decorView).contains("Latest news"))
    }

    @Test
    fun anHrefToAPageOpensThatPage() {
        val app = LocalStart.startApp()
        // Given an href to a page, home starts PageActivity with the same href instead of showing
        // the page itself.
        val home = LocalStart.launch(Intent(app, HomeActivity::class.java).putExtra("href", "/page/sport"))
        val next = shadowOf(home).nextStartedActivity!!
        assertEquals(PageActivity::class.java.name, next.component!!.className)
        assertEquals("/page/sport", next.getStringExtra("href"))
    }
}
