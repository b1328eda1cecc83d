/*
 * Builds an ExoPlayer ProgressiveMediaSource for one MediaItem through the library's factory.
 * WrappingMediaSource then forwards the player's calls to that source.
 */
package source;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.WrappingMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

/** ExoPlayer's ProgressiveMediaSource, built from its parts; hands on to the real one. */
public final class ProgressiveSource extends WrappingMediaSource {
    public ProgressiveSource(MediaItem mediaItem, DataSource.Factory dataSourceFactory, ProgressiveMediaExtractor.Factory extractorFactory,
                             DrmSessionManager drmSessionManager, LoadErrorHandlingPolicy loadErrorPolicy, int continueLoadingCheckIntervalBytes) {
        // The provider lambda ignores the item and returns the given DrmSessionManager for every
        // item. continueLoadingCheckIntervalBytes is passed to the library's factory unchanged.
        super(new ProgressiveMediaSource.Factory(dataSourceFactory, extractorFactory, item -> drmSessionManager, loadErrorPolicy,
                continueLoadingCheckIntervalBytes).createMediaSource(mediaItem));
    }
}
