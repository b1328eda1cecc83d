package holder;

import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.source.BundledExtractorsAdapter;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;

/**
 * Factory lambdas merged into one class; the kind picks the body: 21 is ExoPlayer's progressive
 * extractor factory over an ExtractorsFactory (each player gets a BundledExtractorsAdapter).
 */
public final class ControllerHolder implements ProgressiveMediaExtractor.Factory {
    private final Object target;
    private final int kind;

    public ControllerHolder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        if (kind == 21) {
            return new BundledExtractorsAdapter((com.google.android.exoplayer2.extractor.ExtractorsFactory) target);
        }
        throw new IllegalArgumentException("ControllerHolder kind " + kind);
    }
}
