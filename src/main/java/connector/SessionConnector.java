package connector;

import android.os.Looper;
import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayList;

import service.QueueNavigator;

/**
 * ExoPlayer's MediaSessionConnector with its player, queue navigator, preparer and command
 * receivers as fields; hands on to the real one, which gets the fields whenever the queue or the
 * playback state is refreshed.
 */
public final class SessionConnector {
    private final MediaSessionConnector connector;
    public final Looper looper = Util.getCurrentOrMainLooper();
    public final ArrayList<Object> commandReceivers = new ArrayList<>();
    public final ComponentListener componentListener = new ComponentListener();
    public QueueNavigator queueNavigator;
    public PreparationCallback playbackPreparer;
    public Player player;

    public SessionConnector(MediaSessionCompat session) {
        this.connector = new MediaSessionConnector(session);
    }

    private void sync() {
        connector.setQueueNavigator(queueNavigator);
        connector.setPlaybackPreparer(playbackPreparer);
        connector.setPlayer(player);
    }

    public void invalidateQueue() {
        sync();
        connector.invalidateMediaSessionQueue();
    }

    public void invalidatePlaybackState() {
        sync();
        connector.invalidateMediaSessionPlaybackState();
    }
}
