/*
 * Starts GroeiApplication under Robolectric and checks every lazyBinding of its generated
 * AppComponent. Each of the 37 providers must yield an object of the listed type, and the same
 * object on a second get, so every binding acts as one shared instance. The named static
 * getXProvider accessors must give the same objects as the matching lazyBinding. getServicesClient
 * and debugSettingsStore must be the same object. FakeAndroidKeyStore is prepared before any test,
 * because the application starts with the first one.
 */
package app.di

import api.AdsApi
import api.HistoryApi
import api.LiveApi
import api.PollApi
import app.api.AuthorRepository
import app.api.ConsentApi
import app.api.FeatureFlags
import app.api.FormApi
import app.api.FormStore
import app.api.LoadMoreApi
import app.api.PageApi
import app.api.RegionStore
import app.api.SearchEngine
import app.auth.EncryptedPrefs
import app.core.AnalyticsTracker
import app.core.ArticleHistoryRepository
import app.core.ConfigRepository
import app.core.CookieWallConsent
import app.core.LanguageManager
import app.core.LumiqRepository
import app.core.PollVoteTracker
import app.core.TestHelperRepository
import app.core.VideoRepository
import app.data.repository.FavoritePhotoStore
import app.data.repository.LiveProgramCache
import app.data.repository.NewsletterRepository
import app.data.repository.NotificationsRepository
import app.data.repository.PersonalizationManager
import app.data.repository.UserSettings
import app.debug.DebugSettingsPreferences
import app.device.log.OidcSession
import app.firebase.FirebaseHandler
import app.repository.FirebaseRepository
import app.repository.InfotainmentRepository
import dispatchers.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import nl.beltevia.news.GroeiApplication
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Every binding of the app component builds once, and each getter hands out the object its name says. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GroeiApplication::class)
class AppComponentTest {
    /**
     * Runs before any test, so before Robolectric creates the GroeiApplication that the class
     * config names.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun prepare() = FakeAndroidKeyStore.prepareAppStart()
    }

    @Test
    fun eachBindingIsOneObjectOfItsNamedType() {
        val c = (RuntimeEnvironment.getApplication() as GroeiApplication).generatedComponent() as AppComponent
        // A linked map keeps the listed order, so the providers are got from lazyBinding0 upward,
        // and a failure names the first binding that is wrong.
        val expected = linkedMapOf(
            c.lazyBinding0 to UserSettings::class, c.lazyBinding1 to AppServices::class,
            c.lazyBinding2 to EncryptedPrefs::class, c.lazyBinding3 to FirebaseRepository::class,
            c.lazyBinding4 to LanguageManager::class, c.lazyBinding5 to DebugSettingsPreferences::class,
            c.lazyBinding6 to NotificationsRepository::class, c.lazyBinding7 to FirebaseHandler::class,
            c.lazyBinding8 to DispatcherProvider::class, c.lazyBinding9 to AnalyticsTracker::class,
            c.lazyBinding10 to InfotainmentRepository::class, c.lazyBinding11 to LiveApi::class,
            c.lazyBinding12 to FormStore::class, c.lazyBinding13 to OidcSession::class,
            c.lazyBinding14 to TestHelperRepository::class, c.lazyBinding15 to AuthorRepository::class,
            c.lazyBinding16 to LiveProgramCache::class, c.lazyBinding17 to ArticleHistoryRepository::class,
            c.lazyBinding18 to PollVoteTracker::class, c.lazyBinding19 to CoroutineScope::class,
            c.lazyBinding20 to PollApi::class, c.lazyBinding21 to FavoritePhotoStore::class,
            c.lazyBinding22 to ConfigRepository::class, c.lazyBinding23 to HistoryApi::class,
            c.lazyBinding24 to CookieWallConsent::class, c.lazyBinding25 to PersonalizationManager::class,
            c.lazyBinding26 to ConsentApi::class, c.lazyBinding27 to PageApi::class,
            c.lazyBinding28 to LoadMoreApi::class, c.lazyBinding29 to NewsletterRepository::class,
            c.lazyBinding30 to LumiqRepository::class, c.lazyBinding31 to AdsApi::class,
            c.lazyBinding32 to FormApi::class, c.lazyBinding33 to FeatureFlags::class,
            c.lazyBinding34 to VideoRepository::class, c.lazyBinding35 to RegionStore::class,
            c.lazyBinding36 to SearchEngine::class,
        )
        for ((provider, type) in expected) {
            val value = provider.get()
            // The message carries the type and the value; isInstance also accepts subtypes, which
            // is needed for entries such as CoroutineScope and DispatcherProvider.
            assertTrue("$type: $value", type.isInstance(value))
            // A second get must return the identical object, so a binding that builds a new object
            // on each get fails here.
            assertSame(value, provider.get())
        }

        // The names the view model factory reads them by.
        assertSame(c.lazyBinding28.get(), AppComponent.getLoadMoreApiProvider(c).get())
        assertSame(c.lazyBinding27.get(), AppComponent.getPageApiProvider(c).get())
        assertSame(c.lazyBinding33.get(), AppComponent.getFeatureFlagsProvider(c).get())
        assertSame(c.lazyBinding4.get(), AppComponent.getLanguageManagerProvider(c).get())
        assertSame(c.lazyBinding34.get(), AppComponent.getVideoRepositoryProvider(c).get())
        assertSame(c.lazyBinding30.get(), AppComponent.getLumiqRepositoryProvider(c).get())
        assertSame(c.lazyBinding16.get(), AppComponent.getLiveProgramCacheProvider(c).get())
        assertSame(c.lazyBinding29.get(), AppComponent.getNewsletterRepositoryProvider(c).get())
        assertSame(c.lazyBinding21.get(), AppComponent.getFavoritePhotoStoreProvider(c).get())
        assertSame(c.lazyBinding6.get(), AppComponent.getNotificationsRepositoryProvider(c).get())
        assertSame(c.lazyBinding25.get(), AppComponent.getPersonalizationManagerProvider(c).get())
        // One object serves as both the services client and the debug settings store.
        assertSame(c.getServicesClient(), c.debugSettingsStore())
    }
}
