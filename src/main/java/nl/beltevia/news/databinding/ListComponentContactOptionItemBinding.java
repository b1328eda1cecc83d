/*
 * Binds the list_component_contact_option_item layout: inflate builds it and bind finds the icon
 * ImageView and value TextView under the LinearLayout root via the androidx ViewBindings lookup,
 * throwing NullPointerException for the first one missing.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.eenlimburg.app.R;

public final class ListComponentContactOptionItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView icon;
    public final TextView value;

    private ListComponentContactOptionItemBinding(LinearLayout rootView, ImageView icon, TextView value) {
        this.rootView = rootView;
        this.icon = icon;
        this.value = value;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ListComponentContactOptionItemBinding bind(View rootView) {
        int id;
        // Lookups run icon then value, and id holds whichever failed; a missing icon produces a
        // message naming icon without value being searched.
        missingId: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.value;
            TextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a LinearLayout.
            return new ListComponentContactOptionItemBinding((LinearLayout) rootView, icon, value);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ListComponentContactOptionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent only supplies layout params; a true
        // attachToParent adds the view below and requires a non-null parent.
        View root = inflater.inflate(R.layout.list_component_contact_option_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
