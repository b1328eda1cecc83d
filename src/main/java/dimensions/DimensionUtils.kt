@file:JvmName("DimensionUtils")

package dimensions

import datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/** The calendar day the instant falls on in timeZone (its time of day dropped). */
fun normalize(instant: Instant, timeZone: TimeZone): LocalDate = instant.value.toLocalDateTime(timeZone).date
