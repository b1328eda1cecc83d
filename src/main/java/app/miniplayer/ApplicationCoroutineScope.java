package app.miniplayer;

import android.content.ComponentName;
import android.content.Context;

import companions.EnumCompanion;

/**
 * The process-wide audio player manager: it knows the application context and the audio player
 * service it talks to. AppComponent creates the one instance under {@link #lock}.
 */
public final class ApplicationCoroutineScope {
    public static final EnumCompanion lock = new EnumCompanion();
    public static volatile ApplicationCoroutineScope instance;

    public final Context context;
    public final ComponentName serviceComponent;

    public ApplicationCoroutineScope(Context context, ComponentName serviceComponent) {
        this.context = context;
        this.serviceComponent = serviceComponent;
    }
}
