/*
 * Binds the list_component_alternative_spotlight layout, a ConstraintLayout root with an image, a
 * tag and a title. inflate builds the view tree and bind looks the three children up in that order
 * with the androidx ViewBindings helper, throwing NullPointerException for the first that is
 * absent.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.eenlimburg.app.R;

public final class ListComponentAlternativeSpotlightBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView image;
    public final TextView tag;
    public final TextView title;

    private ListComponentAlternativeSpotlightBinding(ConstraintLayout rootView, ImageView image, TextView tag, TextView title) {
        this.rootView = rootView;
        this.image = image;
        this.tag = tag;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ListComponentAlternativeSpotlightBinding bind(View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so a break always leaves the ID of the
        // failed lookup; with image and tag present but title missing, the error names title.
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.tag;
            TextView tag = ViewBindings.findChildViewById(rootView, id);
            if (tag == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // A root that is not a ConstraintLayout throws ClassCastException here.
            return new ListComponentAlternativeSpotlightBinding((ConstraintLayout) rootView, image, tag, title);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ListComponentAlternativeSpotlightBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached; a true attachToParent adds the view below.
        View root = inflater.inflate(R.layout.list_component_alternative_spotlight, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
