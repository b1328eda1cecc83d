package k5

import datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.toLocalDateTime

/** kotlinx-datetime's date conversions under the names the guide's day load calls; each hands on to the real one. */
object DateConversions {
    /** The first moment of the day in the zone. */
    @JvmStatic
    fun startOfDay(date: LocalDate, zone: TimeZone): Instant = Instant(date.atStartOfDayIn(zone))

    /** The instant as a date-time in the zone. */
    @JvmStatic
    fun toLocalDateTime(instant: Instant, zone: TimeZone): LocalDateTime = instant.value.toLocalDateTime(zone)
}
