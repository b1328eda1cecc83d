package coroutines;

import java.util.concurrent.TimeUnit;

/** Converts a dialog timeout in milliseconds to whole seconds. */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static int toSeconds(long millis) {
        return (int) TimeUnit.MILLISECONDS.toSeconds(millis);
    }
}
