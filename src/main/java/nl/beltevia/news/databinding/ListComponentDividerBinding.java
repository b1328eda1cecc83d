/*
 * Wraps the root of the divider layout in a ViewBinding; the layout has no child views to look up,
 * so callers only inflate it here or bind a view they already hold.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import nl.eenlimburg.app.R;

public final class ListComponentDividerBinding implements ViewBinding {
    private final View rootView;

    private ListComponentDividerBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * The null test is the only check: no children are looked up, and any non-null view is
     * accepted whatever its class.
     */
    public static ListComponentDividerBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ListComponentDividerBinding(rootView);
    }

    public static ListComponentDividerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListComponentDividerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_component_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
