/*
 * Binds the item_image layout: inflate builds the view tree and bind looks up the required image
 * child, throwing NullPointerException if the lookup yields null. The root FrameLayout is stored
 * both as rootView and as container.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import nl.eenlimburg.app.R;

import util.CacheFactory;

public final class ItemImageBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FrameLayout container;
    public final ImageView image;

    private ItemImageBinding(FrameLayout rootView, FrameLayout container, ImageView image) {
        this.rootView = rootView;
        this.container = container;
        this.image = image;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ItemImageBinding bind(View rootView) {
        int id;
        // The labeled block sends every failed lookup to one error path, where id still holds the
        // ID being looked up, so the message names the missing view.
        missingId: {
            id = R.id.image;
            ImageView image = (ImageView) CacheFactory.findChildViewById(id, rootView);
            if (image == null) {
                break missingId;
            }
            // A root that is not a FrameLayout throws ClassCastException here.
            return new ItemImageBinding((FrameLayout) rootView, (FrameLayout) rootView, image);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ItemImageBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the view is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    public static ItemImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
