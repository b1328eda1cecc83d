/*
 * Wraps the list_item_text layout, whose root is a single TextView. With no children to look up,
 * bind only checks the root for null and casts it.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

import nl.eenlimburg.app.R;

public final class ListItemTextBinding implements ViewBinding {
    private final TextView rootView;

    private ListItemTextBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public TextView getRoot() {
        return this.rootView;
    }

    public static ListItemTextBinding bind(View rootView) {
        // The explicit check is needed because casting null succeeds in Java. Without it, a null
        // root would yield a binding whose getRoot returns null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ListItemTextBinding((TextView) rootView);
    }

    public static ListItemTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListItemTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
