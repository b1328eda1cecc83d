package clock;

import datetime.Instant;

/** kotlinx-datetime's Clock.System under its shortened name; hands on to the real one. */
public final class AppClock {
    public static final AppClock INSTANCE = new AppClock();

    private AppClock() {
    }

    public Instant now() {
        return new Instant(kotlinx.datetime.Clock.System.INSTANCE.now());
    }
}
