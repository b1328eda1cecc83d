package nl.beltevia.news.page

import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.StyledPlayerView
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
import start.LocalStart

/** A programme page lists its seasons and episodes; choosing a season reloads its episodes. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "nl-w360dp-h4000dp") // tall enough to lay out a whole season
class ProgramSeasonsTest {
    companion object {
        @BeforeClass @JvmStatic fun startStub() = stubs.StubServer.start()
        @AfterClass @JvmStatic fun stopStub() = stubs.StubServer.stop()
    }

    @Test
    fun choosingASeasonReloadsItsEpisodes() {
        val app = LocalStart.startApp()
        LocalStart.onboarded()
        // The page screen as a programme link opens it (Href.navigate).
        val page = LocalStart.launch(s5.EnumLookup.pageIntent(app, "/page/program/river-stories"))
        val list = page.findViewById<RecyclerView>(nl.eenlimburg.app.R.id.recycler_view)
        val before = LocalStart.texts(list)
        assertTrue(before.toString(), before.containsAll(listOf("Season 2", "Season 1", "The last ferryman", "The lock keeper")))

        // The 3rd episode opens its own page: its title and its video.
        LocalStart.tap(list, "The lock keeper")
        val episode = LocalStart.launch(shadowOf(page).nextStartedActivity!!).window.decorView
        val shown = LocalStart.texts(episode)
        assertTrue(shown.toString(), shown.contains("The lock keeper") && !shown.contains("The last ferryman"))
        assertEquals(1, LocalStart.views(episode).count { it is StyledPlayerView })

        // The season links follow the list's title header, which repeats the shown season's title.
        (0 until list.childCount).map { list.getChildAt(it) }.last { LocalStart.texts(it) == listOf("Season 1") }.performClick()
        LocalStart.idle()
        val after = LocalStart.texts(list)
        assertTrue(after.toString(), after.contains("Gravel and sand"))
        assertFalse(after.toString(), after.contains("The last ferryman"))
    }
}
