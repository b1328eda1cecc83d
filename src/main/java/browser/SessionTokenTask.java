package browser;

import android.support.v4.media.session.MediaSessionCompat;

/**
 * Tasks of the media browser service merged into one class; the kind picks the body: 1 hands the
 * session token to the browser service (AndroidX media's setSessionToken), so connected browsers
 * get it.
 */
public final class SessionTokenTask implements Runnable {
    private final BrowserServiceImpl serviceImpl;
    private final MediaSessionCompat.Token token;
    private final int kind;

    public SessionTokenTask(BrowserServiceImpl serviceImpl, MediaSessionCompat.Token token, int kind) {
        this.serviceImpl = serviceImpl;
        this.token = token;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            serviceImpl.service.setSessionToken(token);
            return;
        }
        throw new IllegalArgumentException("SessionTokenTask kind " + kind);
    }
}
