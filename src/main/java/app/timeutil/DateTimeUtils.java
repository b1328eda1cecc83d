package app.timeutil;

import kotlinx.datetime.Instant;
import kotlinx.datetime.LocalDateTime;
import kotlinx.datetime.TimeZone;
import kotlinx.datetime.TimeZoneKt;

/** kotlinx-datetime's LocalDateTime.toInstant(TimeZone) under its shortened name; hands on to the real one. */
public final class DateTimeUtils {
    private DateTimeUtils() {
    }

    public static Instant toInstant(LocalDateTime dateTime, TimeZone timeZone) {
        return TimeZoneKt.toInstant(dateTime, timeZone);
    }
}
