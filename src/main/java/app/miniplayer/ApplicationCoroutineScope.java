package app.miniplayer;

import android.content.ComponentName;
import android.content.Context;

import companions.EnumCompanion;

/**
 * The process-wide audio player manager: the connection to the audio player service's media
 * session, which the view models share. AppComponent creates the one instance under {@link #lock}.
 */
public final class ApplicationCoroutineScope {
    public static final EnumCompanion lock = new EnumCompanion();
    public static volatile ApplicationCoroutineScope instance;

    public final Context context;
    public final ComponentName serviceComponent;
    /** The session connection itself (play, pause, stop, what is playing). */
    public final PlayerServiceConnection connection;

    public ApplicationCoroutineScope(Context context, ComponentName serviceComponent) {
        this.context = context;
        this.serviceComponent = serviceComponent;
        this.connection = new PlayerServiceConnection(context, serviceComponent);
    }
}
