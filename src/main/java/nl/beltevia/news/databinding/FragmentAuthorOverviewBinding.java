/*
 * Gives typed access to the author overview screen: a LinearLayout root with a page error view, an
 * Epoxy recycler view, a view animator and a material toolbar. Callers get a binding either by
 * inflating fragment_author_overview or by passing an already inflated root to bind, which is the
 * single place instances are built. Construction completes only when all four children resolve. So
 * every public field is non-null, and getRoot returns the same LinearLayout that was bound.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;

import nl.eenlimburg.app.R;

import nl.beltevia.news.page.PageErrorView;

import util.CacheFactory;

public final class FragmentAuthorOverviewBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final PageErrorView errorView;
    public final EpoxyRecyclerView recyclerView;
    public final ViewAnimator stateAnimator;
    public final MaterialToolbar toolbar;

    private FragmentAuthorOverviewBinding(LinearLayout rootView, PageErrorView errorView, EpoxyRecyclerView recyclerView, ViewAnimator stateAnimator, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.errorView = errorView;
        this.recyclerView = recyclerView;
        this.stateAnimator = stateAnimator;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentAuthorOverviewBinding bind(View rootView) {
        int id;
        // Four lookups run in the order error_view, recycler_view, state_animator, toolbar. As
        // soon as one yields null the block is left with id still set to that lookup, so only the
        // first missing id reaches the exception message.
        missingId: {
            id = R.id.error_view;
            PageErrorView errorView = (PageErrorView) CacheFactory.findChildViewById(id, rootView);
            if (errorView == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            EpoxyRecyclerView recyclerView = (EpoxyRecyclerView) CacheFactory.findChildViewById(id, rootView);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.state_animator;
            ViewAnimator stateAnimator = (ViewAnimator) CacheFactory.findChildViewById(id, rootView);
            if (stateAnimator == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) CacheFactory.findChildViewById(id, rootView);
            if (toolbar == null) {
                break missingId;
            }
            return new FragmentAuthorOverviewBinding((LinearLayout) rootView, errorView, recyclerView, stateAnimator, toolbar);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FragmentAuthorOverviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is added to parent only when asked; a null parent with attachToParent true throws
     * at addView.
     */
    public static FragmentAuthorOverviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_author_overview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
