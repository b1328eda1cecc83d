/*
 * Records every uiState emission of EpgViewModel. It checks that loadCurrentChannel, with no
 * channel chosen, emits only Loading, and that once a channel and a day are set it ends in a
 * Loaded list whose programmes all start on that day. The view model is built from ViewModelDeps
 * plus an ApplicationCoroutineScope for a component named player.
 */
package nl.beltevia.news.tv_radio

import android.content.ComponentName
import android.os.Looper
import androidx.lifecycle.Observer
import app.home.state.Results
import app.miniplayer.ApplicationCoroutineScope
import nl.beltevia.news.ViewModelDeps
import nl.beltevia.news.models.EpgChannel
import nl.beltevia.news.tv_radio.epg.EpgViewModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.StubServer
import kotlinx.datetime.plus

/** The programme guide loads the selected channel's programmes of the chosen day: Loading first, then the programmes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // LogUtil logs through android.util.Log
class EpgViewModelTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startStandIn() = StubServer.start()

        @AfterClass @JvmStatic
        fun stopStandIn() = StubServer.stop()
    }

    @Test
    fun theSelectedChannelsDayLoads() {
        val d = ViewModelDeps()
        val vm = EpgViewModel(d.context, d.dispatchers, d.services.tokenService, d.tracker, d.language, d.settings,
            d.notifications, d.debug, d.liveProgram, d.history, d.polls, d.photos, d.cookieWall, d.config,
            d.loadMoreApi, d.pageApi, d.testHelper, ApplicationCoroutineScope(d.context, ComponentName(d.context, "player")),
            d.personalization, d.newsletters, d.lumiq)
        val states = ArrayList<Results<*>>()
        vm.uiState.observeForever(Observer { states.add(it) })

        // Called before any channel is chosen: Loading is emitted synchronously, and the list must
        // hold exactly that one state at this point.
        vm.loadCurrentChannel()
        assertEquals(listOf<Results<*>>(Results.Loading), states)

        vm.channel.value = EpgChannel("tv-1")
        // schedule must already hold a date, since it is forced non-null; kotlinx.datetime moves
        // it two calendar days ahead.
        val day = vm.schedule.value!!.plus(kotlinx.datetime.DatePeriod(days = 2))
        vm.schedule.value = day
        // A second load, now with the channel and day set. The loop waits until the last recorded
        // state is Loaded, idling the main looper every 20 ms for up to 10 seconds.
        vm.loadCurrentChannel()
        val deadline = System.currentTimeMillis() + 10_000
        while (states.last() !is Results.Loaded && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        val loaded = states.last() as Results.Loaded<*>
        assertTrue((loaded.data as List<*>).isNotEmpty())
        // The first ten characters of startTime are compared with the day's string form, so every
        // programme must start on the chosen day in the same ISO date format; a single programme
        // from another day makes the set larger and fails.
        assertEquals(setOf(day.toString()), (loaded.data as List<*>).map { (it as nl.beltevia.news.models.EpgEpisode).startTime.take(10) }.toSet())
    }
}
