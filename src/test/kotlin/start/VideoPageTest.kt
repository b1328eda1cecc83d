/*
 * Opens the video page through the splash with an href and checks what consent unlocks: the HLS
 * player after recommendations consent and the embeds after social media consent. It also checks
 * the ad request logged by the stub server and the vertical video pager. Consent is given on the
 * cookie wall's choice list, and the page is then opened again, since the checks are made on a
 * newly launched page. Each test starts the app and marks onboarding done before openVideoPage, so
 * the splash leads to home and home forwards to the page.
 */
package start

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import com.google.android.exoplayer2.source.hls.HlsManifest
import com.google.android.exoplayer2.ui.StyledPlayerView
import nl.beltevia.news.splash.SplashActivity
import nl.beltevia.news.vertical_video.VerticalVideoActivity
import nl.eenlimburg.app.R
import nl.groei.consent.activities.GcwChoiceListActivity
import nl.pinch.optoutadvertising.sdk.OptOutAdView
import org.json.JSONArray
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import java.net.URL

/** The stand-in's video page (`/page/video`), opened from home by its href: video, ads, embeds and vertical videos. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "nl-w360dp-h4000dp") // tall enough to lay out the whole page
class VideoPageTest {
    companion object {
        @BeforeClass @JvmStatic fun startStub() = stubs.StubServer.start()
        @AfterClass @JvmStatic fun stopStub() = stubs.StubServer.stop()
    }

    /** The launcher with the page's href: the splash loads the configuration and the cookie wall's vendors, home opens the page. */
    private fun openVideoPage(): Activity {
        // The splash starts home, and home starts the page for the href, which is returned.
        val splash = LocalStart.launch(Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java).putExtra("href", "/page/video"))
        val home = LocalStart.launch(shadowOf(splash).nextStartedActivity!!)
        return LocalStart.launch(shadowOf(home).nextStartedActivity!!)
    }


    /**
     * Filters LocalStart.views by the reified type, so subclasses are kept as well.
     */
    private inline fun <reified T : View> views(view: View): List<T> = LocalStart.views(view).filterIsInstance<T>()

    /** Taps an embed's consent button and accepts the category on the cookie wall's choice list. */
    private fun giveConsent(page: Activity, category: String) {
        page.findViewById<View>(R.id.consent_button).performClick()
        LocalStart.idle()
        // The choice list is built directly from the page's started intent rather than through
        // LocalStart.launch, and it is finished once the category is ticked.
        val wall = Robolectric.buildActivity(GcwChoiceListActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        // first throws if no checkbox carries exactly the category's text.
        views<CheckBox>(wall.window.decorView).first { it.text == category }.performClick()
        wall.finish()
    }

    @Test
    fun anHlsVideoPlaysWithItsCaptionOnceTheVideoPlatformHasConsent() {
        LocalStart.startApp()
        LocalStart.onboarded()
        val first = openVideoPage()
        // The video platform (a vendor of the recommendations category) has no consent yet.
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.no_consent).visibility)
        // Without consent, the player view has no player attached.
        assertEquals(null, views<StyledPlayerView>(first.window.decorView).single().player)
        giveConsent(first, "RECOMMENDATIONS")

        val page = openVideoPage()
        assertTrue(LocalStart.texts(page.window.decorView).contains("De haven bij hoog water"))
        val playerView = views<StyledPlayerView>(page.window.decorView).single()
        assertEquals(View.GONE, page.findViewById<View>(R.id.no_consent).visibility)

        playerView.findViewById<View>(com.google.android.exoplayer2.ui.R.id.exo_play_pause).performClick()
        val player = playerView.player!!
        // Idles up to 50 times until the player has a manifest; if it never loads, the assertions
        // after this fail.
        repeat(50) { if (player.currentManifest == null) LocalStart.idle() }
        assertTrue(player.playWhenReady)
        // The stand-in's playlist: three segments, 10 s in all.
        assertTrue(player.currentManifest is HlsManifest)
        assertEquals(10_000L, player.duration)
    }

    @Test
    fun theListsAdPlaceRequestsOneAdFromTheAdsEndpointAndShowsIt() {
        LocalStart.startApp()
        LocalStart.onboarded()
        val page = openVideoPage()
        val adView = views<OptOutAdView>(page.window.decorView).single()
        assertNotNull(adView.findViewById<WebView>(R.id.opt_out_bridge_web_view))
        // The stub server's log of ad requests is read over HTTP, and only its newest entry is
        // checked.
        val requests = JSONArray(URL("${stubs.StubServer.BASE_URL}ads/requests").readText())
        val slot = requests.getJSONObject(requests.length() - 1).getJSONArray("slots").getJSONObject(0)
        assertEquals("video-news-ad", slot.getString("adSlot"))
        assertEquals("320x50", slot.getJSONObject("customs").getString("sizes"))
    }

    @Test
    fun anEmbedShowsOnceSocialMediaConsentIsGivenOnTheCookieWall() {
        LocalStart.startApp()
        LocalStart.onboarded()
        val page = openVideoPage()
        // Without consent the YouTube embed and the frame stand as placeholders, and no web view loads.
        assertTrue(views<WebView>(page.window.decorView).none { it !is nl.pinch.optoutadvertising.sdk.webview.OptOutBridgeWebView })
        // Two placeholders are expected, one for each embed, each showing the consent button's
        // text.
        assertEquals(2, LocalStart.texts(page.window.decorView).count { it == "Toestemming geven" })

        giveConsent(page, "SOCIAL_MEDIA")

        val again = openVideoPage()
        // The last loaded URL is taken from each web view's shadow; the bridge view is in the list
        // too, but only the two embed URLs are looked for.
        val loaded = views<WebView>(again.window.decorView).map { shadowOf(it).lastLoadedUrl }
        assertTrue(loaded.toString(), loaded.contains("https://www.youtube.com/watch?v=abcdefghijk"))
        assertTrue(loaded.toString(), loaded.contains("https://widgets.news.example/map.html"))
        assertFalse(LocalStart.texts(again.window.decorView).contains("Toestemming geven"))
    }

    @Test
    fun aShortVideoOpensTheVerticalPagerOnItWithAllTheVideos() {
        LocalStart.startApp()
        LocalStart.onboarded()
        val page = openVideoPage()
        val title = views<TextView>(page.window.decorView).first { it.text.toString() == "Markt in de regen" }
        var item: View = title
        // Climbs from the title to the first ancestor that has a click listener, which is the
        // video item.
        while (!item.hasOnClickListeners()) item = item.parent as View
        item.performClick()

        val pager = LocalStart.launch(shadowOf(page).nextStartedActivity!!) as VerticalVideoActivity
        assertEquals(listOf("v-201", "v-202", "v-203"), pager.allAssets.map { it.id })
        // The title reads position of total, so the tapped clip is the second of three.
        assertEquals("2 van 3", (pager.findViewById<View>(R.id.toolbar_title) as TextView).text.toString())
        // The clip's address is built from the stand-in's player configuration.
        assertEquals("https://regio.video.example/p/app/c/clip-202", pager.player!!.url)
    }
}
