package common;

import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;

/** ExoPlayer's MediaItem.Builder with its uri as a field; hands on to the real one. */
public final class MediaItemBuilder {
    public Uri uri;

    public MediaItem build() {
        return new MediaItem.Builder().setUri(uri).build();
    }
}
