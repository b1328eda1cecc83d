/*
 * Holds the inflated list_component_spotlight_header layout and exposes its slides pager as a
 * field, so callers need no lookup. The inflate overloads build the view tree and pass it to bind.
 * bind finds the pager, casts the root to ConstraintLayout and builds the instance; called alone,
 * it wraps a view tree that already exists.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import nl.eenlimburg.app.R;

import util.CacheFactory;

public final class ListComponentSpotlightHeaderBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ViewPager2 slidesPager;

    private ListComponentSpotlightHeaderBinding(ConstraintLayout rootView, ViewPager2 slidesPager) {
        this.rootView = rootView;
        this.slidesPager = slidesPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ListComponentSpotlightHeaderBinding bind(View rootView) {
        int id;
        // The labeled block gives the failed lookup one shared exit to the error path. id keeps
        // the id being searched, so the exception names the missing view.
        missingId: {
            id = R.id.slides_pager;
            ViewPager2 slidesPager = (ViewPager2) CacheFactory.findChildViewById(id, rootView);
            if (slidesPager == null) {
                break missingId;
            }
            return new ListComponentSpotlightHeaderBinding((ConstraintLayout) rootView, slidesPager);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ListComponentSpotlightHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListComponentSpotlightHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params; the view is added by
        // hand when asked. If attachToParent is true and parent is null, addView throws.
        View root = inflater.inflate(R.layout.list_component_spotlight_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
