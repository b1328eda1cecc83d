package connector;

import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;

/** ExoPlayer's MediaSessionConnector.PlaybackPreparer under another name; is the real interface. */
public interface PreparationCallback extends MediaSessionConnector.PlaybackPreparer {
}
