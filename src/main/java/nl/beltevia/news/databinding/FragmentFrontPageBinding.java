/*
 * Binds the fragment_front_page layout: an error view, an Epoxy list and a pull-to-refresh
 * container under a FrameLayout root. inflate creates the tree and passes it to bind. bind
 * resolves the three views by id and builds the binding only if all three are found; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

import nl.beltevia.news.page.PageErrorView;
import nl.eenlimburg.app.R;

import util.CacheFactory;

public final class FragmentFrontPageBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final PageErrorView errorView;
    public final EpoxyRecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;

    private FragmentFrontPageBinding(FrameLayout rootView, PageErrorView errorView, EpoxyRecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.errorView = errorView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Tries error_view, recycler_view, then swipe_refresh_layout, recording each id before its
     * lookup. If recycler_view is absent, the exception names recycler_view and
     * swipe_refresh_layout is never looked up. The root is cast to FrameLayout only after all
     * lookups succeed.
     */
    public static FragmentFrontPageBinding bind(View rootView) {
        int id;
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
            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) CacheFactory.findChildViewById(id, rootView);
            if (swipeRefreshLayout == null) {
                break missingId;
            }
            return new FragmentFrontPageBinding((FrameLayout) rootView, errorView, recyclerView, swipeRefreshLayout);
        }
        // Reached only through a break, with id still holding the id whose lookup returned null.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FragmentFrontPageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentFrontPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the root; addView does so afterwards when asked, and that needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.fragment_front_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
