/*
 * Builds TermsAndConditionsViewModel from ViewModelDeps, starts it observing, and waits until
 * pageSource holds a value. It then checks the loaded terms and every title that pageTitle emitted
 * along the way.
 */
package nl.beltevia.news.terms_conditions

import android.os.Looper
import androidx.lifecycle.Observer
import app.home.state.PageLoadedState
import nl.beltevia.news.ViewModelDeps
import nl.beltevia.news.models.TermsAndConditions
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.StubServer

/** The terms page loads from the stand-in, and its title follows the loaded page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // LogUtil logs through android.util.Log
class TermsAndConditionsViewModelTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startStandIn() = StubServer.start()

        @AfterClass @JvmStatic
        fun stopStandIn() = StubServer.stop()
    }

    @Test
    fun theTermsLoadWithTheirTitle() {
        val d = ViewModelDeps()
        val vm = TermsAndConditionsViewModel(d.services.recommendationService, d.dispatchers, d.tracker, d.language,
            d.settings, d.notifications, d.debug, d.config, d.cookieWall, d.history, d.polls, d.photos, d.liveProgram,
            d.pageApi, d.loadMoreApi, d.testHelper, d.personalization, d.newsletters, d.lumiq)
        val titles = ArrayList<String?>()
        // observeForever keeps the LiveData active without a lifecycle owner and records each
        // emission, so the last assert also rules out any extra title, null included.
        vm.pageTitle.observeForever(Observer { titles.add(it) })

        // The loop stops at the first non-null value, so the cast below expects that first value
        // to be the loaded page, with no other state posted before it.
        vm.startObserving()
        val deadline = System.currentTimeMillis() + 10_000
        while (vm.pageSource.value == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        val terms = (vm.pageSource.value as PageLoadedState<*>).data as TermsAndConditions
        // The version must match the one carried by the page StubServer returns.
        assertEquals("2025-01", terms.version)
        assertEquals(listOf<String?>("Terms and conditions"), titles)
    }
}
