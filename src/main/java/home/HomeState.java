package home;

/**
 * Whether the programme guide matches its live episode by the time of day alone (a test mode for
 * schedules of another date); off unless switched on.
 */
public final class HomeState {
    public static volatile boolean enabled;

    private HomeState() {
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
