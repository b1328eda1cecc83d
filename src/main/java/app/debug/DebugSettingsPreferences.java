package app.debug;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import vi.a0;

/**
 * Wraps the "debug_settings" preference file. The flags written there by the save action are read
 * back from this file.
 */
public final class DebugSettingsPreferences {
    public final Context context;

    public DebugSettingsPreferences(Context context) {
        this.context = context;
    }

    public final SharedPreferences getPreferences() {
        // The file is looked up again on each call. Callers open a
        // separate edit() for every key.
        SharedPreferences sharedPreferences = this.context.getSharedPreferences("debug_settings", Context.MODE_PRIVATE);
        a0.m(sharedPreferences, "getSharedPreferences(...)");
        return sharedPreferences;
    }

    /** Whether the app runs as a debug build (debuggable), where debug-only content is asked for. */
    public final boolean isDebugMode() {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public final boolean isSubjectsEnabled() {
        // Returns false until a value has been saved.
        return getPreferences().getBoolean("subjects_enabled", false);
    }
}
