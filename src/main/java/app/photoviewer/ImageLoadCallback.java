/*
 * Listens to the Glide load of one pager page and wires up that page once its image exists. A
 * failed load only releases the activity's postponed enter transition. A successful load wraps the
 * page's image view and container in an ImageZoomAttacher, hands it to a CallbackAdapter on the
 * activity and files it in the adapter's zoomStates under the page position. Then, together with
 * SharedTransitionEndListener, it schedules a delayed PostponedEnterRunnable.
 */
package app.photoviewer;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.callbacks.CallbackAdapter;

import checks.Assertions;

import imageengine.ImageLoadException;

import imagerequest.ImageRequestListener;

import imagesource.ImageDataSource;

import nl.beltevia.news.photo_viewer.PhotoViewerActivity;

import tasks.PostponedEnterRunnable;

public final class ImageLoadCallback implements ImageRequestListener {

    public final PhotoPagerAdapter adapter;
    public final PhotoViewerActivity activity;
    public final ViewGroup container;
    public final ImageView imageView;
    public final int position;

    public ImageLoadCallback(PhotoViewerActivity photoViewerActivity, ImageView imageView, FrameLayout frameLayout, PhotoPagerAdapter photoPagerAdapter, int position) {
        this.activity = photoViewerActivity;
        this.imageView = imageView;
        this.container = frameLayout;
        this.adapter = photoPagerAdapter;
        this.position = position;
    }

    @Override
    public final boolean onLoadFailed(ImageLoadException e, Object model, com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
        Assertions.checkNotNullParameter(target, "target");
        // No zoom state is created for a failed page, but the transition is still started so the
        // activity does not stay postponed.
        this.activity.startPostponedEnterTransition();
        // false leaves Glide to update the target as it normally would.
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, com.bumptech.glide.request.target.Target target, ImageDataSource dataSource, boolean isFirstResource) {
        Drawable resource2 = (Drawable) resource;
        Assertions.checkNotNullParameter(model, "model");
        Assertions.checkNotNullParameter(dataSource, "dataSource");
        DecelerateInterpolator interpolator = ImageZoomAttacher.DEFAULT_INTERPOLATOR;
        PhotoViewerActivity onReady = this.activity;
        CallbackAdapter callbackAdapter = new CallbackAdapter(onReady, 15);
        ImageView imageView = this.imageView;
        Assertions.checkNotNullParameter(imageView, "imageView");
        ViewGroup container = this.container;
        Assertions.checkNotNullParameter(container, "container");
        ImageZoomAttacher imageZoomState = new ImageZoomAttacher(imageView, container);
        callbackAdapter.invoke(imageZoomState);
        PhotoPagerAdapter photoPagerAdapter = this.adapter;
        int position = this.position;
        // Replaces any attacher stored earlier for this position.
        photoPagerAdapter.zoomStates.put(position, imageZoomState);
        // This flag and check mirror SharedTransitionEndListener, which sets isVoteEnabled and
        // checks isTransitionRunning. Whichever of image-ready and enter-transition-end comes
        // second posts the runnable 200 ms later.
        onReady.isTransitionRunning = true;
        if (onReady.isVoteEnabled) {
            PostponedEnterRunnable runnable = new PostponedEnterRunnable(onReady, 9);
            onReady.mainHandler.postDelayed(runnable, 200L);
        }
        return false;
    }
}
