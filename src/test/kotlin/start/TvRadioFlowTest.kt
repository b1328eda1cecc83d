/*
 * Exercises the TV & Radio tab against the stub server: the now-on overview, opening radio by a
 * link, the guide by day and channel, a playlist by day, and playback in the mini player. The
 * shadow classes at the end let a controller's transport commands reach the app's session
 * callback, pass a session's queue and metadata on to every controller, and keep each constructed
 * controller in a shared list. Several expectations are computed from the current clock, so they
 * change with the hour and date at which the test runs.
 */
package start

import android.app.Activity
import android.content.Intent
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSession
import android.os.Bundle
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.home.state.Results
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import nl.beltevia.news.splash.SplashActivity
import nl.beltevia.news.home.HomeActivityViewModel
import nl.beltevia.news.models.EpgEpisode
import nl.beltevia.news.tv_radio.epg.EpgFragment
import nl.eenlimburg.app.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaController
import org.robolectric.shadows.ShadowMediaSession
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** The TV & Radio tab as a user meets it: the overview, the guide by day, and audio with the mini player. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
// Its own sandbox (an instrumented package of its own), so that no earlier test has linked the
// media classes to Robolectric's default shadows.
@Config(qualifiers = "nl-w360dp-h2000dp", shadows = [HostTransportControls::class, HostSession::class, HostController::class],
    instrumentedPackages = ["start.host"])
class TvRadioFlowTest {
    companion object {
        @BeforeClass @JvmStatic fun startStub() = stubs.StubServer.start()
        @AfterClass @JvmStatic fun stopStub() = stubs.StubServer.stop()
    }

    /**
     * Onboarding is marked done before any launch, so the splash's next activity is home;
     * fromLauncher = false skips the splash and launches HomeActivity directly, and tab picks the
     * bottom page to open.
     */
    private fun tvRadioTab(fromLauncher: Boolean = true, tab: Int = R.id.page_tv_radio): Activity {
        val app = LocalStart.startApp()
        LocalStart.onboarded()
        val home = if (!fromLauncher) LocalStart.launch(Intent(app, nl.beltevia.news.home.HomeActivity::class.java))
            else LocalStart.launch(shadowOf(LocalStart.launch(Intent(app, SplashActivity::class.java))).nextStartedActivity!!)
        home.findViewById<View>(tab).performClick()
        LocalStart.idle()
        return home
    }

    /** Taps the view showing the text, or the tappable view around it. */
    private fun tap(activity: Activity, text: String, idle: Boolean = true) {
        // Depth-first search for the first visible TextView with exactly this text; hidden
        // subtrees are skipped.
        fun find(view: View): View? = when {
            view.visibility != View.VISIBLE -> null
            view is TextView && view.text?.toString() == text -> view
            view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // Fails with the screen's texts in the message, which shows what was there instead.
        var view = find(activity.window.decorView) ?: error("no \"$text\" in ${LocalStart.texts(activity.window.decorView)}")
        // Climbs to the nearest clickable ancestor; the cast fails if it reaches a parent that is
        // not a View.
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        // idle = false lets the caller move time itself, as the playback test does while it waits
        // for the player's state.
        if (idle) LocalStart.idle()
    }

    private fun texts(activity: Activity) = LocalStart.texts(activity.window.decorView)

    @Test
    fun theOverviewShowsTheChannelsWithWhatIsOnNow() {
        val home = tvRadioTab()
        // The hour is taken in UTC, and the table picks the first show whose end hour is above it:
        // at 8 this is Morning news, at 18 Evening news and at 23 Evening programme.
        val hour = java.time.LocalTime.now(ZoneOffset.UTC).hour
        val onNow = listOf(7 to "Night loop", 9 to "Morning news", 17 to "Region today", 18 to "River stories",
            19 to "Evening news", 24 to "Evening programme").first { hour < it.first }.second
        assertTrue(texts(home).toString(), texts(home).containsAll(listOf("Nu op TV", "Region TV", onNow)))

        home.findViewById<View>(R.id.button_radio).performClick()
        LocalStart.idle()
        assertTrue(texts(home).toString(), texts(home).containsAll(listOf("Nu op de radio", "Region Radio", "Region daily")))
    }

    @Test
    fun aRadioLinkOpensTheOverviewOnRadioWithTheRadioButtonChecked() {
        val home = tvRadioTab(tab = R.id.page_news)
        val model = ViewModelProvider(home as FragmentActivity)[HomeActivityViewModel::class.java]
        // The view model must accept the /radio/live link; the effect of that link is checked only
        // after idling.
        assertTrue(model.shouldHandleLink(nl.beltevia.news.models.HALLink(nl.beltevia.news.models.Href("/radio/live"))))
        LocalStart.idle()
        // The link must also check the radio button in the toggle group, not only show the radio
        // content.
        assertEquals(R.id.button_radio, home.findViewById<com.google.android.material.button.MaterialButtonToggleGroup>(R.id.tv_radio_toggle_group).checkedButtonId)
        assertTrue(texts(home).toString(), texts(home).contains("Nu op de radio"))
    }

    @Test
    fun theGuideShowsTheChosenDayAndChannel() {
        val home = tvRadioTab()
        home.findViewById<View>(R.id.button_guide).performClick()
        val guide = LocalStart.launch(shadowOf(home).nextStartedActivity!!) as FragmentActivity
        val fragment = guide.supportFragmentManager.fragments.filterIsInstance<EpgFragment>().single()
        // Reads the loaded episodes from the fragment's UI state and keeps the first ten
        // characters of each start time, the date part of an ISO timestamp, so a set of one date
        // means the list covers a single day.
        fun shownDays() = ((fragment.getViewModel().uiState.value as Results.Loaded<*>).data as List<*>)
            .map { (it as EpgEpisode).startTime.take(10) }.toSet()
        val today = LocalDate.now(ZoneOffset.UTC)
        assertEquals(setOf(today.toString()), shownDays())

        val tomorrow = today.plusDays(1)
        // The day tab is found by its Dutch label: weekday, day and month name of tomorrow,
        // formatted with the nl-NL locale.
        tap(guide, DateTimeFormatter.ofPattern("EEEE d MMMM", Locale("nl", "NL")).format(tomorrow))
        assertEquals(setOf(tomorrow.toString()), shownDays())
        assertTrue(texts(guide).toString(), texts(guide).contains("Morning news"))

        tap(guide, "Region TV Extra")
        // Switching the channel keeps the day that was chosen.
        assertEquals(setOf(tomorrow.toString()), shownDays())
        assertTrue(texts(guide).toString(), texts(guide).containsAll(listOf("Council live", "Film night")))
    }

    @Test
    fun aPlaylistOpensFromTheRadioPageAndListsTheChosenDaysSongs() {
        val home = tvRadioTab()
        home.findViewById<View>(R.id.button_radio).performClick()
        LocalStart.idle()
        tap(home, "Gedraaid op Region Radio")
        val playlist = LocalStart.launch(shadowOf(home).nextStartedActivity!!)
        // The playlist's date is taken in Amsterdam time while the guide's is taken in UTC, so
        // around midnight the two can differ.
        val today = LocalDate.now(java.time.ZoneId.of("Europe/Amsterdam"))
        assertTrue(texts(playlist).toString(), texts(playlist).contains("Region Radio $today"))
        // the first song of the day: its time, title and artist
        fun firstSong() = texts(playlist).let { it.subList(it.indexOf("00:00"), it.indexOf("00:00") + 3) }

        // Spinner position 2 shows the day two before today, as the expected heading shows;
        // position 1 shows the day before.
        playlist.findViewById<android.widget.Spinner>(R.id.day_selector_spinner).setSelection(2)
        LocalStart.idle()
        assertTrue(texts(playlist).toString(), texts(playlist).containsAll(listOf("Region Radio ${today.minusDays(2)}",
            "Lights over the river", "The Hilltop Band", "Marketplace", "Anna Verbeek", "Old bridge", "Mila Jansen")))
        // firstSong takes the three texts from the first 00:00 on (time, title and artist);
        // subList throws if no 00:00 is on screen.
        val twoDaysAgo = firstSong()
        playlist.findViewById<android.widget.Spinner>(R.id.day_selector_spinner).setSelection(1)
        LocalStart.idle()
        assertTrue(texts(playlist).toString(), texts(playlist).contains("Region Radio ${today.minusDays(1)}"))
        // The check only requires a difference, so switching the day must replace the songs.
        assertNotEquals(twoDaysAgo, firstSong())
    }

    @Test
    fun aRadioChannelAndAPodcastEpisodePlayInTheMiniPlayer() {
        val home = tvRadioTab(fromLauncher = false)
        home.findViewById<View>(R.id.button_radio).performClick()
        LocalStart.idle()
        // The view model's playback state is polled below rather than observed.
        val state = ViewModelProvider(home as FragmentActivity)[HomeActivityViewModel::class.java].playbackState
        val miniPlayer = home.findViewById<View>(R.id.miniplayer_root)
        val title = home.findViewById<TextView>(R.id.miniplayer_title)
        // Each of the 250 rounds checks the state and, while it is not yet the wanted one,
        // advances the main looper and real time by 20 ms each; the assertions that follow report
        // a state that was never reached.
        fun awaitState(wanted: Int) = repeat(250) {
            if (state.value?.state == wanted) return@repeat
            // the player's clock is the host's, which moves only as the test lets it
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(20)
        }

        // No idle after this tap, because awaitState moves time forward in small steps instead.
        tap(home, "Region Radio Classic", idle = false)
        awaitState(PlaybackStateCompat.STATE_PLAYING)
        assertEquals(PlaybackStateCompat.STATE_PLAYING, state.value!!.state)
        home.findViewById<View>(R.id.miniplayer_play_pause_button).performClick()
        awaitState(PlaybackStateCompat.STATE_PAUSED)
        assertEquals(PlaybackStateCompat.STATE_PAUSED, state.value!!.state)
        LocalStart.idle()
        assertEquals(View.VISIBLE, miniPlayer.visibility)
        assertEquals("Region Radio Classic", title.text.toString())

        tap(home, "Region daily")
        // Tapping an episode on the podcast page changes the mini player's title, and the mini
        // player on home stays visible.
        val podcast = LocalStart.launch(shadowOf(home).nextStartedActivity!!)
        tap(podcast, "River road closed")
        assertEquals("River road closed", title.text.toString())
        assertEquals(View.VISIBLE, miniPlayer.visibility)
    }
}

/**
 * The host's part of the media session: Android hands a controller's transport commands to the
 * session's callback; Robolectric's session drops them, so this shadow hands them on.
 */
@Implements(MediaController.TransportControls::class)
class HostTransportControls {
    /**
     * The real TransportControls object behind this shadow, injected by Robolectric.
     */
    @org.robolectric.annotation.RealObject lateinit var controls: MediaController.TransportControls

    /** The callback of the session whose controller sends the command. */
    private fun callback(): MediaSessionCompat.Callback {
        // TransportControls is an inner class, so its enclosing MediaController is read from the
        // synthetic this$0 field.
        val controller = controls.javaClass.getDeclaredField("this$0").apply { isAccessible = true }.get(controls) as MediaController
        // Takes the last audio service whose session token matches the controller's, so the most
        // recently listed one wins when several match; last throws if none matches.
        val session = LocalStart.audioServices.map { it.getMediaSession() }.last { it.sessionToken.token == controller.sessionToken }
        // The compat session keeps its callback behind its private mImpl, which is reached by
        // reflection and then asked through getCallback.
        val impl = MediaSessionCompat::class.java.getDeclaredField("mImpl").apply { isAccessible = true }.get(session)
        return impl.javaClass.getMethod("getCallback").apply { isAccessible = true }.invoke(impl) as MediaSessionCompat.Callback
    }

    /**
     * Each command goes straight to the callback, on the calling thread.
     */
    @Implementation fun playFromMediaId(mediaId: String, extras: Bundle?) = callback().onPlayFromMediaId(mediaId, extras)
    @Implementation fun play() = callback().onPlay()
    @Implementation fun pause() = callback().onPause()
    @Implementation fun stop() = callback().onStop()
}

/** The host's part of a session's item: Android hands the session's queue and item to its controllers. */
@Implements(MediaSession::class)
class HostSession : ShadowMediaSession() {
    /**
     * The queue is kept in one static field shared by all controllers, so the last session to set
     * it wins.
     */
    @Implementation fun setQueue(queue: List<MediaSession.QueueItem>?) { HostController.queue = queue }

    /**
     * Metadata goes to every controller built so far, whichever session it belongs to, and each
     * one's metadata callback is run.
     */
    @Implementation fun setMetadata(metadata: MediaMetadata?) = HostController.all.forEach {
        it.setMetadata(metadata)
        it.executeOnMetadataChanged(metadata)
    }
}

@Implements(MediaController::class)
class HostController : ShadowMediaController() {
    companion object {
        /**
         * Grows with each constructed controller, and nothing in this file clears it, so it lasts
         * across tests in this sandbox.
         */
        val all = ArrayList<HostController>()
        var queue: List<MediaSession.QueueItem>? = null
    }

    /**
     * Records each controller after normal construction so that HostSession can reach it.
     */
    @Implementation override fun __constructor__(context: android.content.Context, token: MediaSession.Token) {
        super.__constructor__(context, token)
        all.add(this)
    }

    /**
     * Every controller returns the same shared queue.
     */
    @Implementation fun getQueue(): List<MediaSession.QueueItem>? = queue
}
