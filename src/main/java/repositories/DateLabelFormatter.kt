package repositories

import android.content.Context
import formats.DateFormat
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.datetime.LocalDate
import kotlinx.datetime.toJavaLocalDate

/** Writes a day as a Dutch label ("dinsdag 15 december"); locale null means Dutch. */
class DateLabelFormatter(private val context: Context, locale: Locale?) {
    private val locale: Locale = locale ?: Locale.forLanguageTag("nl-NL")

    fun format(date: LocalDate, format: DateFormat): String = when (format) {
        DateFormat.DateOnly -> date.toJavaLocalDate().format(DateTimeFormatter.ofPattern("EEEE d MMMM", locale))
    }
}
