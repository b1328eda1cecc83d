/*
 * Gives direct access to the back button, description, header image and name views of the
 * list_component_photo_header_image layout. bind requests them in that order, stops at the first
 * null result and throws with the missing view's resource name. When all four are found, it wraps
 * them with the root in a new holder. The two inflate methods only create the layout and call
 * bind, optionally adding the root to a parent.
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

public final class ListComponentPhotoHeaderImageBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView backButton;
    public final TextView description;
    public final ImageView headerImage;
    public final TextView name;

    private ListComponentPhotoHeaderImageBinding(ConstraintLayout rootView, ImageView backButton, TextView description, ImageView headerImage, TextView name) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.description = description;
        this.headerImage = headerImage;
        this.name = name;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ListComponentPhotoHeaderImageBinding bind(View rootView) {
        int id;
        // id is reassigned before every lookup and is read after the block only on a failed
        // lookup, so it always names the view whose request returned null.
        missingId: {
            id = R.id.back_button;
            ImageView backButton = (ImageView) CacheFactory.findChildViewById(id, rootView);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.description;
            TextView description = (TextView) CacheFactory.findChildViewById(id, rootView);
            if (description == null) {
                break missingId;
            }
            id = R.id.header_image;
            ImageView headerImage = (ImageView) CacheFactory.findChildViewById(id, rootView);
            if (headerImage == null) {
                break missingId;
            }
            id = R.id.name;
            TextView name = (TextView) CacheFactory.findChildViewById(id, rootView);
            if (name == null) {
                break missingId;
            }
            return new ListComponentPhotoHeaderImageBinding((ConstraintLayout) rootView, backButton, description, headerImage, name);
        }
        // Reached only through a break, never after the return inside the block.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ListComponentPhotoHeaderImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListComponentPhotoHeaderImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled here rather than by the inflater, which keeps bind working on
        // the inflated root itself and not on the parent.
        View root = inflater.inflate(R.layout.list_component_photo_header_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
