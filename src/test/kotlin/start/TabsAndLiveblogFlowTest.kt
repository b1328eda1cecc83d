/*
 * Launches home against the stub server and follows taps by text: the Culture tab swaps in its
 * articles, a special opens with nested tabs that replace its content, and a liveblog link opens
 * the liveblog screen with its updates. The local tap helper walks the view tree depth-first,
 * skips anything not visible, and clicks the nearest clickable view at or above the first TextView
 * whose text matches. It idles after a successful tap, so callers can read the new texts right
 * away.
 */
package start

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import nl.beltevia.news.home.HomeActivity
import nl.beltevia.news.news.liveblog.TwentyFourLiveblogActivity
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

/** Tab groups and the liveblog, reached by taps from home on a screen tall enough to lay out each page. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "nl-w360dp-h4000dp")
class TabsAndLiveblogFlowTest {
    companion object {
        @BeforeClass @JvmStatic fun startStub() = stubs.StubServer.start()
        @AfterClass @JvmStatic fun stopStub() = stubs.StubServer.stop()
    }

    private fun home(): Activity = LocalStart.launch(Intent(LocalStart.startApp(), HomeActivity::class.java))

    /** Taps the view a user taps to reach the text: the text's first clickable view, itself or a parent. */
    private fun tap(view: View, text: String): Boolean = when {
        // An invisible view is skipped with its whole subtree, so hidden tabs or sections never
        // match.
        view.visibility != View.VISIBLE -> false
        view is TextView && view.text.toString() == text ->
            generateSequence(view as View) { it.parent as? View }.first { it.isClickable }.performClick()
        // any stops at the first subtree that tapped, so only one view is clicked even when the
        // text appears more than once.
        view is ViewGroup -> (0 until view.childCount).any { tap(view.getChildAt(it), text) }
        else -> false
    }.also { if (it) LocalStart.idle() }

    @Test
    fun tabGroupsSwitchTheirContent() {
        val activity = home()
        val home = activity.window.decorView
        val museum = "Museum opens an exhibition of Roman coins found in a field"
        assertFalse(LocalStart.texts(home).contains(museum))
        assertTrue(tap(home, "Culture"))
        assertTrue(LocalStart.texts(home).toString(), LocalStart.texts(home).contains(museum))

        // The special: a nested tab switches in place, a special tab loads the special's other section.
        assertTrue(tap(home, "Special: the council elections"))
        // The special opens as a new activity, and its decor view is used for the remaining taps.
        val special = LocalStart.launch(shadowOf(activity).nextStartedActivity!!).window.decorView
        assertTrue(LocalStart.texts(special).contains("Three parties on the left want more social housing."))
        assertTrue(tap(special, "Right"))
        val right = LocalStart.texts(special)
        assertTrue(right.toString(), right.contains("Two parties on the right want lower parking fees."))
        // Right replaces the left section's text rather than adding to it.
        assertFalse(right.contains("Three parties on the left want more social housing."))
        assertTrue(tap(special, "Results"))
        assertTrue(LocalStart.texts(special).contains("The count ends tonight; the first results follow here."))
    }

    @Test
    fun aLiveblogLinkOpensTheLiveblogScreenWithItsUpdates() {
        val activity = home()
        assertTrue(tap(activity.window.decorView, "Live: storm over the region"))
        val next = shadowOf(activity).nextStartedActivity!!
        assertEquals(TwentyFourLiveblogActivity::class.java.name, next.component!!.className)
        val liveblog = LocalStart.launch(next)
        val texts = LocalStart.texts(liveblog.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("The ferry at the harbour stops running until the wind drops.",
            "A tree blocks the ring road near the hospital; the fire brigade is on its way.")))
        // Each update stands in a liveblog entry under the time it was made.
        val date = liveblog.findViewById<TextView>(R.id.liveblog_update_date).text.toString()
        // Matched ignoring case, so the capitalisation of the month name does not matter.
        assertTrue(date, date.contains("17 december", ignoreCase = true))
    }
}
