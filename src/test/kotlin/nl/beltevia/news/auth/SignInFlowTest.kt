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
import nl.eenlimburg.app.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import start.LocalStart
import stubs.StubServer
import java.nio.file.Files
import java.time.Duration

/** With the profiles debug switch on, the sign-in screen signs the demo account in, and the settings' account row signs it out. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "nl")
class SignInFlowTest {
    companion object {
        @BeforeClass @JvmStatic fun startStandIn() = StubServer.start()
        @AfterClass @JvmStatic fun stopStandIn() = StubServer.stop()
    }

    private fun settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        LocalStart.idle()
    }

    @Test
    fun theDemoAccountSignsInItsSessionTokenGoesOnContentCallsAndTheAccountRowSignsItOut() {
        // The debug settings' profiles switch, stored as they store it, before the app reads it at its start.
        val prefs = RuntimeEnvironment.getTempDirectory().createIfNotExists("nl.eenlimburg.app-dataDir").resolve("shared_prefs")
        Files.createDirectories(prefs)
        Files.writeString(prefs.resolve("debug_settings.xml"), "<map><boolean name=\"profiles_enabled\" value=\"true\" /></map>")
        val app = LocalStart.startApp()
        val services = (ComponentLookup.get(app) as AppComponent).servicesClassProvider.get() as AppServices
        val content = services.featureFlags.httpClient.value
        val favourites = { runBlocking { content.get("${StubServer.BASE_URL}users/u-1001/favorite-photos").status.value } }
        // A user's favourites answer to that user's session token alone, not to the anonymous one.
        assertEquals(401, favourites())

        val signIn = LocalStart.launch(Intent(app, AuthActivity::class.java))
        settle()
        assertTrue(signIn.isFinishing)
        val session = services.syncController
        assertTrue(session.isAuthenticated)
        assertEquals("demo@news.example", session.idToken)
        assertEquals(200, favourites())

        val settings = LocalStart.launch(Intent(app, FragmentWrapperActivity::class.java).putExtra("type", "SettingsOverview"))
        val account = settings.findViewById<View>(R.id.account_settings_item)
        assertEquals(View.VISIBLE, account.visibility)
        account.performClick()
        val signOut = LocalStart.launch(shadowOf(settings).nextStartedActivity)
        settle()
        assertTrue(signOut.isFinishing)
        assertFalse(session.isAuthenticated)
        assertEquals(401, favourites())
    }
}
