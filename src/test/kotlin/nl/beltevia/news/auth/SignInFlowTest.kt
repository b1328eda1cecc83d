/*
 * Runs sign-in and sign-out end to end in an app started by LocalStart with the profiles switch,
 * against StubServer. Both tests read the session from the AppServices held by the app component.
 * The first sends requests through the content HTTP client and checks the status returned for a
 * user's favourites. The second ends the session token through the server and checks that a page
 * call replaces it. Each launch that does network work is followed by settle before its asserts.
 */
package nl.beltevia.news.auth

import android.content.Intent
import android.os.Looper
import android.view.View
import app.di.AppComponent
import app.di.AppServices
import common.ComponentLookup
import io.ktor.client.request.get
import kotlinx.coroutines.runBlocking
import nl.beltevia.news.base.FragmentWrapperActivity
import nl.beltevia.news.splash.SplashActivity
import nl.eenlimburg.app.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import start.LocalStart
import stubs.StubServer
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** With the profiles debug switch on, the sign-in screen signs the demo account in, and the settings' account row signs it out; a session whose token ended is renewed on the next page call. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "nl")
class SignInFlowTest {
    /**
     * The server runs once for the whole class: it starts before the first test and stops after
     * the last.
     */
    companion object {
        @BeforeClass @JvmStatic fun startStandIn() = StubServer.start()
        @AfterClass @JvmStatic fun stopStandIn() = StubServer.stop()
    }

    /**
     * Advances the main looper by two seconds of clock time, running whatever is posted within
     * that time, then lets LocalStart idle, so launched screens finish their work before the
     * asserts run.
     */
    private fun settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        LocalStart.idle()
    }

    @Test
    fun theDemoAccountSignsInItsSessionTokenGoesOnContentCallsAndTheAccountRowSignsItOut() {
        val app = LocalStart.startWithProfiles()
        val services = (ComponentLookup.get(app) as AppComponent).servicesClassProvider.get() as AppServices
        val content = services.featureFlags.httpClient.value
        // This is a lambda, so each call sends a fresh request with whatever token the client
        // holds at that moment: 401 before sign-in, 200 while signed in, and 401 again after
        // sign-out.
        val favourites = { runBlocking { content.get("${StubServer.BASE_URL}users/u-1001/favorite-photos").status.value } }
        // A user's favourites answer to that user's session token alone, not to the anonymous one.
        assertEquals(401, favourites())

        val signIn = LocalStart.launch(Intent(app, AuthActivity::class.java))
        settle()
        // The sign-in screen finishing by itself shows that the demo account was accepted.
        assertTrue(signIn.isFinishing)
        val session = services.syncController
        assertTrue(session.isAuthenticated)
        assertEquals("demo@news.example", session.idToken)
        assertEquals(200, favourites())

        // The settings overview is opened directly through FragmentWrapperActivity with type
        // SettingsOverview, not by navigating to it.
        val settings = LocalStart.launch(Intent(app, FragmentWrapperActivity::class.java).putExtra("type", "SettingsOverview"))
        val account = settings.findViewById<View>(R.id.account_settings_item)
        assertEquals(View.VISIBLE, account.visibility)
        account.performClick()
        // Clicking the account row only records the intent it starts; the activity has to be
        // launched here for it to run.
        val signOut = LocalStart.launch(shadowOf(settings).nextStartedActivity)
        settle()
        assertTrue(signOut.isFinishing)
        assertFalse(session.isAuthenticated)
        assertEquals(401, favourites())
    }

    @Test
    fun afterItsSessionTokenEndsTheNextPageCallGetsANewSessionAndTheAccountStillSignsOut() {
        val app = LocalStart.startWithProfiles()
        LocalStart.onboarded()
        val home = LocalStart.launch(shadowOf(LocalStart.launch(Intent(app, SplashActivity::class.java))).nextStartedActivity!!)
        val session = ((ComponentLookup.get(app) as AppComponent).servicesClassProvider.get() as AppServices).syncController
        // Opens the account entry through the Meer tab. As the two calls below show, the same
        // steps sign in when signed out and sign out when signed in.
        fun account() {
            LocalStart.tap(home.window.decorView, "Meer")
            LocalStart.tap(home.window.decorView, "Account")
            LocalStart.launch(shadowOf(home).nextStartedActivity)
            settle()
        }
        account()
        assertTrue(session.isAuthenticated)
        // The old token is kept so it can be sent to the refresh endpoint and later compared with
        // the token held after the page call.
        val ended = session.sessionStore!!.deviceToken
        // What the backend does at the token's expiry: the session token is no longer valid.
        assertEquals(200, (URL("${StubServer.BASE_URL}sessions/refresh").openConnection() as HttpURLConnection)
            .apply { requestMethod = "POST"; setRequestProperty("Authorization", "Bearer $ended") }.responseCode)

        home.findViewById<View>(R.id.page_tv_radio).performClick()
        settle()
        assertTrue(LocalStart.texts(home.window.decorView).toString(), LocalStart.texts(home.window.decorView).contains("Nu op TV"))
        // A different token after the page call shows that the session was renewed, while the
        // asserted Nu op TV text shows the page itself loaded.
        assertNotEquals(ended, session.sessionStore!!.deviceToken)
        account()
        assertFalse(session.isAuthenticated)
    }
}
