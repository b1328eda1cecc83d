package imageengine;

import com.bumptech.glide.load.engine.GlideException;

/** Glide's GlideException under a shortened name; holds the real one, which is final. */
public final class ImageLoadException {
    public final GlideException real;

    public ImageLoadException(GlideException real) {
        this.real = real;
    }
}
