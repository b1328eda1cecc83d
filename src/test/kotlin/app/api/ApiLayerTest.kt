package app.api

import actions.ActionWrapper
import api.PollApi
import app.di.HttpClientSetup
import app.di.PlatformHeadersInterceptor
import functions.ContentFunction
import httpclient.HttpClient
import httpclient.HttpClientBuilder
import io.ktor.client.engine.mock.MockEngine
import io.ktor.client.engine.mock.respond
import io.ktor.client.plugins.ResponseException
import io.ktor.http.Headers
import kotlinx.coroutines.runBlocking
import nl.beltevia.news.models.AnonymousSession
import nl.beltevia.news.models.Device
import nl.beltevia.news.models.EditorListGroup
import nl.beltevia.news.models.NewsCategoryList
import nl.beltevia.news.models.Quote
import nl.beltevia.news.models.SearchListGroup
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.StubServer
import java.util.Base64

/** The API classes against the backend stand-in, with the client set up as AppServices does. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // LogUtil logs through android.util.Log
class ApiLayerTest {
    companion object {
        private lateinit var client: HttpClient

        @BeforeClass @JvmStatic
        fun startStandIn() {
            StubServer.start()
            val builder = HttpClientBuilder()
            builder.config = ActionWrapper(builder.config as ContentFunction, HttpClientSetup, 1)
            client = HttpClient(builder)
        }

        @AfterClass @JvmStatic
        fun stopStandIn() = StubServer.stop()
    }

    private val base = StubServer.BASE_URL

    @Test
    fun homePageAndSearchDecodeIntoTheirComponents() = runBlocking<Unit> {
        val home = PageApi(base, client, 5).getHomePage().execute()
        assertTrue(home.components.any { it is Quote })
        assertTrue(home.components.any { it is NewsCategoryList && it.items.isNotEmpty() })
        assertTrue(home.components.any { it is EditorListGroup })

        val search = SearchEngine(base, client, 5)
        fun results(page: nl.beltevia.news.models.Page) = page.components.filterIsInstance<SearchListGroup>().single().items
        val river = results(search.search("river").execute())
        assertTrue(river.isNotEmpty())
        assertEquals(emptyList<Any>(), results(search.search("zeppelin").execute()))
    }

    @Test
    fun aVoteRaisesTheCountsThatTheResultsReturn() = runBlocking<Unit> {
        val polls = PollApi(base, client, 5)
        val before = polls.getResults("weekend-plans", "nl").execute()
        val after = polls.vote("weekend-plans", "2", "nl").execute()
        assertEquals(before.totalVotes + 1, after.totalVotes)
        assertEquals(before.options.single { it.id == "2" }.votes + 1, polls.getResults("weekend-plans", "nl").execute().options.single { it.id == "2" }.votes)
    }

    @Test
    fun aFormPostIsStoredAndOneWithoutItsRequiredFieldsIsRefused() = runBlocking<Unit> {
        val forms = FormApi(base, client, 5)
        assertEquals("contact", forms.fetchForm("contact", null).execute().id)
        val complete = linkedMapOf<String, Any?>("name" to "Anna", "email" to "anna@example.org", "subject" to "News tip",
            "message" to "Brand in de straat", "topics[]" to "Traffic", "privacy" to "true")
        assertTrue(forms.postFormSubmission("contact", null, complete).isSuccessful)

        val refused = forms.postFormSubmission("contact", null, linkedMapOf("name" to "Anna"))
        assertFalse(refused.isSuccessful)
        assertEquals(400, refused.statusCode)
        assertThrows(ResponseException::class.java) { runBlocking { refused.execute() } }
    }

    @Test
    fun aRegisteredDeviceCanBeFetchedBack() = runBlocking<Unit> {
        val auth = AuthApi(base, client, 5)
        val session: AnonymousSession = auth.createAnonymousSession(null).execute()
        val deviceToken = auth.registerDevice(null, session.accessToken, Device("Pixel", "fcm-1")).execute().token
        val deviceId = String(Base64.getUrlDecoder().decode(deviceToken.split('.')[1])).substringAfter("\"sub\":\"").substringBefore('"')
        val device = auth.fetchDevice(deviceToken, null, deviceId).execute()
        assertEquals("Pixel", device.deviceName)
        assertEquals("fcm-1", device.firebaseToken)
    }

    @Test
    fun topicsVendorsAndProgrammesComeBackParsed() = runBlocking<Unit> {
        val topics = RegionStore(base, client, 5)
        val plain = topics.getTopics(null, false).execute().topics!!
        assertTrue(topics.getDebugTopics(null, false).execute().topics!!.size > plain.size)
        val vendors = ConsentApi(base, client, 5).fetchCookieWallVendors(null).execute().vendors!!
        assertTrue(vendors.essential!!.any { it.id == 813 })
        val programmes = FeatureFlags(base, client, 5).getPrograms(null, "tv-1", "2025-03-03", "2025-03-04").execute()
        assertTrue(programmes.isNotEmpty())
    }

    @Test
    fun thePlatformHeadersGoOnEveryRequestOfAServiceThatListens() = runBlocking<Unit> {
        val seen = mutableListOf<Headers>()
        val recording = object : Transport {
            override val ktor = io.ktor.client.HttpClient(MockEngine { request -> seen += request.headers; respond("{}") })
        }
        val api = SearchEngine(base, recording, 5)
        api.listeners.add(PlatformHeadersInterceptor())
        api.search("river")
        SearchEngine(base, recording, 5).search("river")
        assertEquals("android", seen[0]["X-Groei-Platform"])
        assertEquals("small", seen[0]["X-Groei-Layout"])
        assertEquals(null, seen[1]["X-Groei-Platform"])
    }
}
