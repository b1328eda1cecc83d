/*
 * Binds the fragment_page layout under a CoordinatorLayout root: an included special-tabs app bar
 * wrapped in its own AppBarLayoutSpecialTabsBinding, plus an error view, an Epoxy list and a
 * pull-to-refresh container. inflate builds the tree and passes it to bind. bind resolves the four
 * ids in turn and creates the nested binding as soon as the app bar view is found. If any lookup
 * returns null, bind throws a NullPointerException naming that id.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

import nl.beltevia.news.page.PageErrorView;

import nl.eenlimburg.app.R;

import util.CacheFactory;

/** The view binding of fragment_page: the special-tabs app bar, the page list under pull-to-refresh and the error view. */
public final class FragmentPageBinding implements ViewBinding {
    private final CoordinatorLayout rootView;
    public final AppBarLayoutSpecialTabsBinding appBarLayoutSpecialTabs;
    public final PageErrorView errorView;
    public final EpoxyRecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;

    private FragmentPageBinding(CoordinatorLayout rootView, AppBarLayoutSpecialTabsBinding appBarLayoutSpecialTabs, PageErrorView errorView, EpoxyRecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.appBarLayoutSpecialTabs = appBarLayoutSpecialTabs;
        this.errorView = errorView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    /**
     * The nested binding is built right after the app bar lookup, before error_view, recycler_view
     * and swipe_refresh_layout are tried. So it may already exist when a later lookup fails and
     * the exception is thrown. Failures inside the nested bind propagate directly rather than
     * through missingId.
     */
    public static FragmentPageBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.app_bar_layout_special_tabs;
            View appBarLayoutSpecialTabsView = CacheFactory.findChildViewById(id, rootView);
            if (appBarLayoutSpecialTabsView == null) {
                break missingId;
            }
            AppBarLayoutSpecialTabsBinding appBarLayoutSpecialTabs = AppBarLayoutSpecialTabsBinding.bind(appBarLayoutSpecialTabsView);
            // id is reassigned after the nested bind, so a later failure reports its own id rather
            // than the app bar's.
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
            // The CoordinatorLayout cast runs last, after every lookup has succeeded.
            return new FragmentPageBinding((CoordinatorLayout) rootView, appBarLayoutSpecialTabs, errorView, recyclerView, swipeRefreshLayout);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FragmentPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root; addView does so when attachToParent is true, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
