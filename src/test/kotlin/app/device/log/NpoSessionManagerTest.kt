/*
 * Runs NpoSessionManager against StubServer, which serves both the app's API and the sign-in
 * endpoints. The manager stores its tokens in plain preferences read back through stored(), and
 * calls the trailing lambda, which counts every session change. A logout with no session creates
 * an anonymous one, and each later logout refreshes the current session. revokeTokens with
 * CodeAuthFlowFactory signs in, and endSession signs out and replaces the anonymous token. When
 * the manager has a DeviceRepositoryImpl and a push token, a new session also registers the
 * device.
 */
package app.device.log

import actions.ActionWrapper
import app.api.AnonymousAuthApi
import app.api.AuthApi
import app.auth.EncryptedPrefs
import app.common.Broadcaster
import app.core.DeviceTokenProvider
import app.data.repository.DeviceTokenStore
import app.debugsettings.DebugSettingsStore
import app.di.HttpClientSetup
import functions.ContentFunction
import httpclient.HttpClient
import httpclient.HttpClientBuilder
import io.CodeAuthFlowFactory
import app.debugsettings.DeviceRepositoryImpl
import app.data.repository.UserSettings
import kotlinx.coroutines.runBlocking
import nl.beltevia.news.models.DeviceSettings
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.StubServer
import java.net.HttpURLConnection
import java.net.URL

/** The session manager against the backend stand-in, which also stands in for the sign-in service. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // LogUtil logs through android.util.Log
class NpoSessionManagerTest {
    /**
     * The server and the shared HttpClient live for the whole class.
     */
    companion object {
        private lateinit var client: HttpClient

        @BeforeClass @JvmStatic
        fun startStandIn() {
            StubServer.start()
            val builder = HttpClientBuilder()
            builder.config = ActionWrapper(builder.config as ContentFunction, HttpClientSetup, 1)
            client = HttpClient(builder)
        }

        @AfterClass @JvmStatic
        fun stopStandIn() = StubServer.stop()
    }

    private val base = StubServer.BASE_URL
    private val authApi = AuthApi(base, client, 5)
    // Robolectric has no Android keystore, so the token file is a plain one here.
    private val prefs = EncryptedPrefs(RuntimeEnvironment.getApplication().getSharedPreferences(EncryptedPrefs.FILE, 0))
    /**
     * Counts calls of the manager's trailing lambda; the assertions read it as the number of
     * session changes so far.
     */
    private var sessionChanges = 0
    /**
     * With NoDeviceSettings and a provider that returns no push token, this manager never
     * registers a device.
     */
    private val manager = NpoSessionManager(
        authApi, AnonymousAuthApi(base, client, 5), DeviceTokenStore(prefs), NoDeviceSettings,
        object : DeviceTokenProvider { override suspend fun fetchDeviceToken(): String? = null },
        "application/json", base, Broadcaster.Regional,
    ) { sessionChanges++ }

    /**
     * Reads a raw string from the preferences that DeviceTokenStore writes, or null if the key is
     * missing.
     */
    private fun stored(key: String) = prefs.encryptedPrefs.getString(key, null)

    @Test
    fun aFirstLogoutCreatesAnAnonymousSessionAndTheNextRefreshesIt() = runBlocking<Unit> {
        manager.logout()
        val first = manager.getSessionStore()!!
        assertEquals(stored("anonymous_access_token"), first.deviceToken)
        // The first logout with no stored session creates an anonymous session whose device token
        // is the stored anonymous_access_token, and it counts one change.
        assertEquals(1, sessionChanges)

        // A second logout refreshes the anonymous session: both the refresh token and the device
        // token change, the count reaches 2, and the user stays unauthenticated.
        manager.logout()
        val second = manager.getSessionStore()!!
        assertNotEquals(first.refreshToken, second.refreshToken)
        assertNotEquals(first.deviceToken, second.deviceToken)
        assertEquals(2, sessionChanges)
        assertFalse(manager.isAuthenticated())
    }

    @Test
    fun aNewSessionRegistersTheDeviceWithThePushTokenAndSigningOutEndsTheSignedInSession() = runBlocking<Unit> {
        val devices = DeviceRepositoryImpl(authApi, "application/json", DeviceTokenStore(prefs), UserSettings())
        // A second manager over the same preferences, with a real DeviceRepositoryImpl and a
        // provider that returns fcm-1, so that its new session registers the device.
        val manager = NpoSessionManager(authApi, AnonymousAuthApi(base, client, 5), DeviceTokenStore(prefs), devices,
            object : DeviceTokenProvider { override suspend fun fetchDeviceToken() = "fcm-1" },
            "application/json", base, Broadcaster.Regional) { sessionChanges++ }
        manager.logout()
        // Polls up to 100 times at 50 ms until the device token is stored; it does not fail on
        // timeout, so the assertion below reports a missing registration.
        repeat(100) { if (stored("device_token") == null) Thread.sleep(50) }
        assertEquals("fcm-1", devices.loadSettings()!!.firebaseToken)

        // revokeTokens with a default CodeAuthFlowFactory signs in and returns true.
        assertTrue(manager.revokeTokens(CodeAuthFlowFactory()))
        val signedIn = stored("anonymous_access_token")!!
        // endSession signs out: npo_access_token is removed and anonymous_access_token holds a new
        // token, different from the signed-in one.
        manager.endSession(CodeAuthFlowFactory())
        assertFalse(manager.isAuthenticated())
        assertNull(stored("npo_access_token"))
        assertNotEquals(signedIn, stored("anonymous_access_token"))
        // The backend ended the device's signed-in session: its token is refused now.
        assertEquals(401, (URL("${base}editors").openConnection() as HttpURLConnection)
            .apply { setRequestProperty("Authorization", "Bearer $signedIn") }.responseCode)
    }

    @Test
    fun signingInStoresTheAccountAndItsRefreshRenewsTheSession() = runBlocking<Unit> {
        // In a fresh manager, signing in marks it authenticated, and getIdToken returns the
        // signed-in account.
        assertTrue(manager.revokeTokens(CodeAuthFlowFactory()))
        assertTrue(manager.isAuthenticated())
        assertEquals("demo@news.example", manager.getIdToken())
        val signedIn = stored("npo_access_token")

        // A logout while signed in refreshes the signed-in session instead of ending it: the user
        // stays authenticated with a new npo_access_token, and sign-in plus refresh give 2
        // changes.
        manager.logout()
        assertTrue(manager.isAuthenticated())
        assertNotEquals(signedIn, stored("npo_access_token"))
        assertEquals(2, sessionChanges)

        // Wrong credentials make revokeTokens return false.
        assertFalse(manager.revokeTokens(CodeAuthFlowFactory("demo@news.example", "wrong")))
    }

    /**
     * A DebugSettingsStore for managers that must not touch devices: getDeviceSettings throws,
     * loadSettings returns null, the setters do nothing and isEnabled is false.
     */
    private object NoDeviceSettings : DebugSettingsStore {
        override fun getDeviceSettings(): DeviceSettings = error("not used")
        override suspend fun loadSettings(): Any? = null
        override fun putOverride(key: String, value: String) {}
        override fun removeOverride(key: String) {}
        override fun setDeviceSettings(deviceSettings: DeviceSettings) {}
        override fun setFlags(consoleLog: Boolean, reportJsonOutput: Boolean) {}
        override fun setOverrides(names: MutableList<Any?>) {}
        override fun isEnabled() = false
    }
}
