/*
 * Marks onboarding as done, launches SplashActivity, and launches the activity the splash started
 * as home. assertToolbarAboveTitle compares the visible bounds of the Tip ons text's parent with
 * the window position of the first section title. The check runs once on first display and again
 * after switching tabs away and back. The test then taps Tip ons and search_button and reads the
 * type extra of each started intent.
 */
package nl.beltevia.news.home

import android.content.Intent
import android.graphics.Rect
import android.view.View
import app.home.state.StoryOrFeedbackType
import nl.beltevia.news.splash.SplashActivity
import nl.eenlimburg.app.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import start.LocalStart
import stubs.StubServer

/**
 * The home toolbar shows above the front page's first section title, also after Laatste → Nieuws;
 * its "Tip ons" opens the tip form and its search icon the search screen.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "nl")
class HomeToolbarTest {
    companion object {
        @BeforeClass @JvmStatic fun startStandIn() = StubServer.start()
        @AfterClass @JvmStatic fun stopStandIn() = StubServer.stop()
    }

    @Test
    fun theToolbarShowsAboveTheFrontPageAndTipUsAndSearchOpenTheirScreens() {
        val app = LocalStart.startApp()
        LocalStart.onboarded()
        // The !! fails the test if the splash started no activity.
        val home = LocalStart.launch(shadowOf(LocalStart.launch(Intent(app, SplashActivity::class.java))).nextStartedActivity!!)
        fun assertToolbarAboveTitle() { // the toolbar's part on screen, and the first section title's top
            // getGlobalVisibleRect returns false when no part of the view is on screen, which
            // fails the test at once; otherwise the rect holds the visible bounds.
            val shown = Rect().also { assertTrue((LocalStart.textView(home.window.decorView, "Tip ons")!!.parent as View).getGlobalVisibleRect(it)) }
            // getLocationInWindow fills [x, y]; index 1 is the title's top. The title is looked up
            // only inside recycler_view.
            val title = IntArray(2).also { LocalStart.textView(home.findViewById(R.id.recycler_view), "Lêste nijs")!!.getLocationInWindow(it) }[1]
            // Passes when the toolbar shows a height above zero and its bottom is at or above the
            // title's top: a bottom of 150 with the title at 150 passes, at 149 it fails. The
            // message prints both values.
            assertTrue("$shown, title at $title", shown.height() > 0 && shown.bottom <= title)
        }
        assertToolbarAboveTitle()
        val tabs = home.findViewById<View>(R.id.bottom_navigation)
        // Goes to Laatste and back to Nieuws, after which the same check must still pass.
        LocalStart.tap(tabs, "Laatste")
        LocalStart.tap(tabs, "Nieuws")
        assertToolbarAboveTitle()
        LocalStart.tap(home.window.decorView, "Tip ons")
        // Both screens are told apart only by the type extra, which holds a StoryOrFeedbackType
        // name.
        assertEquals(StoryOrFeedbackType.SubmitStory.name, shadowOf(home).nextStartedActivity!!.getStringExtra("type"))
        home.findViewById<View>(R.id.search_button).performClick()
        assertEquals(StoryOrFeedbackType.Search.name, shadowOf(home).nextStartedActivity!!.getStringExtra("type"))
    }
}
