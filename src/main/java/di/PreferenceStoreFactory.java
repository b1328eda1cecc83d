package di;

import android.app.Application;
import android.content.Context;

import storage.PreferenceStore;

/** Opens the app's settings files in the running application's context. */
public final class PreferenceStoreFactory {
    /** The user's settings file. */
    public static final String USER_SETTINGS = "user_settings";

    private PreferenceStoreFactory() {
    }

    public static PreferenceStore create() {
        return open(USER_SETTINGS);
    }

    public static PreferenceStore open(String name) {
        return new PreferenceStore(application().getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    /** The process's application, as the framework's ActivityThread knows it. */
    public static Application application() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No application to open settings in", e);
        }
    }
}
