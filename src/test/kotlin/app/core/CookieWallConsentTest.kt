/*
 * Drives CookieWallConsent with a stored consent choice, vendors fetched from the local StubServer
 * and a DebugSettingsStore that records its flags. Each chosen call writes the two category flags
 * to the consent preferences, clears ConsentState's in-memory sets and builds a new instance, as
 * on a fresh start. The test checks which vendor ids are allowed, whether the Adjust SDK is
 * enabled, the settings.modify event's privacy_cookies value and the last flags passed to the
 * store.
 */
package app.core

import actions.ActionWrapper
import analytics.AnalyticsSession
import android.content.Context
import app.api.ConsentApi
import app.api.RecommendationApi
import app.data.repository.PersonalizationManager
import app.data.repository.UserSettings
import app.debug.DebugSettingsPreferences
import app.debugsettings.DebugSettingsStore
import app.di.HttpClientSetup
import com.adjust.sdk.Adjust
import consent.ConsentCategory
import consent.ConsentState
import dispatchers.DispatcherProvider
import functions.ContentFunction
import httpclient.HttpClient
import httpclient.HttpClientBuilder
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.StubServer

/** The cookie wall's vendors from the stand-in, and the SDKs that the user's choice switches. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CookieWallConsentTest {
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

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Holds each setFlags call in order, so the last pair shows the latest call.
     */
    private val flags = ArrayList<Pair<Boolean, Boolean>>()
    /**
     * Only setFlags is expected. Every other member throws through error, so an unexpected call
     * fails the test.
     */
    private val store = object : DebugSettingsStore {
        override fun setFlags(consoleLog: Boolean, reportJsonOutput: Boolean) { flags += consoleLog to reportJsonOutput }
        override fun getDeviceSettings() = error("not used")
        override suspend fun loadSettings(): Any? = error("not used")
        override fun putOverride(key: String?, value: String?) = error("not used")
        override fun removeOverride(key: String?) = error("not used")
        override fun setDeviceSettings(deviceSettings: nl.beltevia.news.models.DeviceSettings?) = error("not used")
        override fun setOverrides(names: MutableList<Any?>?) = error("not used")
        override fun isEnabled() = error("not used")
    }

    /** The user's stored choice, as the app finds it on its next start. */
    private fun chosen(socialMedia: Boolean, recommendations: Boolean): CookieWallConsent {
        // commit writes synchronously, so the flags are in place before CookieWallConsent is
        // built.
        ConsentState.preferences.getPreferences(context).edit()
            .putBoolean(ConsentCategory.SOCIAL_MEDIA.key, socialMedia)
            .putBoolean(ConsentCategory.RECOMMENDATIONS.key, recommendations)
            .commit()
        // Emptying the in-memory sets keeps the previous instance's choices from carrying over
        // into the new one.
        ConsentState.accepted.clear()
        ConsentState.declined.clear()
        val settings = UserSettings()
        return CookieWallConsent(context, DispatcherProvider(), AnalyticsTracker(context, settings, DebugSettingsPreferences(context)),
            PersonalizationManager(settings, RecommendationApi(StubServer.BASE_URL, client, 5)),
            ConsentApi(StubServer.BASE_URL, client, 5), store)
    }

    private fun lastPrivacyCookies(): Any? {
        val event = AnalyticsSession.getInstance().sentEvents.last()
        assertEquals("settings.modify", event.name)
        // single fails if the event holds no privacy_cookies property or more than one.
        return event.properties.filterIsInstance<app.analytics.EventProperty>().single { it.name == "privacy_cookies" }.value
    }

    @Test
    fun theChoiceSwitchesTheVendorsTheCodeNames() = runBlocking<Unit> {
        val social = chosen(socialMedia = true, recommendations = false)
        // fetchVendors reports true once the vendor list has been fetched.
        assertTrue(social.fetchVendors("application/json"))
        social.applyConsent(true)
        assertTrue(social.isVendorAllowed(813)) // Adjust: essential
        assertTrue(social.isVendorAllowed(10007)) // Facebook: social media
        assertFalse(social.isVendorAllowed(10041)) // Firebase: recommendations
        assertTrue(Adjust.isEnabled())
        // Only the social media category is accepted, so it is the one listed.
        assertEquals("[\"social media-cookies\"]", lastPrivacyCookies())

        // the vendors fetched before are read back from preferences on the next start
        val recommendations = chosen(socialMedia = false, recommendations = true)
        recommendations.applyConsent(true)
        assertFalse(recommendations.isVendorAllowed(10007))
        assertTrue(recommendations.isVendorAllowed(10041))
        // With only recommendations accepted, the event lists "other cookies".
        assertEquals("[\"other cookies\"]", lastPrivacyCookies())
        // After the second choice, the store's last setFlags call got true for both flags.
        assertEquals(true to true, flags.last())
    }
}
