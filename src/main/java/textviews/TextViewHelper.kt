package textviews

import android.widget.TextView

/** Setting a text view's text. */
object TextViewHelper {

    /** Shows the string resource [resId] in [textView]. */
    @JvmStatic
    fun textFromRes(textView: TextView, resId: Int) {
        textView.setText(resId)
    }
}
