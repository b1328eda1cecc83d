package drm;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider;
import com.google.android.exoplayer2.drm.DrmSessionManager;

/** ExoPlayer's DefaultDrmSessionManagerProvider under another name; hands on to the real one. */
public final class DrmManagerProvider {
    private final DefaultDrmSessionManagerProvider provider = new DefaultDrmSessionManagerProvider();

    public DrmSessionManager get(MediaItem mediaItem) {
        return provider.get(mediaItem);
    }
}
