package qb

import android.view.View
import com.google.android.material.snackbar.Snackbar

/** Material's Snackbar under its shortened name; hands on to the real one (f makes a long one, g shows it). */
class m_2(@JvmField val real: Snackbar) {
    fun g() = real.show()

    companion object {
        @JvmStatic
        fun f(view: View, text: CharSequence): m_2 = m_2(Snackbar.make(view, text, Snackbar.LENGTH_LONG))
    }
}
