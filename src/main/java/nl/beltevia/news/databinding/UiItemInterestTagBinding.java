/*
 * Binds ui_item_interest_tag, a LinearLayout tag holding a selection icon and a title. bind looks
 * up selected_icon and then title, and fails with the name of the first one absent. It reuses the
 * root as the container field instead of searching for it. The inflate overloads create the tag
 * and bind it.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import nl.eenlimburg.app.R;

import util.CacheFactory;

public final class UiItemInterestTagBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * Not looked up: bind sets it to the root, so container and getRoot refer to the same
     * LinearLayout.
     */
    public final LinearLayout container;
    public final ImageView selectedIcon;
    public final TextView title;

    private UiItemInterestTagBinding(LinearLayout rootView, LinearLayout container, ImageView selectedIcon, TextView title) {
        this.rootView = rootView;
        this.container = container;
        this.selectedIcon = selectedIcon;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static UiItemInterestTagBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.selected_icon;
            ImageView selectedIcon = (ImageView) CacheFactory.findChildViewById(id, rootView);
            if (selectedIcon == null) {
                break missingId;
            }
            // The title lookup runs only after selected_icon was found, so if both are absent the
            // error names selected_icon.
            id = R.id.title;
            TextView title = (TextView) CacheFactory.findChildViewById(id, rootView);
            if (title == null) {
                break missingId;
            }
            return new UiItemInterestTagBinding((LinearLayout) rootView, (LinearLayout) rootView, selectedIcon, title);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static UiItemInterestTagBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UiItemInterestTagBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is attached by hand only when attachToParent is true; a true flag with a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.ui_item_interest_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
