/*
 * Starts the app and HomeActivity with LocalStart, gets a HomeActivityViewModel through
 * ViewModelProvider on the activity, and passes it a radio link that it must claim. After idling,
 * the bottom navigation must have page_tv_radio selected, and the fragment in the content
 * container must be a TvRadioOverviewFragment showing its radio tab.
 */
package nl.beltevia.news.home

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import nl.beltevia.news.databinding.ActivityHomeBinding
import nl.beltevia.news.models.HALLink
import nl.beltevia.news.models.Href
import nl.beltevia.news.tv_radio.TvRadioOverviewFragment
import nl.eenlimburg.app.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import start.LocalStart

/** A link the home screen's view model claims selects its tab, with the tab's arguments. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "nl")
class HomeTabNavigationTest {
    companion object {
        @BeforeClass @JvmStatic fun startStub() = stubs.StubServer.start()
        @AfterClass @JvmStatic fun stopStub() = stubs.StubServer.stop()
    }

    @Test
    fun aRadioLinkOpensTheTvAndRadioTabOnRadio() {
        val home = LocalStart.launch(Intent(LocalStart.startApp(), HomeActivity::class.java)) as HomeActivity
        assertTrue(ViewModelProvider(home)[HomeActivityViewModel::class.java].shouldHandleLink(HALLink(Href("/radio/live"))))
        // idle() lets the tab switch run before the selected item and the content fragment are
        // read.
        LocalStart.idle()
        assertEquals(R.id.page_tv_radio, (home.binding as ActivityHomeBinding).bottomNavigation.selectedItemId)
        // The cast fails if the content container holds any other fragment or none.
        assertEquals("radio", (home.supportFragmentManager.findFragmentById(R.id.content) as TvRadioOverviewFragment).selectedTab)
    }
}
