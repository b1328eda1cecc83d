package content;

import android.support.v4.media.MediaBrowserCompat;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** The audio player's browsable content: it tells when it has loaded and what the root holds. */
public interface ContentSource {
    /** Runs the action with whether loading succeeded, now or once loaded; true if it ran now. */
    boolean whenReady(Function1<Boolean, ?> action);

    /** The items under the browse root. */
    List<MediaBrowserCompat.MediaItem> children();
}
