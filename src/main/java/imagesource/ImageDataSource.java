package imagesource;

import com.bumptech.glide.load.DataSource;

/** Glide's DataSource under a shortened name; holds the real value, which is an enum. */
public final class ImageDataSource {
    public final DataSource real;

    public ImageDataSource(DataSource real) {
        this.real = real;
    }
}
