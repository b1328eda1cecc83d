/*
 * Builds HomeActivityViewModel directly from a ViewModelDeps instance, records every
 * NavigationEvent emitted on navigationEvents, and passes four links to shouldHandleLink. The
 * radio, TV and latest links must be claimed and emit one event each, in call order. The article
 * link must be refused and emit nothing, so exactly three events are compared.
 */
package nl.beltevia.news.home

import android.content.ComponentName
import androidx.lifecycle.Observer
import concurrency.NavigationFlow
import app.core.VideoRepository
import app.miniplayer.ApplicationCoroutineScope
import navigation.NavigationEvent
import nl.beltevia.news.ViewModelDeps
import nl.beltevia.news.models.HALLink
import nl.beltevia.news.models.Href
import nl.eenlimburg.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Links the home screen opens itself: radio before TV, latest news last, others left alone. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // LogUtil logs through android.util.Log
class HomeActivityViewModelTest {
    @Test
    fun radioTvAndLatestLinksBecomeNavigationEvents() {
        val d = ViewModelDeps()
        val vm = HomeActivityViewModel(d.context, d.tracker, d.testHelper, d.settings, d.debug, d.cookieWall,
            d.liveProgram, d.history, d.polls, d.photos, d.config, d.language, d.dispatchers, d.pageApi,
            d.loadMoreApi, d.notifications, ApplicationCoroutineScope(d.context, ComponentName(d.context, "player")),
            d.personalization, d.newsletters, VideoRepository(d.context, d.tracker), d.lumiq)
        val events = ArrayList<NavigationEvent>()
        (vm.navigationEvents as NavigationFlow<Any?>).observeForever(Observer<Any?> { events.add(it as NavigationEvent) })
        fun link(url: String) = HALLink(Href(url))

        assertTrue(vm.shouldHandleLink(link("/radio/tv-guide")))
        assertTrue(vm.shouldHandleLink(link("/tv/latest")))
        assertTrue(vm.shouldHandleLink(link("/page/latest")))
        assertFalse(vm.shouldHandleLink(link("/page/article/123")))

        assertEquals(listOf(R.id.page_tv_radio, R.id.page_tv_radio, R.id.page_latest_news), events.map { it.itemId })
        // Both events target page_tv_radio and differ only in start_on_tv: false for the radio
        // link and true for the tv link.
        assertEquals(listOf(false, true), events.take(2).map { it.destination!!.getBoolean("start_on_tv") })
        // The latest-news event carries no destination arguments.
        assertEquals(null, events[2].destination)
    }
}
