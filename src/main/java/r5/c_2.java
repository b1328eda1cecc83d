package r5;

import android.app.Application;

import com.facebook.appevents.AppEventsLogger;

/** facebook-core's app events activation under its shortened name; hands on to the real one. */
public final class c_2 {
    private c_2() {
    }

    /** activateApp */
    public static void b(Application application, String applicationId) {
        AppEventsLogger.activateApp(application, applicationId);
    }
}
