/*
 * Binds the fragment_search layout under a CoordinatorLayout root: a toolbar, a search field, a
 * cancel view, a horizontally scrolling filter bar, a chip group, an Epoxy list and an error view.
 * inflate creates the tree, and bind resolves all seven views by id before any binding exists. A
 * binding is returned only when every lookup succeeds. The first lookup that returns null stops
 * the search, and that id's resource name goes into a NullPointerException.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;

import nl.eenlimburg.app.R;

import nl.beltevia.news.page.PageErrorView;

import util.CacheFactory;

public final class FragmentSearchBinding implements ViewBinding {
    private final CoordinatorLayout rootView;
    /**
     * cancelButton is typed as TextView, not Button, so this field only offers TextView methods.
     */
    public final TextView cancelButton;
    public final PageErrorView errorView;
    public final HorizontalScrollView filterBar;
    public final ChipGroup filterChips;
    public final EpoxyRecyclerView recyclerView;
    public final EditText searchField;
    public final MaterialToolbar toolbar;

    private FragmentSearchBinding(CoordinatorLayout rootView, TextView cancelButton, PageErrorView errorView, HorizontalScrollView filterBar, ChipGroup filterChips, EpoxyRecyclerView recyclerView, EditText searchField, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.errorView = errorView;
        this.filterBar = filterBar;
        this.filterChips = filterChips;
        this.recyclerView = recyclerView;
        this.searchField = searchField;
        this.toolbar = toolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    /**
     * The order is cancel_button, error_view, filter_bar, filter_chips, recycler_view,
     * search_field, toolbar, with id set before each lookup. If filter_bar and search_field are
     * both absent, the search stops at filter_bar and the message names it. filterBar and
     * filterChips are each looked up from rootView by their own id.
     */
    public static FragmentSearchBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.cancel_button;
            TextView cancelButton = (TextView) CacheFactory.findChildViewById(id, rootView);
            if (cancelButton == null) {
                break missingId;
            }
            id = R.id.error_view;
            PageErrorView errorView = (PageErrorView) CacheFactory.findChildViewById(id, rootView);
            if (errorView == null) {
                break missingId;
            }
            id = R.id.filter_bar;
            HorizontalScrollView filterBar = (HorizontalScrollView) CacheFactory.findChildViewById(id, rootView);
            if (filterBar == null) {
                break missingId;
            }
            id = R.id.filter_chips;
            ChipGroup filterChips = (ChipGroup) CacheFactory.findChildViewById(id, rootView);
            if (filterChips == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            EpoxyRecyclerView recyclerView = (EpoxyRecyclerView) CacheFactory.findChildViewById(id, rootView);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.search_field;
            EditText searchField = (EditText) CacheFactory.findChildViewById(id, rootView);
            if (searchField == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) CacheFactory.findChildViewById(id, rootView);
            if (toolbar == null) {
                break missingId;
            }
            // The CoordinatorLayout cast is done last, so a wrong root type is only noticed after
            // all seven lookups succeed.
            return new FragmentSearchBinding((CoordinatorLayout) rootView, cancelButton, errorView, filterBar, filterChips, recyclerView, searchField, toolbar);
        }
        // Reached only through break missingId, with id holding the id of the failed lookup.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FragmentSearchBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and attaches nothing.
        return inflate(inflater, null, false);
    }

    public static FragmentSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView after inflation, only when attachToParent is true; a null
        // parent then makes addView fail.
        View root = inflater.inflate(R.layout.fragment_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
