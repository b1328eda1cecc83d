/*
 * Drives SearchViewModel with the dependencies that ViewModelDeps assembles, and the search is
 * answered by StubServer. The test checks that search publishes LoadingState and the keyword at
 * once, then later replaces LoadingState with a loaded Page that holds search results. StubServer
 * is started once before the class and stopped once after it, so it must be up before any test
 * builds the view model.
 */
package nl.beltevia.news.search

import android.os.Looper
import app.home.state.LoadingState
import app.home.state.PageLoadedState
import nl.beltevia.news.ViewModelDeps
import nl.beltevia.news.models.Page
import nl.beltevia.news.models.SearchListGroup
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

/** A search shows LoadingState, then the stand-in's results page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // LogUtil logs through android.util.Log
class SearchViewModelTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startStandIn() = StubServer.start()

        @AfterClass @JvmStatic
        fun stopStandIn() = StubServer.stop()
    }

    @Test
    fun aSearchEndsInTheResultsPage() {
        val d = ViewModelDeps()
        val vm = SearchViewModel(d.services.programService, d.dispatchers, d.tracker, d.language, d.pageApi, d.config,
            d.settings, d.notifications, d.debug, d.cookieWall, d.liveProgram, d.history, d.polls, d.photos,
            d.loadMoreApi, d.testHelper, d.personalization, d.newsletters, d.lumiq)

        // The two asserts straight after search expect results and keyword to be set
        // synchronously, before any network answer has arrived.
        vm.search("river")
        assertEquals(LoadingState, vm.results.value)
        assertEquals("river", vm.keyword.value)

        // Polls for up to 10 seconds, idling the main looper every 20 ms so posted LiveData
        // updates are delivered; if the deadline passes, the cast below fails with the value still
        // LoadingState.
        val deadline = System.currentTimeMillis() + 10_000
        while (vm.results.value == LoadingState && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The cast throws if the search ended in any state other than PageLoadedState, and
        // single() also fails when the page holds zero or several SearchListGroup components.
        val page = (vm.results.value as PageLoadedState<*>).data as Page
        assertTrue(page.components.filterIsInstance<SearchListGroup>().single().items.isNotEmpty())
    }
}
