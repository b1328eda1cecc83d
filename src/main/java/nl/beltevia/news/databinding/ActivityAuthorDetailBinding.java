/*
 * Binds the author-detail layout, a LinearLayout root holding a page error view and a Material
 * toolbar, to typed fields. Either inflate overload inflates the layout and hands the root to
 * bind. bind looks up each required child by id and throws if one is missing, so a returned
 * binding never holds a null view.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import nl.eenlimburg.app.R;

import nl.beltevia.news.page.PageErrorView;

import util.CacheFactory;

public final class ActivityAuthorDetailBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final PageErrorView errorView;
    public final MaterialToolbar toolbar;

    private ActivityAuthorDetailBinding(LinearLayout rootView, PageErrorView errorView, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.errorView = errorView;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Checks the children in a fixed order: error view, then toolbar. id holds the id being
     * checked, so after a break the message names the first child missing. For example, a missing
     * toolbar gives "Missing required view with ID: " plus the toolbar's resource name. The root
     * must be a LinearLayout or the cast throws.
     */
    public static ActivityAuthorDetailBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.error_view;
            PageErrorView errorView = (PageErrorView) CacheFactory.findChildViewById(id, rootView);
            if (errorView == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) CacheFactory.findChildViewById(id, rootView);
            if (toolbar == null) {
                break missingId;
            }
            return new ActivityAuthorDetailBinding((LinearLayout) rootView, errorView, toolbar);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ActivityAuthorDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAuthorDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_author_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
