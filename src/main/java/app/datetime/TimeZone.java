package app.datetime;

/**
 * kotlinx-datetime's TimeZone under its shortened name: ZONE holds the real UTC zone, the zone the
 * app's ISO date-times are read in.
 */
public final class TimeZone {
    public static final Companion Companion = new Companion();
    public static final kotlinx.datetime.TimeZone ZONE = kotlinx.datetime.TimeZone.Companion.getUTC();

    private TimeZone() {
    }

    /** The companion the decompiled code touches before reading ZONE. */
    public static final class Companion {
        private Companion() {
        }
    }
}
