/*
 * Builds AuthorProfileViewModel from ViewModelDeps and loads author a2. It then waits for the UI
 * state to become PageLoadedState and checks the page id and title that StubServer returns.
 */
package nl.beltevia.news.authors

import android.os.Looper
import app.home.state.PageLoadedState
import nl.beltevia.news.ViewModelDeps
import nl.beltevia.news.models.Page
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.StubServer

/** An author page shows LoadingState, then the stand-in's page of that editor. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // LogUtil logs through android.util.Log
class AuthorProfileViewModelTest {
    /**
     * StubServer serves the whole class: it starts before all tests and stops after them.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun startStandIn() = StubServer.start()

        @AfterClass @JvmStatic
        fun stopStandIn() = StubServer.stop()
    }

    @Test
    fun loadingAnAuthorEndsInTheEditorsPage() {
        val d = ViewModelDeps()
        val vm = AuthorProfileViewModel(d.services.favoritesService, d.loadMoreApi, d.pageApi, d.debug, d.history,
            d.config, d.cookieWall, d.language, d.lumiq, d.polls, d.testHelper, d.tracker, d.liveProgram,
            d.newsletters, d.notifications, d.personalization, d.photos, d.settings, d.dispatchers)

        vm.loadAuthor("a2")
        shadowOf(Looper.getMainLooper()).idle()
        // Polls for at most 10 seconds, every 20 ms, draining the main looper each time so posted
        // work can run. If time runs out, the cast below fails and the test fails with it.
        val deadline = System.currentTimeMillis() + 10_000
        while (vm.uiState.value !is PageLoadedState<*> && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val page = (vm.uiState.value as PageLoadedState<*>).data as Page
        assertEquals("editor-a2", page.id)
        assertEquals("Bram Janssen", page.title)
    }
}
