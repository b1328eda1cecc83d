/*
 * Drives the app from the splash through a first onboarding in Dutch to home, a photo album and
 * its viewer, then checks that a heart tap is recorded by the stub server and shows as voted when
 * the viewer is reopened. Each step reads the previous activity's next started intent from its
 * shadow and launches it. The stub server runs for the whole class; the test stops it mid-way to
 * check a failed vote and restarts it, so the class teardown still finds it running.
 */
package start

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import java.net.URL
import java.time.Duration
import nl.beltevia.news.onboarding.OnboardingActivity
import nl.beltevia.news.splash.SplashActivity
import nl.eenlimburg.app.R
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import stubs.StubServer

/** The photo viewer's heart votes for the album's photo on the stand-in, from the launcher on. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "nl-w360dp-h4000dp")
class PhotoVoteFlowTest {
    companion object {
        @BeforeClass @JvmStatic fun startStub() = StubServer.start()
        @AfterClass @JvmStatic fun stopStub() = StubServer.stop()
    }

    @Test
    fun theHeartsVoteReachesTheStandInAndShowsOnReopenWhileWithTheStandInStoppedNothingIsStored() {
        // A first launch: onboarding with Nederlands chosen, its pages passed, then home.
        val splash = LocalStart.launch(Intent(LocalStart.startApp(), SplashActivity::class.java))
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, shadowOf(splash).nextStartedActivity!!).setup()
        LocalStart.idle()
        onboarding.get().findViewById<View>(R.id.default_language_container).performClick()
        // Four presses of the next action, each followed by two seconds of main-looper time for
        // the page change, take onboarding past its pages to the point where it starts home.
        repeat(4) {
            LocalStart.idle()
            onboarding.get().findViewById<View>(R.id.action_next).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        }
        val home = LocalStart.launch(shadowOf(onboarding.get()).nextStartedActivity!!)
        LocalStart.tap(home.window.decorView, "Photos: flooding along the river")
        val album = LocalStart.launch(shadowOf(home).nextStartedActivity!!)
        /** Opens the viewer on the album's photo at [index] and gives its heart. */
        fun heart(index: Int): ImageView {
            // Each call opens a fresh viewer, so voted(heart(0)) reads the icon of a newly
            // launched viewer, not of the one that was tapped.
            LocalStart.views(album.window.decorView).filter { it.id == R.id.thumbnail }[index].performClick()
            return LocalStart.launch(shadowOf(album).nextStartedActivity!!).findViewById(R.id.vote_icon)
        }
        // Voted is judged by the resource the drawable was created from, so any other drawable
        // counts as unvoted.
        fun voted(heart: ImageView) = shadowOf(heart.drawable).createdFromResId == R.drawable.ic_favorite_on
        val votes = { URL("${StubServer.BASE_URL}photo-albums/abc-1/votes").readText() }

        val first = heart(0)
        assertFalse(voted(first))
        first.performClick()
        LocalStart.idle()
        // The expected fragment holds a count of 1 under nl, so it only matches when this is the
        // first vote for p-101 since the stub server started.
        assertTrue(votes(), votes().contains("\"photos\":[{\"id\":\"p-101\",\"title\":\"The quay under water\",\"votes\":1,\"languages\":{\"nl\":1}}]"))
        assertTrue(voted(heart(0)))

        val second = heart(1) // with the stand-in stopped the vote fails: the photo stays unvoted
        // The viewer is opened before the server stops, so only the vote request fails; restarting
        // before the reopen lets heart(1) load its viewer again.
        StubServer.stop()
        second.performClick()
        LocalStart.idle()
        StubServer.start()
        assertFalse(voted(heart(1)))
    }
}
