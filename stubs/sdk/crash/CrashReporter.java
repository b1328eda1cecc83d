// Stands in for the crash reporting SDK (Firebase Crashlytics' FirebaseCrashlytics): the real one
// starts only inside the app's Firebase project, whose settings can't be had here. It keeps the
// breadcrumbs, recorded exceptions and keys in memory.
package crash;

import crashcore.CrashCore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CrashReporter {
    private static final CrashReporter INSTANCE = new CrashReporter();

    public final CrashCore core = new CrashCore();
    public final List<Throwable> exceptions = Collections.synchronizedList(new ArrayList<>());
    public final Map<String, String> customKeys = Collections.synchronizedMap(new LinkedHashMap<>());

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        exceptions.add(throwable);
    }

    public void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }
}
