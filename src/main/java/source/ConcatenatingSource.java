package source;

import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.WrappingMediaSource;

import java.util.ArrayList;
import java.util.List;

/** ExoPlayer's ConcatenatingMediaSource under another name, with its list of sources; hands on to the real one. */
public final class ConcatenatingSource extends WrappingMediaSource {
    /** The sources added, in queue order. */
    public final List<MediaSource> sources = new ArrayList<>();

    public ConcatenatingSource() {
        super(new ConcatenatingMediaSource());
    }

    public synchronized void addSource(int index, MediaSource source) {
        sources.add(index, source);
        ((ConcatenatingMediaSource) mediaSource).addMediaSource(index, source);
    }
}
