// Stands in for the crash reporting SDK's controller (Firebase Crashlytics' CrashlyticsController; see crash/CrashReporter).
package crashcore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CrashController {
    /** The SDK's one background thread: log writes run there, in order. */
    public final ExecutorService backgroundWorker = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "crash-reporter");
        thread.setDaemon(true);
        return thread;
    });
    /** The breadcrumb log, each line "elapsed-ms message". */
    public final List<String> log = Collections.synchronizedList(new ArrayList<>());

    public void writeToLog(long elapsedMillis, String message) {
        log.add(elapsedMillis + " " + message);
    }
}
