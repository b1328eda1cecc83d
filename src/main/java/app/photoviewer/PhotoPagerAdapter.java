/*
 * Supplies the photo viewer's pages, one per URL in photoUrls. Each page inflates an image layout,
 * starts a Glide load of the formatted URL with an ImageLoadCallback, and records its image view
 * by position. That callback later adds the page's ImageZoomAttacher to zoomStates. The page's
 * root view is both what is added to the container and the key object returned for it.
 */
package app.photoviewer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import checks.Assertions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import nl.beltevia.news.databinding.ItemImageBinding;
import nl.eenlimburg.app.R;
import nl.beltevia.news.photo_viewer.PhotoViewerActivity;

import images.ImageFormat;

import app.util.NewsUtils;

import widget.PagerAdapter;

public final class PhotoPagerAdapter extends PagerAdapter {
    public final PhotoViewerActivity activity;
    public final Context context;
    /**
     * Maps page position to that page's ImageView while the page exists.
     */
    public final HashMap imageViews;
    public final List photoUrls;
    /**
     * Maps page position to its ImageZoomAttacher, written by ImageLoadCallback when that page's
     * image is ready.
     */
    public final HashMap zoomStates;

    public PhotoPagerAdapter(PhotoViewerActivity photoViewerActivity, Context context, ArrayList photoUrls) {
        Assertions.checkNotNullParameter(context, "context");
        this.activity = photoViewerActivity;
        this.context = context;
        this.photoUrls = photoUrls;
        this.zoomStates = new HashMap();
        this.imageViews = new HashMap();
    }

    @Override
    public final void destroyItem(ViewGroup container, Object obj) {
        Assertions.checkNotNullParameter(container, "container");
        Assertions.checkNotNullParameter(obj, "obj");
        container.removeView((View) obj);
        // Only the page view is known here, so its image is found by id and removed through
        // values(), which drops the whole mapping whose value equals it.
        this.imageViews.values().remove(((View) obj).findViewById(R.id.image));
    }

    @Override
    public final int getCount() {
        return this.photoUrls.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        Assertions.checkNotNullParameter(container, "container");
        // Inflates the page, attaches it to the container, then starts its image load at Glide's
        // original size (Integer.MIN_VALUE for width and height) so the image is not scaled down
        // to the view's size.
        ItemImageBinding inflate = ItemImageBinding.inflate(LayoutInflater.from(this.context));
        Assertions.checkNotNullExpressionValue(inflate, "inflate(...)");
        container.addView(inflate.getRoot());
        ImageView image = inflate.image;
        Assertions.checkNotNullExpressionValue(image, "image");
        FrameLayout container2 = inflate.container;
        Assertions.checkNotNullExpressionValue(container2, "container");
        ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(image.getContext()).load(NewsUtils.formatImageUrl((String) this.photoUrls.get(position), ImageFormat.PhotoViewer)).override(Integer.MIN_VALUE, Integer.MIN_VALUE)).listener(new ImageLoadCallback(this.activity, image, container2, this, position)).into(image);
        this.imageViews.put(position, inflate.image);
        FrameLayout root = inflate.getRoot();
        Assertions.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        Assertions.checkNotNullParameter(view, "view");
        Assertions.checkNotNullParameter(obj, "obj");
        return Assertions.areEqual(view, obj);
    }
}
