/*
 * Binds the list_component_breaking layout: inflate builds it and bind finds the label and title
 * TextViews beneath the LinearLayout root, failing with NullPointerException naming the first one
 * not found.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.eenlimburg.app.R;

public final class ListComponentBreakingBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView label;
    public final TextView title;

    private ListComponentBreakingBinding(LinearLayout rootView, TextView label, TextView title) {
        this.rootView = rootView;
        this.label = label;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ListComponentBreakingBinding bind(View rootView) {
        int id;
        // The androidx lookup does not match the root itself. A null result breaks out with id
        // still set, so a missing title after a found label yields a message naming title.
        missingId: {
            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a LinearLayout.
            return new ListComponentBreakingBinding((LinearLayout) rootView, label, title);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ListComponentBreakingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; the view is added to the parent below only when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.list_component_breaking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
