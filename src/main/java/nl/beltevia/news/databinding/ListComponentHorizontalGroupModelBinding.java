/*
 * Binds the horizontal group model layout, exposing only its LinearLayout root with no typed
 * children. bind accepts any non-null view and casts it, so the only failures are a null or
 * non-LinearLayout root.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import nl.eenlimburg.app.R;

public final class ListComponentHorizontalGroupModelBinding implements ViewBinding {
    private final LinearLayout rootView;

    private ListComponentHorizontalGroupModelBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * A null root is rejected with a NullPointerException whose message is "rootView"; otherwise
     * the cast is the only check made.
     */
    public static ListComponentHorizontalGroupModelBinding bind(View rootView) {
        if (rootView != null) {
            return new ListComponentHorizontalGroupModelBinding((LinearLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }

    public static ListComponentHorizontalGroupModelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation ignores attachment, and addView on parent runs only for attachToParent true.
     */
    public static ListComponentHorizontalGroupModelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_component_horizontal_group_model, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
