/*
 * Opens pages by their href the way a launcher does: SplashActivity with an href extra opens home,
 * and home starts the page screen. pageIntent returns that screen's intent so a test can control
 * when it is launched. One test covers the error view and its retry by stopping and restarting
 * stubs.StubServer. Another checks that a component of an unknown type shows nothing. The last
 * stores consent, then checks that starting audio or video pauses the other.
 */
package start

import android.content.Intent
import android.view.View
import com.google.android.exoplayer2.ui.StyledPlayerView
import java.nio.file.Files
import nl.beltevia.news.splash.SplashActivity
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

/** Pages opened from the launcher by their href: one that fails, one with a component of an unknown type, one with audio and video. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "nl-w360dp-h12000dp") // tall enough to lay out the all-types page
class PageFlowTest {
    companion object {
        @BeforeClass @JvmStatic fun startStub() = stubs.StubServer.start()
        @AfterClass @JvmStatic fun stopStub() = stubs.StubServer.stop()
    }

    /**
     * Marks onboarding done, so splash goes to home instead of the first-launch flow.
     */
    private fun start() {
        LocalStart.startApp()
        LocalStart.onboarded()
    }

    /** The launcher with the page's href: the splash opens home, which starts the page screen; that screen's intent. */
    private fun pageIntent(href: String): Intent {
        // Each launch waits for its loads before its started intent is read.
        val splash = LocalStart.launch(Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java).putExtra("href", href))
        val home = LocalStart.launch(shadowOf(splash).nextStartedActivity!!)
        return shadowOf(home).nextStartedActivity!!
    }

    @Test
    fun aPageThatFailsShowsTheErrorViewWhoseRetryLoadsThePageOnceTheStandInIsBack() {
        start()
        // stubs.StubServer answers 404 for this href, so the error view shows its Dutch texts.
        val missing = LocalStart.launch(pageIntent("/page/nowhere-to-be-found")) // the stand-in answers 404
        assertTrue(LocalStart.texts(missing.window.decorView).containsAll(listOf("Er ging iets mis", "Opnieuw proberen")))

        // The intent is taken while the server runs; stopping it before the launch makes the
        // page's own load fail.
        val intent = pageIntent("/page/sport")
        stubs.StubServer.stop()
        val page = LocalStart.launch(intent)
        assertTrue(LocalStart.texts(page.window.decorView).containsAll(listOf("Er ging iets mis", "Opnieuw proberen")))
        stubs.StubServer.start()
        // With the server back, retry loads the page and the error texts go away.
        LocalStart.tap(page.window.decorView, "Opnieuw proberen")
        val texts = LocalStart.texts(page.window.decorView)
        assertTrue(texts.toString(), texts.contains("Will you use the new bike lanes?") && !texts.contains("Er ging iets mis"))
    }

    @Test
    fun aComponentOfATypeWithoutAModelShowsNothingAndTheRestOfThePageShows() {
        start()
        // The other components around the unknown one still show.
        val page = LocalStart.launch(pageIntent("/page/sport")) // its second component has the type no-such-type
        val texts = LocalStart.texts(page.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Will you use the new bike lanes?", "Now and then")))
        assertFalse(texts.contains("A type the app has no model for"))
    }

    @Test
    fun startingAVideoPausesThePlayingAudioAndStartingTheAudioPausesTheVideo() {
        // The video platform (a vendor of the recommendations category) has consent, as the cookie wall stores it.
        val prefs = RuntimeEnvironment.getTempDirectory().createIfNotExists("nl.eenlimburg.app-dataDir").resolve("shared_prefs")
        Files.createDirectories(prefs)
        Files.writeString(prefs.resolve("gcw_consent.xml"), "<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n" +
            "<map>\n    <boolean name=\"gcw_recommendations\" value=\"true\" />\n</map>\n")
        start()
        val page = LocalStart.launch(pageIntent("/page/all-types"))
        // Keys each player view by its current media URI; a view without media gets the key
        // "null".
        val views = LocalStart.views(page.window.decorView).filterIsInstance<StyledPlayerView>()
            .associateBy { it.player?.currentMediaItem?.localConfiguration?.uri.toString() }
        // getValue fails the test if no player has this URI.
        val audio = views.getValue("https://audio.news.example/a1.mp3")
        val video = views.getValue("https://video.news.example/v2.mp4")
        // Taps the view's play/pause button and returns whether audio and then video are set to
        // play.
        fun play(view: StyledPlayerView): List<Boolean> {
            view.findViewById<View>(com.google.android.exoplayer2.ui.R.id.exo_play_pause).performClick()
            LocalStart.idle()
            return listOf(audio.player!!.playWhenReady, video.player!!.playWhenReady)
        }
        // Each start pauses the other player: audio on, then video on with audio off, then audio
        // on again with video off.
        assertEquals(listOf(true, false), play(audio))
        assertEquals(listOf(false, true), play(video))
        assertEquals(listOf(true, false), play(audio))
    }
}
