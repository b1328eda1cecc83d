package session;

import android.content.Context;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.x_2;

/** The audio player's media session (AndroidX media's MediaSessionCompat); sessionImpl reaches its implementation. */
public final class PlayerSession extends MediaSessionCompat {
    public final x_2 sessionImpl;

    public PlayerSession(Context context) {
        super(context, "AudioPlayerService");
        this.sessionImpl = new x_2(this);
    }
}
