// Stands in for the crash reporting SDK's core (Firebase Crashlytics' CrashlyticsCore; see crash/CrashReporter).
package crashcore;

public final class CrashCore {
    /** When the reporter started; breadcrumbs are stamped with the time since. */
    public final long startTime = System.currentTimeMillis();
    public final CrashController controller = new CrashController();
}
