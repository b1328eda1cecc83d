package app.platform;

import android.app.ForegroundServiceStartNotAllowedException;

/** Checks for the exception API 31 throws when a foreground service may not start; reach it only on API 31 or later. */
public final class AssetContext {
    private AssetContext() {
    }

    public static ForegroundServiceStartNotAllowedException toStartNotAllowedException(IllegalStateException error) {
        return (ForegroundServiceStartNotAllowedException) error;
    }

    public static boolean isStartNotAllowedException(IllegalStateException error) {
        return error instanceof ForegroundServiceStartNotAllowedException;
    }
}
