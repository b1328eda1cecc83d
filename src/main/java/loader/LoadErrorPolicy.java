package loader;

import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;

/** ExoPlayer's DefaultLoadErrorHandlingPolicy under another name; is the real class. */
public final class LoadErrorPolicy extends DefaultLoadErrorHandlingPolicy {
}
