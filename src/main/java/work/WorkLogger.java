package work;

import androidx.work.Logger;

/** WorkManager's Logger under its shortened name; hands on to the real one. */
public final class WorkLogger {
    private WorkLogger() {
    }

    public static String tagWithPrefix(String tag) {
        return Logger.tagWithPrefix(tag);
    }
}
