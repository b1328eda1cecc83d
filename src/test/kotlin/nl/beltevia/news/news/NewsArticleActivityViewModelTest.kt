package nl.beltevia.news.news

import android.content.ComponentName
import androidx.lifecycle.LiveData
import app.miniplayer.ApplicationCoroutineScope
import kotlinx.serialization.json.Json
import nl.beltevia.news.ViewModelDeps
import nl.beltevia.news.models.Page
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The article menu's states follow each page put into articleRequests. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // LogUtil logs through android.util.Log
class NewsArticleActivityViewModelTest {
    private fun <T> LiveData<T>.current(): T? {
        observeForever {}
        return value
    }

    @Test
    fun menuStatesFollowTheLoadedPage() {
        val d = ViewModelDeps()
        val vm = NewsArticleActivityViewModel(d.context, d.dispatchers, d.pageApi, d.loadMoreApi,
            d.services.subscriptionService, d.debug, d.settings, d.config, d.cookieWall, d.liveProgram, d.history,
            d.polls, d.photos, d.testHelper, d.language, d.notifications, d.tracker,
            ApplicationCoroutineScope(d.context, ComponentName(d.context, "player")), d.personalization,
            d.newsletters, d.lumiq)
        val json = Json { ignoreUnknownKeys = true }
        val states = listOf(vm.articleState, vm.liveProgramState, vm.pollState, vm.notificationsState, vm.loadMoreState)

        vm.articleRequests.value = json.decodeFromString(Page.serializer(),
            """{"title":"Kop","metadata":{"notificationTopic":"nieuws","ttsAudio":{"url":"https://example.org/a.mp3"},"hasAlternateLanguages":true}}""")
        assertEquals(listOf<Any?>("Kop", true, true, true, false), states.map { it.current() })

        vm.articleRequests.value = Page(title = "Zonder")
        assertEquals(listOf<Any?>("Zonder", false, false, false, false), states.map { it.current() })
    }
}
