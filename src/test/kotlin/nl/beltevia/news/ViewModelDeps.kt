/*
 * Builds, in declaration order, one set of shared dependencies for view model tests. These are an
 * AppServices object set to the local environment, plus the repositories, trackers and caches that
 * view model constructors take, several of them taken straight from that AppServices. Kotlin
 * initializes properties top to bottom, so services exists before settings and every later field
 * that reads it. Each new instance builds its own objects.
 */
package nl.beltevia.news

import android.content.Context
import app.auth.EncryptedPrefs
import app.common.Broadcaster
import app.core.AnalyticsTracker
import app.core.ArticleHistoryRepository
import app.core.ConfigRepository
import app.core.CookieWallConsent
import app.core.DeviceTokenProvider
import app.core.LanguageManager
import app.core.LumiqRepository
import app.core.PollVoteTracker
import app.core.TestHelperRepository
import app.data.repository.Environment
import app.data.repository.LiveProgramCache
import app.data.repository.NewsletterRepository
import app.data.repository.NotificationsRepository
import app.data.repository.UserSettings
import app.debug.DebugSettingsPreferences
import app.di.AppServices
import app.firebase.FirebaseHandler
import dispatchers.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.robolectric.RuntimeEnvironment

/** The view models' shared dependencies, built as the app builds them, against the local stand-in. */
class ViewModelDeps {
    val context: Context = RuntimeEnvironment.getApplication()

    val services: AppServices = run {
        // The environment is stored before AppServices is constructed, inside the same run block,
        // so it is already in the preferences when that constructor runs.
        UserSettings().preferences.putString("_environment", Environment.Local.name)
        val prefs = context.getSharedPreferences("secure", Context.MODE_PRIVATE)
        // Every device token fetch answers null.
        val tokens = object : DeviceTokenProvider {
            override suspend fun fetchDeviceToken(): String? = null
        }
        AppServices(Broadcaster.Regional, EncryptedPrefs(prefs), tokens, "application/json", false)
    }

    val settings: UserSettings = services.settings
    val dispatchers = DispatcherProvider()
    val debug = DebugSettingsPreferences(context)
    val tracker = AnalyticsTracker(context, settings, debug)
    val language = LanguageManager(context)
    val notifications = NotificationsRepository(FirebaseHandler())
    val history = ArticleHistoryRepository(context)
    val config = ConfigRepository(context, services.historyService)
    val cookieWall = CookieWallConsent(context, dispatchers, tracker, services.pagingService,
        services.recommendationService, services.servicesClient)
    val lumiq = LumiqRepository(services.adsService)
    val polls = PollVoteTracker(context, CoroutineScope(Job()), dispatchers, services.configService)
    val testHelper = TestHelperRepository()
    val liveProgram = LiveProgramCache(services.tokenService, "application/json")
    val newsletters = NewsletterRepository(services.analyticsTracker, "application/json", settings)
    /**
     * These four fields only rename members of services; no new object is built for them.
     */
    val personalization = services.pagingService
    val photos = services.accountService
    val pageApi = services.featureFlags
    val loadMoreApi = services.searchService
}
