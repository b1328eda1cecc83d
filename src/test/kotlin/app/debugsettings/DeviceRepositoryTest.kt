/*
 * Registers a device through DeviceRepositoryImpl against StubServer and checks the round trip. An
 * anonymous session's access token is passed to putOverride; the repository stores a device token
 * in DeviceTokenStore, and loadSettings returns the push token that was registered. Device
 * settings set through the repository are read back. removeOverride with a new push token then
 * yields a different device token, which is then loaded back. The device token is written off the
 * test thread, so the test polls for it instead of reading it at once.
 */
package app.debugsettings

import actions.ActionWrapper
import app.api.AuthApi
import app.auth.EncryptedPrefs
import app.data.repository.DeviceTokenStore
import app.data.repository.UserSettings
import app.di.HttpClientSetup
import functions.ContentFunction
import httpclient.HttpClient
import httpclient.HttpClientBuilder
import kotlinx.coroutines.runBlocking
import nl.beltevia.news.models.DeviceSettings
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.StubServer

/** The device repository registers this device with the stand-in, loads it back and registers it again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeviceRepositoryTest {
    /**
     * The server and the HttpClient are set up once and shared by every test in the class.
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

    // Robolectric has no Android keystore, so the token file is a plain one here.
    private val tokens = DeviceTokenStore(EncryptedPrefs(RuntimeEnvironment.getApplication().getSharedPreferences(EncryptedPrefs.FILE, 0)))
    private val settings = UserSettings()
    /**
     * The repository writes its device token through the same tokens store that the test polls,
     * and it uses the settings instance created above.
     */
    private val repository = DeviceRepositoryImpl(AuthApi(StubServer.BASE_URL, client, 5), "application/json", tokens, settings)

    /**
     * Polls up to 100 times with 50 ms between tries, about 5 seconds in all, then fails with an
     * error naming what it waited for.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(100) { if (condition()) return; Thread.sleep(50) }
        error("timed out waiting for $what")
    }

    @Test
    fun aRegisteredDeviceLoadsBackKeepsItsSettingsAndReregistersUnderANewToken() = runBlocking<Unit> {
        val session = AuthApi(StubServer.BASE_URL, client, 5).createAnonymousSession(null).execute()
        repository.putOverride("fcm-1", session.accessToken)
        // The token is read from the raw preferences, because putOverride returns before the
        // device token is stored.
        waitFor("the device token") { tokens.tokenStorage.encryptedPrefs.getString("device_token", null) != null }
        assertEquals("fcm-1", repository.loadSettings()!!.firebaseToken)

        repository.setDeviceSettings(DeviceSettings(true, false, true, false, true))
        assertEquals(true, repository.getDeviceSettings().breaking)
        // The first token is kept so that the wait below can tell when re-registration has
        // replaced it.
        val first = tokens.deviceToken()
        repository.removeOverride("fcm-2")
        // Waiting for a changed token, not just a present one, is needed because the old token is
        // still stored while the new registration runs.
        waitFor("the new device token") { tokens.deviceToken() != first }
        assertNotNull(tokens.deviceId())
        assertNotEquals(first, tokens.deviceToken())
        assertEquals("fcm-2", repository.loadSettings()!!.firebaseToken)
    }
}
