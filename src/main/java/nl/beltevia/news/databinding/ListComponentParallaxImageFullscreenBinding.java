/*
 * Wraps the list_component_parallax_image_fullscreen layout in a holder that exposes its date,
 * image and title views plus the root container. inflate builds the layout and delegates to bind.
 * bind requests the three required ids in the order date, image, title and throws on the first
 * null result, naming that view by its resource name. The root is a ConstraintLayout and serves as
 * both getRoot() and the parent field.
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

public final class ListComponentParallaxImageFullscreenBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView date;
    public final ImageView image;
    /**
     * Same object as rootView: bind passes the cast root for both arguments, and no separate child
     * is looked up for it.
     */
    public final ConstraintLayout parent;
    public final TextView titleView;

    private ListComponentParallaxImageFullscreenBinding(ConstraintLayout rootView, TextView date, ImageView image, ConstraintLayout parent, TextView titleView) {
        this.rootView = rootView;
        this.date = date;
        this.image = image;
        this.parent = parent;
        this.titleView = titleView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ListComponentParallaxImageFullscreenBinding bind(View rootView) {
        int id;
        // If image is missing, id still holds the image id when control leaves the block, so the
        // message ends with that view's resource name and title is never requested.
        missingId: {
            id = R.id.date;
            TextView date = (TextView) CacheFactory.findChildViewById(id, rootView);
            if (date == null) {
                break missingId;
            }
            id = R.id.image;
            ImageView image = (ImageView) CacheFactory.findChildViewById(id, rootView);
            if (image == null) {
                break missingId;
            }
            id = R.id.title_view;
            TextView titleView = (TextView) CacheFactory.findChildViewById(id, rootView);
            if (titleView == null) {
                break missingId;
            }
            return new ListComponentParallaxImageFullscreenBinding((ConstraintLayout) rootView, date, image, (ConstraintLayout) rootView, titleView);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ListComponentParallaxImageFullscreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListComponentParallaxImageFullscreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so a true flag leads to exactly one addView call
        // below; true with a null parent throws at that call.
        View root = inflater.inflate(R.layout.list_component_parallax_image_fullscreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
