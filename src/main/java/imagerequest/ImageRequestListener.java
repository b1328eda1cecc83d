/*
 * Adapts Glide's drawable RequestListener to overloads that take the shortened wrapper types. Each
 * default override wraps Glide's exception or data source, calls the matching abstract method and
 * returns its boolean to Glide unchanged.
 */
package imagerequest;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import imageengine.ImageLoadException;

import imagesource.ImageDataSource;

/** Glide's RequestListener for drawables under a shortened name; is the real interface and hands its callbacks on in the shortened types. */
public interface ImageRequestListener extends RequestListener<Drawable> {
    boolean onLoadFailed(ImageLoadException e, Object model, Target target, boolean isFirstResource);

    boolean onResourceReady(Object resource, Object model, Target target, ImageDataSource dataSource, boolean isFirstResource);

    @Override
    default boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // A null GlideException stays null instead of being wrapped, so implementers must check
        // the argument itself for null.
        return onLoadFailed(e != null ? new ImageLoadException(e) : null, model, target, isFirstResource);
    }

    @Override
    default boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // The data source is always wrapped, even when Glide's value is null.
        return onResourceReady((Object) resource, model, target, new ImageDataSource(dataSource), isFirstResource);
    }
}
