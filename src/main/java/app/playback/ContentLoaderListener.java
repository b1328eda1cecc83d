package app.playback;

import com.bluebillywig.bbnativeshared.model.MediaClipList;

/** Hears how loading a clip list ended: the list, or that it could not be had. */
public interface ContentLoaderListener {
    void onVideoLoaded(MediaClipList clipList);

    void onVideoLoadFailed();

    /** A failed fetch and a failed parse reach the listener alike. */
    static void fireErrorEvent(ContentLoaderListener listener) {
        listener.onVideoLoadFailed();
    }
}
