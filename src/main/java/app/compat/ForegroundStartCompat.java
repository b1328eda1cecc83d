package app.compat;

import app.platform.AssetContext;

import android.app.ForegroundServiceStartNotAllowedException;

/**
 * Keeps the references to [ForegroundServiceStartNotAllowedException], which only exists
 * from API 31 on, inside a separate class.
 */
public abstract class ForegroundStartCompat {
    /**
     * The return type names a class added in API 31, so callers must reach this only on API 31 or
     * later.
     */
    public static ForegroundServiceStartNotAllowedException toServiceStartException(IllegalStateException error) {
        return AssetContext.toStartNotAllowedException(error);
    }

    public static boolean isServiceStartNotAllowed(IllegalStateException error) {
        return AssetContext.isStartNotAllowedException(error);
    }
}
