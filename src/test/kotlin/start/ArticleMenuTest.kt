/*
 * Opens an article the way a user reaches it, from home by tapping its headline, and then drives
 * NewsArticleActivity's toolbar menu. The config gives a Dutch locale and a very tall screen.
 * openRiverArticle returns the intent home started and does not launch it, so each test launches
 * it in its own way. One test taps the font size button four times and reads the body text's size
 * after each tap. The other moves the pager between two articles and taps the language flag on
 * each.
 */
package start

import android.content.Intent
import android.util.TypedValue
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import nl.beltevia.news.home.HomeActivity
import nl.beltevia.news.news.NewsArticleActivity
import nl.eenlimburg.app.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog

/** The article screen's headline and its menu's font size button and language flag, on an article opened from home. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "nl-w360dp-h4000dp")
class ArticleMenuTest {
    companion object {
        @BeforeClass @JvmStatic fun startStub() = stubs.StubServer.start()
        @AfterClass @JvmStatic fun stopStub() = stubs.StubServer.stop()
        /**
         * Headline of the first article in home's latest news, used both to find it on home and to
         * check the article screen.
         */
        const val RIVER = "River road closed after flooding near the old mill"
    }

    /** The intent home starts for the first article of its latest news. */
    private fun openRiverArticle(): Intent {
        // startApp resets the app's static state and stores the environment, so it must come
        // before HomeActivity is launched.
        val home = LocalStart.launch(Intent(LocalStart.startApp(), HomeActivity::class.java))
        LocalStart.tap(home.window.decorView, RIVER)
        // Reading nextStartedActivity consumes it from the shadow's queue.
        return shadowOf(home).nextStartedActivity!!
    }


    @Test
    fun eachTapOnTheFontSizeButtonResizesTheOpenArticlesText() {
        val article = Robolectric.buildActivity(NewsArticleActivity::class.java, openRiverArticle()).setup()
        LocalStart.idle()
        // Four taps, text size read after each: up by 2 sp twice, then back to 14, then 16 again.
        val sizes = (1..4).map {
            article.get().findViewById<View>(R.id.action_font_size).performClick()
            LocalStart.idle()
            // The paragraph is looked up again after each tap, by the start of its text.
            LocalStart.textView(article.get().window.decorView, "The road along the east bank")!!.textSize
        }
        val sp = article.get().resources.displayMetrics
        // textSize is in pixels, so the expected sp values are converted with the activity's
        // display metrics.
        assertEquals(listOf(18f, 20f, 14f, 16f).map { TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, it, sp) }, sizes)
    }

    @Test
    fun theFlagOffersTheFrisianVersionOfAnArticleThatHasOneAndSaysSoOfOneThatHasNot() {
        val article = LocalStart.launch(openRiverArticle()) as NewsArticleActivity
        val root = article.window.decorView
        assertTrue(LocalStart.texts(root).containsAll(listOf(RIVER,
            "High water on the river has closed the road along the east bank; the detour adds twenty minutes.")))
        fun tapFlag() {
            // The flag is an action view, so its view is clicked rather than the menu item; it
            // must be visible first.
            val flag = article.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_change_language)
            assertTrue(flag.isVisible)
            flag.actionView!!.performClick()
            LocalStart.idle()
        }
        val pager = article.findViewById<ViewPager>(R.id.fragment_pager)
        // Page 1 holds an article with no Frisian version, so the flag only shows a notice there.
        pager.currentItem = 1 // the next article has no other version
        LocalStart.idle()
        tapFlag()
        assertTrue(LocalStart.texts(root).contains("Dit artikel is niet in het Fries beschikbaar."))

        pager.currentItem = 0
        LocalStart.idle()
        tapFlag()
        // The dialog shown most recently, here the language choice from the flag tap.
        val choice = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Frysk", choice.listView.adapter.getItem(0))
        // Picking row 0 runs the list's item click handler; the clicked view itself is not needed.
        choice.listView.performItemClick(null, 0, 0)
        LocalStart.idle()
        // After choosing Frysk the open article shows its Frisian headline.
        assertTrue(LocalStart.texts(root).contains("Rivierdyk ticht nei oerstreaming by de âlde mûne"))
    }
}
