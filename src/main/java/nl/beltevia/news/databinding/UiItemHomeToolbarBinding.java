/*
 * Binds ui_item_home_toolbar, whose root is a MaterialToolbar with a title tip text inside it.
 * bind finds that text, throws naming its id if it is absent, and casts the root to
 * MaterialToolbar. The inflate overloads create the toolbar and bind it.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import nl.eenlimburg.app.R;

import util.CacheFactory;

public final class UiItemHomeToolbarBinding implements ViewBinding {
    private final MaterialToolbar rootView;
    /**
     * Exposed as a public final field. The toolbar itself is reached through getRoot, which is
     * typed as MaterialToolbar so callers need no cast.
     */
    public final TextView titleTipText;

    private UiItemHomeToolbarBinding(MaterialToolbar rootView, TextView titleTipText) {
        this.rootView = rootView;
        this.titleTipText = titleTipText;
    }

    @Override
    public MaterialToolbar getRoot() {
        return this.rootView;
    }

    public static UiItemHomeToolbarBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.title_tip_text;
            TextView titleTipText = (TextView) CacheFactory.findChildViewById(id, rootView);
            if (titleTipText == null) {
                break missingId;
            }
            // The root must be a MaterialToolbar; any other root type fails here even though the
            // lookup succeeded.
            return new UiItemHomeToolbarBinding((MaterialToolbar) rootView, titleTipText);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static UiItemHomeToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UiItemHomeToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ui_item_home_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
