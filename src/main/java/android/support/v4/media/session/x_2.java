package android.support.v4.media.session;

import android.app.PendingIntent;

/** AndroidX media's session implementation under its shortened name: e() sets the session activity; hands on to the real session. */
public final class x_2 {
    private final MediaSessionCompat session;

    public x_2(MediaSessionCompat session) {
        this.session = session;
    }

    public void e(PendingIntent sessionActivity) {
        session.setSessionActivity(sessionActivity);
    }

    public void release() {
        session.release();
    }
}
