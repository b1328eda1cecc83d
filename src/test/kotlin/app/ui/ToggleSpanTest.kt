/*
 * Lays out a 200 x 400 TextView and sets a six-line text through Extensions.setResizableText with
 * a two-line limit. It then clicks the single ToggleSpan in the current text, first to unfold the
 * text and then to fold it again.
 */
package app.ui

import android.app.Application
import android.text.Spanned
import android.view.View
import android.widget.TextView
import extensions.Extensions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A text longer than maxLines folds behind "Lees meer"; its toggle unfolds it behind "Lees minder" and back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ToggleSpanTest {
    @Test
    fun theToggleFoldsAndUnfoldsALongText() {
        val view = TextView(RuntimeEnvironment.getApplication())
        view.layoutParams = android.view.ViewGroup.LayoutParams(200, 400)
        // measure and layout give the view its size before any text is set.
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 200, 400)
        val full = (1..6).joinToString("\n") { "regel $it met wat woorden" }

        Extensions.setResizableText(view, full, 2, false, null)
        val folded = view.text as Spanned
        assertTrue(folded.toString().endsWith("Lees meer"))
        assertTrue(folded.length < full.length)

        // Each state carries exactly one ToggleSpan, which single() enforces. Clicking it replaces
        // view.text, so after each click the span is looked up again in the new text.
        folded.getSpans(0, folded.length, ToggleSpan::class.java).single().onClick(view)
        val unfolded = view.text as Spanned
        // When unfolded, the full text comes back unchanged, with a space and Lees minder
        // appended.
        assertEquals("$full Lees minder", unfolded.toString())

        unfolded.getSpans(0, unfolded.length, ToggleSpan::class.java).single().onClick(view)
        assertTrue(view.text.toString().endsWith("Lees meer"))
        assertFalse(view.text.toString().contains("Lees minder"))
    }
}
