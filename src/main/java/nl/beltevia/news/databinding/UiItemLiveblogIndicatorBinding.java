/*
 * Binds ui_item_liveblog_indicator, whose root LinearLayout is the indicator layout itself. There
 * are no children to find, so bind only checks the root for null and casts it.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import nl.eenlimburg.app.R;

public final class UiItemLiveblogIndicatorBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout liveblogIndicatorLayout;

    private UiItemLiveblogIndicatorBinding(LinearLayout rootView, LinearLayout liveblogIndicatorLayout) {
        this.rootView = rootView;
        this.liveblogIndicatorLayout = liveblogIndicatorLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static UiItemLiveblogIndicatorBinding bind(View rootView) {
        // Needed because the casts below accept null; this check turns a null root into an
        // immediate error naming rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The same view fills both fields, so liveblogIndicatorLayout always equals getRoot.
        return new UiItemLiveblogIndicatorBinding((LinearLayout) rootView, (LinearLayout) rootView);
    }

    public static UiItemLiveblogIndicatorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UiItemLiveblogIndicatorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; adding the view is a separate step taken
        // only when asked.
        View root = inflater.inflate(R.layout.ui_item_liveblog_indicator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
