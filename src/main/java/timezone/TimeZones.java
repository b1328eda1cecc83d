package timezone;

import kotlinx.datetime.TimeZone;

/** kotlinx-datetime's system time zone under its shortened name; holds the real one. */
public final class TimeZones {
    public static final TimeZone DEFAULT = TimeZone.Companion.currentSystemDefault();

    private TimeZones() {
    }
}
