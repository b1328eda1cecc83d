/*
 * Binds the one-view divider_settings layout, whose root is its only view; there are no children
 * to look up, so bind never searches by id.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import nl.eenlimburg.app.R;

public final class DividerSettingsBinding implements ViewBinding {
    private final View rootView;
    /**
     * Same object as rootView, set from the one argument bind receives.
     */
    public final View dividerSettingsLayout;

    private DividerSettingsBinding(View rootView, View dividerSettingsLayout) {
        this.rootView = rootView;
        this.dividerSettingsLayout = dividerSettingsLayout;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static DividerSettingsBinding bind(View rootView) {
        // With no child lookups, this is bind's only check: a null root fails here with the
        // message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new DividerSettingsBinding(rootView, (View) rootView);
    }

    public static DividerSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DividerSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.divider_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
