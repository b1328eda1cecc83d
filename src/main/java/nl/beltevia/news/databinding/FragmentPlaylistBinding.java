/*
 * Binds the fragment_playlist layout under a LinearLayout root: a day selector spinner, an error
 * view, an Epoxy items list, a pull-to-refresh container and a Material toolbar. inflate creates
 * the view tree, and bind looks the five views up by id, building the binding only if each one is
 * found. The first id whose lookup returns null ends the search and is named in a
 * NullPointerException.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;

import nl.eenlimburg.app.R;

import nl.beltevia.news.page.PageErrorView;

import util.CacheFactory;

/**
 * All view fields are public and final, so callers read them directly; the root stays private
 * behind getRoot().
 */
public final class FragmentPlaylistBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Spinner daySelectorSpinner;
    public final PageErrorView errorView;
    public final EpoxyRecyclerView itemsList;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final MaterialToolbar toolbar;

    private FragmentPlaylistBinding(LinearLayout rootView, Spinner daySelectorSpinner, PageErrorView errorView, EpoxyRecyclerView itemsList, SwipeRefreshLayout swipeRefreshLayout, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.daySelectorSpinner = daySelectorSpinner;
        this.errorView = errorView;
        this.itemsList = itemsList;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Ids are tried in the order day_selector_spinner, error_view, items_list,
     * swipe_refresh_layout, toolbar. If items_list and toolbar are both absent, the search stops
     * at items_list, toolbar is never looked up, and the message names items_list.
     */
    public static FragmentPlaylistBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.day_selector_spinner;
            Spinner daySelectorSpinner = (Spinner) CacheFactory.findChildViewById(id, rootView);
            if (daySelectorSpinner == null) {
                break missingId;
            }
            id = R.id.error_view;
            PageErrorView errorView = (PageErrorView) CacheFactory.findChildViewById(id, rootView);
            if (errorView == null) {
                break missingId;
            }
            id = R.id.items_list;
            EpoxyRecyclerView itemsList = (EpoxyRecyclerView) CacheFactory.findChildViewById(id, rootView);
            if (itemsList == null) {
                break missingId;
            }
            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) CacheFactory.findChildViewById(id, rootView);
            if (swipeRefreshLayout == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) CacheFactory.findChildViewById(id, rootView);
            if (toolbar == null) {
                break missingId;
            }
            return new FragmentPlaylistBinding((LinearLayout) rootView, daySelectorSpinner, errorView, itemsList, swipeRefreshLayout, toolbar);
        }
        // getResourceName can itself throw Resources.NotFoundException if these resources do not
        // know id.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FragmentPlaylistBinding inflate(LayoutInflater inflater) {
        // Uses a null parent, so nothing is attached.
        return inflate(inflater, null, false);
    }

    public static FragmentPlaylistBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching the root; addView attaches it afterwards only on
        // request, and parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_playlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
