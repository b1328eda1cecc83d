package dates

import com.bumptech.glide.d_2
import formatting.LocalizedFormatter
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.toJavaLocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/** How a date-time is written: its date in the language's own style, then the clock time ("17 dec 2026 09:05"). */
enum class DateStyle(private val style: FormatStyle) {
    Medium(FormatStyle.MEDIUM);

    fun format(dateTime: LocalDateTime, formatter: LocalizedFormatter): String =
        DateTimeFormatter.ofLocalizedDate(style).withLocale(formatter.locale).format(dateTime.toJavaLocalDateTime()) +
            " " + d_2.s(dateTime)
}
