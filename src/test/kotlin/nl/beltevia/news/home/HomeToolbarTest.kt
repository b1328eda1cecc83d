package nl.beltevia.news.home

import android.content.Intent
import android.view.View
import app.home.state.StoryOrFeedbackType
import nl.beltevia.news.splash.SplashActivity
import nl.eenlimburg.app.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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

/** The home toolbar's "Tip ons" opens the tip form and its search icon the search screen. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "nl")
class HomeToolbarTest {
    companion object {
        @BeforeClass @JvmStatic fun startStandIn() = StubServer.start()
        @AfterClass @JvmStatic fun stopStandIn() = StubServer.stop()
    }

    @Test
    fun tipUsAndSearchOpenTheirScreens() {
        val app = LocalStart.startApp()
        LocalStart.onboarded()
        val home = LocalStart.launch(shadowOf(LocalStart.launch(Intent(app, SplashActivity::class.java))).nextStartedActivity!!)
        LocalStart.tap(home.window.decorView, "Tip ons")
        assertEquals(StoryOrFeedbackType.SubmitStory.name, shadowOf(home).nextStartedActivity!!.getStringExtra("type"))
        home.findViewById<View>(R.id.search_button).performClick()
        assertEquals(StoryOrFeedbackType.Search.name, shadowOf(home).nextStartedActivity!!.getStringExtra("type"))
    }
}
