/*
 * Runs the app's API classes against the local StubServer through one HttpClient, built once per
 * class with HttpClientSetup wrapped into its config. Each test calls endpoints and checks the
 * decoded models: pages and search, every content route, canonical URL parsing, poll votes, form
 * posts, device registration, topics and vendors. The last test checks which requests carry the
 * platform headers. Votes and posts change the server's state, so those tests compare values
 * before and after rather than fixed counts.
 */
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
import nl.beltevia.news.models.Href
import nl.beltevia.news.models.Image
import nl.beltevia.news.models.PhotoGrid
import nl.beltevia.news.models.PhotoHeader
import nl.beltevia.news.models.Quote
import nl.beltevia.news.models.SearchBar
import nl.beltevia.news.models.SearchResultAsset
import news.serialization.UnsupportedTypedComponent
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
        /**
         * Shared by all tests; set in startStandIn before the first test runs.
         */
        private lateinit var client: HttpClient

        @BeforeClass @JvmStatic
        fun startStandIn() {
            StubServer.start()
            val builder = HttpClientBuilder()
            // The builder's existing config is cast to ContentFunction and wrapped together with
            // HttpClientSetup, so every request goes through that setup.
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
        // single() requires exactly one SearchListGroup on each search page and throws otherwise.
        fun results(page: nl.beltevia.news.models.Page) = page.components.filterIsInstance<SearchListGroup>().single().items
        val river = results(search.search("river").execute())
        assertTrue(river.isNotEmpty())
        // A term with no hits still yields the group, with an empty item list rather than no
        // group.
        assertEquals(emptyList<Any>(), results(search.search("zeppelin").execute()))
    }

    @Test
    fun everyContentRouteDecodesIntoTheAppsModels() = runBlocking<Unit> {
        val pages = PageApi(base, client, 5)
        val hrefs = listOf("home", "latest", "sport", "contact", "article/1001/river-road-closed-after-flooding",
            "photo-album/abc-1/page", "program/river-stories", "swipe/latest-list?after=1001", "all-types", "tv", "radio",
            "video", "liveblog/storm", "special/elections")
        // Each href becomes /page/<href>, and the named extra calls are merged in, so every entry
        // maps a route label to a decoded Page.
        val decoded = hrefs.associateWith { pages.fetchPage(Href("/page/$it")).execute() } + mapOf(
            "by id" to pages.fetchPageById("1001", null, null).execute(),
            "editors" to AuthorRepository(base, client, 5).getEditors(null).execute(),
            "editor" to AuthorRepository(base, client, 5).getEditor("a1").execute(),
            "search" to SearchEngine(base, client, 5).search("on the", "region", 1).execute(),
            "empty search" to SearchEngine(base, client, 5).search("").execute())
        for ((route, page) in decoded) {
            // The one type without a model: the sport page's no-such-type, which the all-types page meets there.
            val unsupported = page.components.filterIsInstance<UnsupportedTypedComponent>().map { it.id.startsWith("unsupported-no-such-type-") }
            // listOf(true) means exactly one placeholder, whose id carries the no-such-type
            // prefix. Any other placeholder maps to false or adds an entry, and the route name is
            // the failure message.
            assertEquals(route, if (route == "sport" || route == "all-types") listOf(true) else emptyList(), unsupported)
        }
        assertTrue(decoded.getValue("article/1001/river-road-closed-after-flooding").components.any { it is Image })
        val album = decoded.getValue("photo-album/abc-1/page").components
        assertTrue(album.any { it is PhotoHeader })
        assertEquals(3, album.filterIsInstance<PhotoGrid>().single().photos.size)
        // The swipe page carries sections. The !! fails the test if sections or their items decode
        // as null.
        assertEquals(5, decoded.getValue("swipe/latest-list?after=1001").sections!!.single().items!!.size)
        val found = decoded.getValue("search").components.filterIsInstance<SearchListGroup>().single()
        // The search passed "region" as its second argument, and both results carry that tag.
        assertEquals(listOf("region", "region"), found.items.map { (it as SearchResultAsset).tag })
        // An empty query yields a page whose only component is a search bar.
        assertTrue(decoded.getValue("empty search").components.single() is SearchBar)
        // loadMore yields a single component rather than a page, hence the cast.
        val more = LoadMoreApi(base, client, 5).loadMore(Href("/load-more/latest-list?page=2")).execute()
        assertTrue((more as NewsCategoryList).items.isNotEmpty())
    }

    @Test
    fun aPageWhoseCanonicalUrlDoesNotParseStillDecodesWithoutAPath() {
        // PageMetadata's generated serializer is reached through its $serializer object, so the
        // cast to a typed KSerializer is unchecked.
        @Suppress("UNCHECKED_CAST")
        val serializer = nl.beltevia.news.models.PageMetadata.`$serializer`.INSTANCE as kotlinx.serialization.KSerializer<nl.beltevia.news.models.PageMetadata>
        // The space in the canonical URL stops it from parsing, so path is null while the title
        // still decodes. The next line shows a parsable URL yielding its path.
        val metadata = ResponseParser.json.decodeFromString(serializer, """{"title": "Maas en Roer", "canonicalUrl": "https://news.example/radio/maas en roer"}""")
        assertEquals("Maas en Roer", metadata.title)
        assertEquals(null, metadata.path)
        assertEquals("/radio/programma", ResponseParser.json.decodeFromString(serializer, """{"canonicalUrl": "https://news.example/radio/programma"}""").path)
    }

    @Test
    fun aVoteRaisesTheCountsThatTheResultsReturn() = runBlocking<Unit> {
        val polls = PollApi(base, client, 5)
        val before = polls.getResults("weekend-plans", "nl").execute()
        val after = polls.vote("weekend-plans", "2", "nl").execute()
        // The vote response itself carries the updated results, with the total one above the
        // earlier read.
        assertEquals(before.totalVotes + 1, after.totalVotes)
        // The count is read again after the vote, so a later results call must also show the extra
        // vote for option 2.
        assertEquals(before.options.single { it.id == "2" }.votes + 1, polls.getResults("weekend-plans", "nl").execute().options.single { it.id == "2" }.votes)
    }

    @Test
    fun aFormPostIsStoredAndOneWithoutItsRequiredFieldsIsRefused() = runBlocking<Unit> {
        val forms = FormApi(base, client, 5)
        assertEquals("contact", forms.fetchForm("contact", null).execute().id)
        val complete = linkedMapOf<String, Any?>("name" to "Anna", "email" to "anna@example.org", "subject" to "News tip",
            "message" to "Brand in de straat", "topics[]" to "Traffic", "privacy" to "true")
        assertTrue(forms.postFormSubmission("contact", null, complete).isSuccessful)

        // With only a name given, the server answers 400. postFormSubmission still returns a
        // response object, and only execute throws.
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
        // The token is split on dots, and its middle part is base64url-decoded. The text between
        // "sub":" and the next quote is used as the device id.
        val deviceId = String(Base64.getUrlDecoder().decode(deviceToken.split('.')[1])).substringAfter("\"sub\":\"").substringBefore('"')
        val device = auth.fetchDevice(deviceToken, null, deviceId).execute()
        assertEquals("Pixel", device.deviceName)
        assertEquals("fcm-1", device.firebaseToken)
    }

    @Test
    fun topicsVendorsAndProgrammesComeBackParsed() = runBlocking<Unit> {
        val topics = RegionStore(base, client, 5)
        val plain = topics.getTopics(null, false).execute().topics!!
        // The debug topic list holds more entries than the plain one.
        assertTrue(topics.getDebugTopics(null, false).execute().topics!!.size > plain.size)
        val vendors = ConsentApi(base, client, 5).fetchCookieWallVendors(null).execute().vendors!!
        assertTrue(vendors.essential!!.any { it.id == 813 })
        val programmes = FeatureFlags(base, client, 5).getPrograms(null, "tv-1", "2025-03-03", "2025-03-04").execute()
        assertTrue(programmes.isNotEmpty())
    }

    @Test
    fun thePlatformHeadersGoOnEveryRequestOfAServiceThatListens() = runBlocking<Unit> {
        val seen = mutableListOf<Headers>()
        // The MockEngine records each request's headers and answers an empty JSON object, so no
        // server is reached.
        val recording = object : Transport {
            override val ktor = io.ktor.client.HttpClient(MockEngine { request -> seen += request.headers; respond("{}") })
        }
        val api = SearchEngine(base, recording, 5)
        // Only this instance gets the interceptor. The second SearchEngine shares the transport
        // but not the listener.
        api.listeners.add(PlatformHeadersInterceptor())
        // execute is never called, yet seen fills up, so search itself sends the request.
        api.search("river")
        SearchEngine(base, recording, 5).search("river")
        assertEquals("android", seen[0]["X-Groei-Platform"])
        assertEquals("small", seen[0]["X-Groei-Layout"])
        // The service without the listener sends no platform header.
        assertEquals(null, seen[1]["X-Groei-Platform"])
    }
}
