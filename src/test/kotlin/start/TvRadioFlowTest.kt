package start

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.home.state.Results
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import nl.beltevia.news.home.HomeActivity
import nl.beltevia.news.models.EpgEpisode
import nl.beltevia.news.tv_radio.epg.EpgFragment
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

/** The TV & Radio tab as a user meets it: the overview, the guide by day, and audio with the mini player. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "nl-w360dp-h2000dp")
class TvRadioFlowTest {
    companion object {
        @BeforeClass @JvmStatic fun startStub() = stubs.StubServer.start()
        @AfterClass @JvmStatic fun stopStub() = stubs.StubServer.stop()
    }

    private fun tvRadioTab(): Activity {
        val app = LocalStart.startApp()
        LocalStart.onboarded()
        val home = LocalStart.launch(Intent(app, HomeActivity::class.java))
        home.findViewById<View>(R.id.page_tv_radio).performClick()
        LocalStart.idle()
        return home
    }

    /** Taps the view showing the text, or the tappable view around it. */
    private fun tap(activity: Activity, text: String) {
        fun find(view: View): View? = when {
            view.visibility != View.VISIBLE -> null
            view is TextView && view.text?.toString() == text -> view
            view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var view = find(activity.window.decorView) ?: error("no \"$text\" in ${LocalStart.texts(activity.window.decorView)}")
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        LocalStart.idle()
    }

    private fun texts(activity: Activity) = LocalStart.texts(activity.window.decorView)

    @Test
    fun theOverviewShowsTheChannelsWithWhatIsOnNow() {
        val home = tvRadioTab()
        val hour = java.time.LocalTime.now(ZoneOffset.UTC).hour
        val onNow = listOf(7 to "Night loop", 9 to "Morning news", 17 to "Region today", 18 to "River stories",
            19 to "Evening news", 24 to "Evening programme").first { hour < it.first }.second
        assertTrue(texts(home).toString(), texts(home).containsAll(listOf("Nu op TV", "Region TV", onNow)))

        home.findViewById<View>(R.id.button_radio).performClick()
        LocalStart.idle()
        assertTrue(texts(home).toString(), texts(home).containsAll(listOf("Nu op de radio", "Region Radio", "Region daily")))
    }

    @Test
    fun theGuideShowsTheChosenDayAndChannel() {
        val home = tvRadioTab()
        home.findViewById<View>(R.id.button_guide).performClick()
        val guide = LocalStart.launch(shadowOf(home).nextStartedActivity!!) as FragmentActivity
        val fragment = guide.supportFragmentManager.fragments.filterIsInstance<EpgFragment>().single()
        fun shownDays() = ((fragment.getViewModel().uiState.value as Results.Loaded<*>).data as List<*>)
            .map { (it as EpgEpisode).startTime.take(10) }.toSet()
        val today = LocalDate.now(ZoneOffset.UTC)
        assertEquals(setOf(today.toString()), shownDays())

        val tomorrow = today.plusDays(1)
        tap(guide, DateTimeFormatter.ofPattern("EEEE d MMMM", Locale("nl", "NL")).format(tomorrow))
        assertEquals(setOf(tomorrow.toString()), shownDays())
        assertTrue(texts(guide).toString(), texts(guide).contains("Morning news"))

        tap(guide, "Region TV Extra")
        assertEquals(setOf(tomorrow.toString()), shownDays())
        assertTrue(texts(guide).toString(), texts(guide).containsAll(listOf("Council live", "Film night")))
    }

    @Test
    fun aPlaylistOpensFromTheRadioPageAndShowsTheChosenDay() {
        val home = tvRadioTab()
        home.findViewById<View>(R.id.button_radio).performClick()
        LocalStart.idle()
        tap(home, "Gedraaid op Region Radio")
        val playlist = LocalStart.launch(shadowOf(home).nextStartedActivity!!)
        val today = LocalDate.now(java.time.ZoneId.of("Europe/Amsterdam"))
        assertTrue(texts(playlist).toString(), texts(playlist).contains("Region Radio $today"))

        playlist.findViewById<android.widget.Spinner>(R.id.day_selector_spinner).setSelection(2)
        LocalStart.idle()
        assertTrue(texts(playlist).toString(), texts(playlist).contains("Region Radio ${today.minusDays(2)}"))
    }
}
