// Stands in for the crash reporting SDK's custom-key builder (Firebase Crashlytics' KeyValueBuilder; see crash/CrashReporter).
package crashkeys;

import crash.CrashReporter;

public final class KeyValueWriter {
    private final CrashReporter reporter;

    public KeyValueWriter(CrashReporter reporter) {
        this.reporter = reporter;
    }

    public void key(String key, String value) {
        reporter.setCustomKey(key, value);
    }
}
