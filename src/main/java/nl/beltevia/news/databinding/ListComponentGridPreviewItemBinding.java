/*
 * Binds the single grid preview item, a ConstraintLayout root with a broadcaster image, a cover
 * image, an info icon and a title. bind requires these four children through
 * CacheFactory.findChildViewById and throws for the first one missing. container is not looked up
 * and is the root itself.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import nl.eenlimburg.app.R;

import util.CacheFactory;

public final class ListComponentGridPreviewItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView broadcaster;
    /**
     * Same object as rootView, filled from the root in bind, so it is never null once a binding
     * exists.
     */
    public final ConstraintLayout container;
    public final ImageView cover;
    public final ImageView infoIcon;
    public final TextView title;

    private ListComponentGridPreviewItemBinding(ConstraintLayout rootView, ImageView broadcaster, ConstraintLayout container, ImageView cover, ImageView infoIcon, TextView title) {
        this.rootView = rootView;
        this.broadcaster = broadcaster;
        this.container = container;
        this.cover = cover;
        this.infoIcon = infoIcon;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ListComponentGridPreviewItemBinding bind(View rootView) {
        int id;
        // Lookup order is broadcaster, cover, info_icon, title; with cover and title both absent,
        // the error names cover.
        missingId: {
            id = R.id.broadcaster;
            ImageView broadcaster = (ImageView) CacheFactory.findChildViewById(id, rootView);
            if (broadcaster == null) {
                break missingId;
            }
            id = R.id.cover;
            ImageView cover = (ImageView) CacheFactory.findChildViewById(id, rootView);
            if (cover == null) {
                break missingId;
            }
            id = R.id.info_icon;
            ImageView infoIcon = (ImageView) CacheFactory.findChildViewById(id, rootView);
            if (infoIcon == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = (TextView) CacheFactory.findChildViewById(id, rootView);
            if (title == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout twice, once for rootView and once for
            // container. A root of any other class throws ClassCastException here, after the four
            // children were found.
            return new ListComponentGridPreviewItemBinding((ConstraintLayout) rootView, broadcaster, (ConstraintLayout) rootView, cover, infoIcon, title);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ListComponentGridPreviewItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done by addView rather than by the inflater, so true with a null parent throws
     * there; the one-argument overload never takes that branch.
     */
    public static ListComponentGridPreviewItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_component_grid_preview_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
