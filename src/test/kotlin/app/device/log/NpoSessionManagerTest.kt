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
import io.OidcAuthRequest
import kotlinx.coroutines.runBlocking
import nl.beltevia.news.models.Device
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
import org.publicvalue.multiplatform.oidc.OpenIdConnectClient
import org.publicvalue.multiplatform.oidc.flows.CodeAuthFlow
import org.publicvalue.multiplatform.oidc.flows.EndSessionFlow
import org.publicvalue.multiplatform.oidc.types.AuthCodeRequest
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.StubServer
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.net.URLEncoder

/** The session manager against the backend stand-in, which also stands in for the sign-in service. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // LogUtil logs through android.util.Log
class NpoSessionManagerTest {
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
    private var sessionChanges = 0
    private val manager = NpoSessionManager(
        authApi, AnonymousAuthApi(base, client, 5), DeviceTokenStore(prefs), NoDeviceSettings,
        object : DeviceTokenProvider { override suspend fun fetchDeviceToken(): String? = null },
        "application/json", base, Broadcaster.Regional,
    ) { sessionChanges++ }

    private fun stored(key: String) = prefs.encryptedPrefs.getString(key, null)

    @Test
    fun aFirstLogoutCreatesAnAnonymousSessionAndTheNextRefreshesIt() = runBlocking<Unit> {
        manager.logout()
        val first = manager.getSessionStore()!!
        assertEquals(stored("anonymous_access_token"), first.deviceToken)
        assertEquals(1, sessionChanges)

        manager.logout()
        val second = manager.getSessionStore()!!
        assertNotEquals(first.refreshToken, second.refreshToken)
        assertNotEquals(first.deviceToken, second.deviceToken)
        assertEquals(2, sessionChanges)
        assertFalse(manager.isAuthenticated())
    }

    @Test
    fun aRefusedRefreshKeepsTheTokensAndAnAcceptedOneStartsANewAnonymousSession() = runBlocking<Unit> {
        assertFalse(manager.isRefreshRequired())
        manager.logout()
        val anonymous = stored("anonymous_access_token")!!
        // Without a registered device the backend refuses the refresh: nothing is cleared.
        assertFalse(manager.isRefreshRequired())
        assertEquals(anonymous, stored("anonymous_access_token"))

        val device = authApi.registerDevice("application/json", anonymous, Device("test-phone", "fcm-1")).execute()
        prefs.putString("device_token", device.token)
        assertTrue(manager.isRefreshRequired())
        assertNotEquals(anonymous, stored("anonymous_access_token"))
        assertEquals(2, sessionChanges)
    }

    @Test
    fun signingInStoresTheAccountAndItsRefreshRenewsTheSession() = runBlocking<Unit> {
        assertTrue(manager.revokeTokens(SignIn("demo@news.example", "demo-password")))
        assertTrue(manager.isAuthenticated())
        assertEquals("demo@news.example", manager.getIdToken())
        val signedIn = stored("npo_access_token")

        manager.logout()
        assertTrue(manager.isAuthenticated())
        assertNotEquals(signedIn, stored("npo_access_token"))
        assertEquals(2, sessionChanges)

        assertFalse(manager.revokeTokens(SignIn("demo@news.example", "wrong")))
    }

    /** Signs in the way the browser would: posts the stand-in's sign-in form and reads the redirect. */
    private class SignIn(private val email: String, private val password: String) : OidcAuthRequest {
        override fun createEndSessionFlow(client: OpenIdConnectClient): EndSessionFlow = error("not used")
        override fun createAuthFlow(client: OpenIdConnectClient) = object : CodeAuthFlow {
            private lateinit var request: AuthCodeRequest

            override suspend fun startLogin(configureAuthUrl: (io.ktor.http.URLBuilder.() -> Unit)?) =
                client.createAuthorizationCodeRequest(configureAuthUrl).also { request = it }

            override suspend fun canContinueLogin() = true

            override suspend fun continueLogin(configureTokenExchange: (io.ktor.client.request.HttpRequestBuilder.() -> Unit)?) =
                client.exchangeToken(request, authorizationCode(), configureTokenExchange)

            private fun authorizationCode(): String {
                val form = request.url.parameters.entries().map { (k, v) -> k to v.single() } +
                    listOf("email" to email, "password" to password)
                val connection = URL(request.url.toString().substringBefore("?")).openConnection() as HttpURLConnection
                connection.instanceFollowRedirects = false
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                connection.outputStream.use { out ->
                    out.write(form.joinToString("&") { (k, v) -> "$k=${URLEncoder.encode(v, "UTF-8")}" }.toByteArray())
                }
                val location = connection.getHeaderField("Location") ?: error("sign-in refused (${connection.responseCode})")
                return URI(location).rawQuery.split("&").map { it.split("=", limit = 2) }.single { it[0] == "code" }[1]
            }
        }
    }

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
