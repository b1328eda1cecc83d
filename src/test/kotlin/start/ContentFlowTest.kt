/*
 * Runs user flows from home against stubs.StubServer: opening and sharing an article, scrolling
 * the all-types page, browsing an album in the photo viewer, and searching with filters. Each test
 * starts a fresh app through home(), taps a visible text, and launches the intent home recorded as
 * started. It then checks texts, view state or the next started intent. tap climbs from the
 * matching text to a view with a click listener, and sharedText unwraps a share chooser to its
 * text.
 */
package start

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import nl.beltevia.news.home.HomeActivity
import nl.beltevia.news.news.NewsArticleActivity
import nl.beltevia.news.photo_viewer.PhotoViewerActivity
import nl.beltevia.news.photo_viewer.PhotoViewerViewModel
import nl.eenlimburg.app.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowLooper

/** Articles, albums and search as a user reaches them from home, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "nl-w360dp-h4000dp")
class ContentFlowTest {
    companion object {
        @BeforeClass @JvmStatic fun startStub() = stubs.StubServer.start()
        @AfterClass @JvmStatic fun stopStub() = stubs.StubServer.stop()
    }

    /**
     * A new app start for each call, so no state carries over from an earlier test.
     */
    private fun home(): Activity = LocalStart.launch(Intent(LocalStart.startApp(), HomeActivity::class.java))

    /** Taps the first view showing [text] (or the nearest of its parents that listens to taps). */
    private fun tap(root: View, text: String) {
        // Depth-first in child order, so the first match in the tree wins.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var view = find(root) ?: error("no \"$text\" in ${LocalStart.texts(root)}")
        // Climbs until a view with a click listener, as rows often listen on their container
        // rather than on the text.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        LocalStart.idle()
    }

    /**
     * Share starts a chooser; the shared intent sits in its EXTRA_INTENT, and its EXTRA_TEXT holds
     * the text.
     */
    private fun sharedText(activity: Activity): String =
        shadowOf(activity).nextStartedActivity!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!

    @Test
    fun anArticleFromTheLatestListOpensWithItsImageSharesAndSwipesToTheNextOne() {
        val home = home()
        tap(home.window.decorView, "River road closed after flooding near the old mill")
        val article = LocalStart.launch(shadowOf(home).nextStartedActivity!!) as NewsArticleActivity
        val texts = LocalStart.texts(article.window.decorView)
        // texts as the message lists everything on screen when the credits are missing.
        assertTrue(texts.toString(), texts.contains("Photo desk")) // the lead image's credits

        val menu = article.findViewById<Toolbar>(R.id.toolbar).menu
        assertTrue(menu.findItem(R.id.action_share).isVisible)
        // Runs the share item's handler as a tap on it would.
        menu.performIdentifierAction(R.id.action_share, 0)
        assertTrue(sharedText(article).contains("River road closed after flooding near the old mill"))

        val pager = article.findViewById<ViewPager>(R.id.fragment_pager)
        // Six pages: the opened article and the five after it.
        assertEquals(6, pager.adapter!!.count) // the five articles after it in the latest news
        pager.currentItem = 1
        LocalStart.idle()
        // Swiping to page 1 moves the view model's article state to the next headline.
        assertEquals("Heatwave expected this weekend, temperatures up to 33 degrees", article.viewModel.articleState.value)
    }

    @Test
    fun theAllTypesPageFromHomeScrollsToItsEndAndItsSpotlightArticleOpens() {
        val home = home()
        tap(home.window.decorView, "All component types")
        val page = LocalStart.launch(shadowOf(home).nextStartedActivity!!)
        val list = page.findViewById<RecyclerView>(R.id.recycler_view)
        var spotlight: Intent? = null
        // Scrolls half a screen at a time until the end, so every item gets laid out and bound
        // once.
        while (list.canScrollVertically(1)) { // each item is bound on its way, the channels with their colour too
            val items = (0 until list.childCount).map { list.getChildAt(it) }
            // The spotlight header is the child whose only text is its title; the article is the
            // next child.
            val header = items.indexOfFirst { LocalStart.texts(it) == listOf("In the spotlight") }
            // Only when the header is not the last child shown, so header + 1 exists; the intent
            // is taken once, from the first such pass.
            if (spotlight == null && header in 0 until items.size - 1) spotlight = items[header + 1].let { it.performClick(); shadowOf(page).nextStartedActivity }
            list.scrollBy(0, list.height / 2)
            // Lets binds posted by the scroll run before the next check.
            ShadowLooper.idleMainLooper()
        }
        assertEquals(NewsArticleActivity::class.java.name, spotlight!!.component!!.className)
    }

    @Test
    fun anAlbumShowsItsPhotosAndAPhotoOpensTheViewerThatSwipesFavouritesSharesAndCloses() {
        val home = home()
        tap(home.window.decorView, "Photos: flooding along the river")
        val album = LocalStart.launch(shadowOf(home).nextStartedActivity!!)
        assertTrue(LocalStart.texts(album.window.decorView).containsAll(listOf("Flooding along the river", "Detour sign")))
        // findViewById returns the first thumbnail in the tree.
        album.window.decorView.findViewById<View>(R.id.thumbnail).performClick() // the first photo
        val viewer = LocalStart.launch(shadowOf(album).nextStartedActivity!!) as PhotoViewerActivity

        (viewer as Activity).findViewById<ViewPager>(R.id.viewpager).currentItem = 1
        LocalStart.idle()
        // After the swipe the title shows the second photo's.
        assertEquals("Detour sign", (viewer as Activity).findViewById<TextView>(R.id.description_title).text.toString())
        viewer.findViewById<View>(R.id.vote_icon).performClick()
        LocalStart.idle()
        // The vote icon saves the shown photo as a favourite under its id in the view model.
        assertTrue((viewer.viewModel.value as PhotoViewerViewModel).isPhotoSaved("p-101"))
        viewer.findViewById<View>(R.id.share).performClick()
        // Only the start of the shared text is checked.
        assertTrue(sharedText(viewer).startsWith("The quay under water"))
        viewer.findViewById<View>(R.id.close).performClick()
        LocalStart.idle()
        // Close finishes the viewer.
        assertTrue(viewer.isFinishing)
    }

    @Test
    fun aSearchPagesThroughItsResultsAFilterChipNarrowsThemAndAnEmptyOneShowsNone() {
        val home = home()
        home.findViewById<View>(R.id.page_tv_radio).performClick()
        LocalStart.idle()
        home.findViewById<View>(R.id.search_container).performClick()
        val search = LocalStart.launch(shadowOf(home).nextStartedActivity!!)
        val field = search.findViewById<EditText>(R.id.search_field)
        assertEquals("Search the news", field.hint.toString()) // the first load's search bar

        // Enters the keyword, fires the keyboard's search action, waits, and returns the texts in
        // the results list.
        fun submit(keyword: String): List<String> {
            field.setText(keyword)
            field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            LocalStart.idle()
            return LocalStart.texts(search.findViewById(R.id.recycler_view))
        }
        // Two results a page: the later pages come as the end of the list comes into view.
        val all = submit("on the")
        assertTrue(all.toString(), all.containsAll(listOf("River road closed after flooding near the old mill",
            "Local football club wins the cup final on penalties", "New train timetable brings extra night trains",
            "Museum opens an exhibition of Roman coins found in a field",
            "Council approves the budget for new bike lanes along the river",
            "Heatwave expected this weekend, temperatures up to 33 degrees")))
        // The chips are searched with this file's tap, so the chip's own text decides the match.
        tap(search.findViewById(R.id.filter_chips), "region")
        val region = LocalStart.texts(search.findViewById(R.id.recycler_view))
        assertTrue(region.contains("Council approves the budget for new bike lanes along the river"))
        // The region filter keeps the council story and drops the football one.
        assertFalse(region.contains("Local football club wins the cup final on penalties"))

        // An empty keyword leaves no results, and the filter bar is hidden.
        assertEquals(emptyList<String>(), submit(""))
        assertEquals(View.GONE, search.findViewById<View>(R.id.filter_bar).visibility)
    }
}
