package html

import android.text.Spanned
import androidx.core.text.HtmlCompat

/** androidx.core's HTML parsing with flags (API 24 and later) under its shortened name; hands on to HtmlCompat. */
object HtmlApi24 {
    @JvmStatic
    fun fromHtml(source: String, flags: Int): Spanned = HtmlCompat.fromHtml(source, flags)
}
