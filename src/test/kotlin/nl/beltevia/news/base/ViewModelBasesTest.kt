/*
 * Tests the view model bases through HomeViewModel, PageViewModel and an anonymous BaseViewModel2,
 * each built by Dependencies from APIs pointed at StubServer. One HttpClient is made for the class
 * when the server starts. awaitValue drives the main looper until a state or value appears. Each
 * test builds a fresh Dependencies, but ConsentState and AnalyticsSession.getInstance() are
 * reached as shared objects, which is why the cookie wall test clears them first.
 */
package nl.beltevia.news.base

import actions.ActionWrapper
import android.content.Context
import analytics.AnalyticsSession
import android.content.ComponentName
import android.os.Looper
import api.AdsApi
import api.HistoryApi
import api.PollApi
import app.api.ConsentApi
import app.api.FavoritePhotoService
import app.api.FeatureFlags
import app.api.LoadMoreApi
import app.api.PageApi
import app.api.RecommendationApi
import app.core.AnalyticsTracker
import app.core.ArticleHistoryRepository
import app.core.ConfigRepository
import app.core.CookieWallConsent
import app.core.LanguageManager
import app.core.LumiqRepository
import app.core.PlayerStyle
import app.core.PollVoteTracker
import app.core.TestHelperRepository
import app.data.repository.DialogDecision
import app.data.repository.FavoritePhotoStore
import app.data.repository.LiveProgramCache
import app.data.repository.NewsletterRepository
import app.data.repository.NotificationsRepository
import app.data.repository.PersonalizationManager
import app.data.repository.UserSettings
import app.debug.DebugSettingsPreferences
import app.debugsettings.DebugSettingsStore
import app.di.HttpClientSetup
import app.firebase.FirebaseHandler
import app.miniplayer.ApplicationCoroutineScope
import app.page.loader.loadPageById
import app.home.state.BaseViewModel2
import app.home.state.ErrorState
import app.home.state.LoadingState
import app.home.state.PageLoadedState
import nl.beltevia.news.base.OpenNotificationSettings
import consent.ConsentCategory
import consent.ConsentState
import dispatchers.DispatcherProvider
import functions.ContentFunction
import httpclient.HttpClient
import httpclient.HttpClientBuilder
import kotlinx.coroutines.CoroutineScope
import io.ktor.client.plugins.ResponseException
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import nl.beltevia.news.home.HomeViewModel
import nl.beltevia.news.models.DialogToggleNotifications
import nl.beltevia.news.models.Page
import nl.beltevia.news.models.Quote
import nl.beltevia.news.page.PageViewModel
import nl.groei.consent.activities.GcwChoiceListActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.StubServer

/** The view-model bases, through the front page's and a page's view model, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // LogUtil logs through android.util.Log
class ViewModelBasesTest {
    companion object {
        /**
         * Set in startStandIn, so it exists only once the class setup has run; every API in every
         * test shares it.
         */
        lateinit var client: HttpClient

        @BeforeClass @JvmStatic
        fun startStandIn() {
            StubServer.start()
            val builder = HttpClientBuilder()
            // The builder's config, cast to ContentFunction, is wrapped with HttpClientSetup
            // before the client is made from the builder.
            builder.config = ActionWrapper(builder.config as ContentFunction, HttpClientSetup, 1)
            client = HttpClient(builder)
        }

        @AfterClass @JvmStatic
        fun stopStandIn() = StubServer.stop()

        /** Runs the main looper until the value is there (a background load posts it). */
        fun <T> awaitValue(read: () -> T?): T {
            // Tries 200 times with 25 ms sleeps, about 5 seconds in all. The first non-null read
            // is returned at once; if every read is null, the test fails with "no value in time".
            repeat(200) {
                shadowOf(Looper.getMainLooper()).idle()
                read()?.let { return it }
                Thread.sleep(25)
            }
            error("no value in time")
        }
    }

    private val context: Context = RuntimeEnvironment.getApplication()

    /** What the app component hands every page view model, with the APIs on the stand-in. */
    inner class Dependencies {
        // Every API below is built with this base URL and the shared client, so all of their calls
        // go to StubServer.
        private val base = StubServer.BASE_URL
        val settings = UserSettings()
        val debug = DebugSettingsPreferences(context)
        val tracking = AnalyticsTracker(context, settings, debug)
        val personalization = PersonalizationManager(settings, RecommendationApi(base, client, 5))
        // Only setFlags may be called. Every other member throws, so the test fails at once if the
        // cookie wall reaches any of them.
        val consentStore = object : DebugSettingsStore {
            override fun setFlags(consoleLog: Boolean, reportJsonOutput: Boolean) {}
            override fun getDeviceSettings() = error("not used")
            override suspend fun loadSettings(): Any? = error("not used")
            override fun putOverride(key: String?, value: String?) = error("not used")
            override fun removeOverride(key: String?) = error("not used")
            override fun setDeviceSettings(deviceSettings: nl.beltevia.news.models.DeviceSettings?) = error("not used")
            override fun setOverrides(names: MutableList<Any?>?) = error("not used")
            override fun isEnabled() = error("not used")
        }
        val cookieWall = CookieWallConsent(context, DispatcherProvider(), tracking, personalization,
            ConsentApi(base, client, 5), consentStore)
        val loadMoreApi = LoadMoreApi(base, client, 5)
        val pageApi = PageApi(base, client, 5)
        val history = ArticleHistoryRepository(context)
        val config = ConfigRepository(context, HistoryApi(base, client, 5))
        val language = LanguageManager(context)
        val lumiq = LumiqRepository(AdsApi(base, client, 5))
        val polls = PollVoteTracker(context, CoroutineScope(Job()), DispatcherProvider(), PollApi(base, client, 5))
        val liveProgram = LiveProgramCache(FeatureFlags(base, client, 5), "application/json")
        val newsletters = NewsletterRepository(app.api.NewsletterApi(base, client, 5), "application/json", settings)
        val notifications = NotificationsRepository(FirebaseHandler())
        val photos = FavoritePhotoStore(settings, FavoritePhotoService(base, client, 5))

        // The three factories share these fields, so a change a test makes through the
        // Dependencies it holds, such as the debug preferences, is seen inside the view model.
        fun homeViewModel() = HomeViewModel(loadMoreApi, pageApi, debug, history, config, cookieWall, language,
            lumiq, polls, TestHelperRepository(), tracking, liveProgram, newsletters, notifications, personalization,
            photos, settings, DispatcherProvider())

        fun pageViewModel() = PageViewModel(context, loadMoreApi, pageApi, debug, history, config, cookieWall,
            language, lumiq, polls, TestHelperRepository(), tracking, liveProgram, newsletters, notifications,
            personalization, photos, settings, ApplicationCoroutineScope(context, ComponentName(context, "player")),
            DispatcherProvider())

        // An anonymous subclass, so the base class's own checkCookieWall can run without a
        // concrete screen view model.
        fun activityViewModel() = object : BaseViewModel2(context, loadMoreApi, pageApi, debug, history, config,
            cookieWall, language, lumiq, polls, TestHelperRepository(), tracking, liveProgram, newsletters,
            notifications, personalization, photos, settings,
            ApplicationCoroutineScope(context, ComponentName(context, "player")), DispatcherProvider()) {}
    }

    @Test
    fun theFrontPageLoadsFromTheStandIn() {
        val model = Dependencies().homeViewModel()
        model.loadPage()
        // Right after loadPage, the state must be the LoadingState object itself, checked by
        // identity.
        assertSame(LoadingState, model.stateFlow.value)
        // The safe cast yields null until the state is PageLoadedState, which keeps awaitValue
        // polling.
        val page = awaitValue { (model.stateFlow.value as? PageLoadedState<*>)?.data as Page? }
        assertEquals("home", page.id)
        assertTrue(page.components.any { it is Quote })
        assertEquals("/page/latest", page.sections!!.first().link.href!!.href)
    }

    @Test
    fun aPageLoadsByIdIntoItsLoadedState() {
        val model = Dependencies().pageViewModel()
        model.loadPageId("latest")
        assertSame(LoadingState, model.pageState.value)
        val page = awaitValue { (model.pageState.value as? PageLoadedState<Page>)?.data }
        assertEquals("latest", page.id)
        // The screen title comes from the loaded page's canonical URL.
        assertEquals(page.metadata?.canonicalUrl, model.getScreenTitle())
    }

    @Test
    fun aPageTheStandInDoesNotKnowEndsInTheErrorState() {
        val model = Dependencies().pageViewModel()
        // loadPageById is called directly inside runBlocking. The ErrorState it leaves carries a
        // ResponseException with status 404, and the title stays null.
        runBlocking { loadPageById(model, "no-such-page") }
        val error = awaitValue { model.pageState.value as? ErrorState }
        assertEquals(404, (error.cause as ResponseException).response.status.value)
        assertEquals(null, model.getScreenTitle())
    }

    @Test
    fun refreshingAfterAnErrorLoadsThePageAgain() {
        val model = Dependencies().pageViewModel()
        model.loadPageId("latest")
        awaitValue { model.pageState.value as? PageLoadedState<Page> }
        // An ErrorState is written straight into mutablePageState, so refresh starts from an error
        // without the server having failed.
        model.mutablePageState.value = ErrorState("lost", RuntimeException("lost"))
        model.refresh()
        assertEquals("latest", awaitValue { (model.pageState.value as? PageLoadedState<Page>)?.data }.id)
    }

    @Test
    fun theCookieWallOpensOnlyWhileAConsentCategoryIsUndecided() {
        // nextStartedActivity hands out each started intent only once, so the second check sees
        // only what the second checkCookieWall starts.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Clearing the stored choices and the in-memory accepted and declined sets leaves no
        // choice recorded, and the wall then opens GcwChoiceListActivity.
        ConsentState.preferences.getPreferences(context).edit().clear().commit()
        ConsentState.accepted.clear()
        ConsentState.declined.clear()
        Dependencies().activityViewModel().checkCookieWall()
        assertEquals(GcwChoiceListActivity::class.java.name, app.nextStartedActivity?.component?.className)

        ConsentState.preferences.getPreferences(context).edit()
            .putBoolean(ConsentCategory.SOCIAL_MEDIA.key, true)
            .putBoolean(ConsentCategory.RECOMMENDATIONS.key, false).commit()
        // The in-memory sets are cleared again so only the stored choices remain. With
        // SOCIAL_MEDIA stored as true and RECOMMENDATIONS as false, no activity starts.
        ConsentState.accepted.clear()
        ConsentState.declined.clear()
        Dependencies().activityViewModel().checkCookieWall()
        assertNull(app.nextStartedActivity)
    }

    @Test
    fun aSeekIsReportedBackwardOnlyWhenItEndsBeforeThePlayersSeekStart() {
        val model = Dependencies().homeViewModel()
        // The same sentEvents list grows with each call, so last() always reads the newest event.
        val sent = AnalyticsSession.getInstance().sentEvents
        fun event(ev: String, to: String) {
            model.trackVideoEvent("player-1", ev, mapOf("to" to to), PlayerStyle.Landscape, false)
        }
        // A seek start at 40 followed by a seek end at 10: 10 is before 40, so av.backward is
        // sent.
        event("ss", "40")
        event("se", "10")
        assertEquals("av.backward", sent.last().name)
        // Start and end are both at 10. The end is not before the start, so the seek counts as
        // av.forward.
        event("ss", "10")
        event("se", "10")
        assertEquals("av.forward", sent.last().name)
    }

    @Test
    fun consentChecksGiveWayOnlyToTheDebugSwitchAndTheBypassId() {
        val deps = Dependencies()
        val model = deps.homeViewModel()
        // no vendors loaded: the cookie wall allows nothing
        assertFalse(model.hasConsent(813))
        // Int.MIN_VALUE passes even with no vendors loaded.
        assertTrue(model.hasConsent(Int.MIN_VALUE))
        // the debug switch is read on every call
        deps.debug.preferences.edit().putBoolean("disable_consent_checks", true).commit()
        // The same model, with the same id 813, now passes, after a change made only through the
        // debug preferences it shares with deps.
        assertTrue(model.hasConsent(813))
    }

    @Test
    fun allowingNotificationsAsksTheScreenInsteadOfSavingTheChoice() {
        val deps = Dependencies()
        val model = deps.homeViewModel()
        val toggle = DialogToggleNotifications(id = "notify", denyTimeout = 1000)
        model.onNotificationToggled(DialogDecision.Allow, toggle)
        // Allow stores nothing: the model emits OpenNotificationSettings with the same toggle,
        // settingsState stays false, and the settings still say the dialog should be shown.
        assertEquals(OpenNotificationSettings(toggle), model.mutableEvents.value)
        assertEquals(false, model.settingsState.value)
        assertTrue(deps.settings.shouldShowNotificationDialog(true))
    }
}
