package service;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.media.MediaBrowserServiceCompat;

import browser.BrowserServiceImpl;

/**
 * AndroidX media's MediaBrowserServiceCompat with the parts its subclass reaches: the session token
 * once set, the browser implementation, and the handler the implementation posts on.
 */
public abstract class BaseMediaService extends MediaBrowserServiceCompat {
    public MediaSessionCompat.Token sessionToken;
    public final ServiceHandler handler = new ServiceHandler();
    public final BrowserServiceImpl browserImpl = new BrowserServiceImpl(this);

    @Override
    public final BrowserRoot onGetRoot(String clientPackageName, int clientUid, Bundle rootHints) {
        return onGetRoot(clientPackageName, rootHints);
    }

    /** The browse root for a client package, whatever its uid; null refuses the client. */
    public abstract BrowserRoot onGetRoot(String clientPackageName, Bundle rootHints);

    /** Runs a task at once on the service's own thread, or posts it there from any other thread. */
    public static final class ServiceHandler extends Handler {
        ServiceHandler() {
            super(Looper.getMainLooper());
        }

        public void postOrRun(Runnable task) {
            if (Thread.currentThread() == getLooper().getThread()) {
                task.run();
            } else {
                post(task);
            }
        }
    }
}
