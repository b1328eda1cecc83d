/*
 * Starts the activity's postponed enter transition as soon as a Glide load ends, whether it
 * succeeded or failed, so the transition does not wait on a particular outcome. Both callbacks
 * return false, leaving Glide to set the target as usual.
 */
package app.photoviewer;

import android.graphics.drawable.Drawable;

import checks.Assertions;

import imageengine.ImageLoadException;

import imagerequest.ImageRequestListener;

import imagesource.ImageDataSource;

import nl.beltevia.news.photo_viewer.PhotoViewerActivity;

public final class ImageLoadStartListener implements ImageRequestListener {
    public final PhotoViewerActivity activity;

    public ImageLoadStartListener(PhotoViewerActivity photoViewerActivity) {
        this.activity = photoViewerActivity;
    }

    @Override
    public final boolean onLoadFailed(ImageLoadException e, Object model, com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
        Assertions.checkNotNullParameter(target, "target");
        this.activity.startPostponedEnterTransition();
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, com.bumptech.glide.request.target.Target target, ImageDataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        Assertions.checkNotNullParameter(model, "model");
        Assertions.checkNotNullParameter(dataSource, "dataSource");
        // Unlike ImageLoadCallback, a successful load here attaches no zoom handling; it only
        // releases the transition.
        this.activity.startPostponedEnterTransition();
        return false;
    }
}
