/*
 * Binds the header image, name and description views of the list_component_photo_header_tablet
 * layout, whose root is a ConstraintLayout. The only inflate overload takes a parent argument; it
 * creates the tree and calls bind. bind looks up the three children with the androidx ViewBindings
 * helper and throws on the first one that cannot be found.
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

public final class ListComponentPhotoHeaderTabletBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView headerImage;
    public final TextView name;
    public final TextView description;

    private ListComponentPhotoHeaderTabletBinding(ConstraintLayout rootView, ImageView headerImage, TextView name, TextView description) {
        this.rootView = rootView;
        this.headerImage = headerImage;
        this.name = name;
        this.description = description;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ListComponentPhotoHeaderTabletBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.header_image;
            // ViewBindings.findChildViewById searches the root's descendants but not the root
            // itself, and returns null when rootView is not a ViewGroup.
            ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
            if (headerImage == null) {
                break missingId;
            }
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }
            return new ListComponentPhotoHeaderTabletBinding((ConstraintLayout) rootView, headerImage, name, description);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ListComponentPhotoHeaderTabletBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A true attachToParent with a null parent throws a NullPointerException at addView, after
        // inflation.
        View root = inflater.inflate(R.layout.list_component_photo_header_tablet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
