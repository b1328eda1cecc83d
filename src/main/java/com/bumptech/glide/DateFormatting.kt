package com.bumptech.glide

import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/** Writes a backend timestamp (ISO-8601 with offset) as UTC date and time without zone, e.g. 2024-05-01T10:15:00. */
object DateFormatting {
    private val format = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")

    @JvmStatic
    fun format(timestamp: String): String =
        OffsetDateTime.parse(timestamp).withOffsetSameInstant(ZoneOffset.UTC).format(format)
}
