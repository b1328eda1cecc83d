package timezone;

/** The stability marker the UI compiler gives a class; reading it only loads the class. */
public final class SystemZone {
    public static final int stability = 0;

    private SystemZone() {
    }
}
