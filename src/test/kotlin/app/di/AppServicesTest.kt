/*
 * Builds AppServices over a "secure" preferences file and checks what it derives from the
 * environment and log level stored in UserSettings. For Local, the test checks the three base
 * URLs, the sync controller, the disabled services client, and the 19 SyncableService entries in
 * serviceList. These entries share one coordinator, are all enabled except AdsApi and
 * AnonymousAuthApi, and have settings then platformHeaders as their listeners. The log level name
 * maps to a number: Verbose gives 1, and an unknown name gives 5.
 */
package app.di

import android.content.Context
import app.api.AnonymousAuthApi
import app.auth.EncryptedPrefs
import app.common.Broadcaster
import app.core.DeviceTokenProvider
import app.data.repository.Environment
import app.data.repository.UserSettings
import app.device.log.NullOidcSession
import api.AdsApi
import http.SyncableService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The services AppServices builds from the stored environment and log level. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // LogUtil logs through android.util.Log
class AppServicesTest {
    /**
     * A provider that never supplies a push token.
     */
    private val tokens = object : DeviceTokenProvider {
        override suspend fun fetchDeviceToken(): String? = null
    }

    /**
     * AppServices reads the stored settings when it is built, so each test writes its preferences
     * before calling this.
     */
    private fun services(): AppServices {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("secure", Context.MODE_PRIVATE)
        return AppServices(Broadcaster.Regional, EncryptedPrefs(prefs), tokens, "application/json", false)
    }

    @Test
    fun localEnvironmentAndVerboseLevelReachEveryRegisteredService() {
        // The values are written through new UserSettings instances, which shows that AppServices
        // reads them from the file and not from a shared object.
        UserSettings().preferences.putString("_environment", Environment.Local.name)
        UserSettings().preferences.putString("_loglevel", "Verbose")

        val app = services()

        // For Local, the API, auth and hyperion base URLs are all the same local address.
        assertEquals("http://localhost:4010/", app.apiBaseUrl)
        assertEquals("http://localhost:4010/", app.authBaseUrl)
        assertEquals("http://localhost:4010/", app.hyperionBaseUrl)
        assertTrue(app.syncController is NullOidcSession)
        assertFalse(app.servicesClient.isEnabled)
        val list = app.serviceList.filterIsInstance<SyncableService>()
        // Exactly 19 services are syncable; adding or removing one changes this count.
        assertEquals(19, list.size)
        val coordinator = list.first().coordinator!!
        for (service in list) {
            assertSame(coordinator, service.coordinator)
            // Every service is enabled except AdsApi and AnonymousAuthApi, which are disabled.
            assertEquals(service !is AdsApi && service !is AnonymousAuthApi, service.enabled)
            // The listeners are exactly settings then platformHeaders, in that order, and the same
            // for every service.
            assertEquals(listOf<Any>(app.settings, app.platformHeaders), service.listeners)
        }
        // "Verbose" becomes log level 1.
        assertEquals(1, app.featureFlags.logLevel)
    }

    @Test
    fun unknownLogLevelFallsBackToFive() {
        // With no environment stored, the API base URL is the default environment's, and the
        // unknown name "loud" gives log level 5.
        UserSettings().preferences.putString("_loglevel", "loud")
        val app = services()
        assertEquals("https://api.platform.example/", app.apiBaseUrl)
        assertEquals(5, app.featureFlags.logLevel)
    }
}
