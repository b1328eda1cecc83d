package com.bumptech.glide

import datetime.Instant
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.toInstant
import kotlinx.datetime.toJavaZoneId
import kotlinx.datetime.todayIn
import kotlinx.coroutines.SupervisorJob

/** kotlinx-datetime's helpers under their shortened names; each hands on to the real one. */
object d_2 {
    /** instant + value units in timeZone (a long count). */
    @JvmStatic
    fun J(instant: Instant, value: Long, unit: DateTimeUnit, timeZone: TimeZone): Instant =
        Instant(instant.value.plus(value, unit, timeZone))

    /** The day written by formatter in the given form. */
    @JvmStatic
    fun i(date: LocalDate, format: formats.DateFormat, formatter: repositories.DateLabelFormatter): String =
        formatter.format(date, format)

    /** instant + value units in timeZone. */
    @JvmStatic
    fun H(instant: Instant, value: Int, unit: DateTimeUnit, timeZone: TimeZone): Instant =
        Instant(instant.value.plus(value, unit, timeZone))

    /** An ISO-8601 instant as a date-time in UTC. */
    @JvmStatic
    fun E(isoInstant: String): LocalDateTime = kotlinx.datetime.Instant.parse(isoInstant).toLocalDateTime(TimeZone.UTC)

    /** Whether the date-time (in UTC) has passed. */
    @JvmStatic
    fun x(dateTime: LocalDateTime): Boolean = dateTime.toInstant(TimeZone.UTC) < Clock.System.now()

    /** The clock time of a date-time, "HH:mm" (e.g. 09:05). */
    @JvmStatic
    fun s(dateTime: LocalDateTime): String =
        dateTime.hour.toString().padStart(2, '0') + ":" + dateTime.minute.toString().padStart(2, '0')

    /** Today's date in the system time zone. */
    @JvmStatic
    fun T(): LocalDate = Clock.System.todayIn(TimeZone.currentSystemDefault())

    /** The instant as a date-time in timeZone. */
    @JvmStatic
    fun c(instant: chrono.Instant, timeZone: TimeZone): java.time.ZonedDateTime = instant.value.atZone(timeZone.toJavaZoneId())

    /** Whether the date-time falls on today's date. */
    @JvmStatic
    fun A(dateTime: LocalDateTime): Boolean = z(dateTime.date)

    /** Whether the date is today in the system time zone. */
    @JvmStatic
    fun z(date: LocalDate): Boolean = date == T()

    /** A new SupervisorJob. */
    @JvmStatic
    fun b(): coroutines.Job = coroutines.Job(SupervisorJob())
}
