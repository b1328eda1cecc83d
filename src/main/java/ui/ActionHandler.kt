package ui

import android.view.View
import com.google.android.material.snackbar.Snackbar

/** The design library's Snackbar.make under the name the article screen calls it by; hands on to the real one (long duration). */
object ActionHandler {
    @JvmStatic
    fun make(view: View, text: CharSequence): Snackbar = Snackbar.make(view, text, Snackbar.LENGTH_LONG)
}
