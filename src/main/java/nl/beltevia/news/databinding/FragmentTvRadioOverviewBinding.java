/*
 * Gathers the views of the TV and radio overview screen into one object with a ConstraintLayout
 * root. These are three text buttons, two MaterialButtons and their toggle group, an error view,
 * an Epoxy list, a search container, a swipe-refresh layout, a fader view and a top-bar layout.
 * inflate builds the layout and passes it to bind, which resolves all twelve children in a fixed
 * order. bind throws on the first child it cannot find. Each field of a constructed instance is
 * therefore non-null and of the type its cast demanded.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import nl.eenlimburg.app.R;

import nl.beltevia.news.page.PageErrorView;

import util.CacheFactory;

public final class FragmentTvRadioOverviewBinding implements ViewBinding {
    /**
     * getRoot returns this with its ConstraintLayout type; bind casts the supplied root to that
     * type.
     */
    private final ConstraintLayout rootView;
    /**
     * buttonGuide, buttonOverview and buttonPrograms are held as TextView, so any TextView
     * subclass under those ids passes the cast.
     */
    public final TextView buttonGuide;
    public final TextView buttonOverview;
    public final TextView buttonPrograms;
    public final MaterialButton buttonRadio;
    public final MaterialButton buttonTv;
    public final PageErrorView errorView;
    public final EpoxyRecyclerView list;
    public final FrameLayout searchContainer;
    public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Held as plain View, so no cast is applied to it and any view type under tablet_fader is
     * accepted.
     */
    public final View tabletFader;
    public final ConstraintLayout topBarLayout;
    public final MaterialButtonToggleGroup tvRadioToggleGroup;

    private FragmentTvRadioOverviewBinding(ConstraintLayout rootView, TextView buttonGuide, TextView buttonOverview, TextView buttonPrograms, MaterialButton buttonRadio, MaterialButton buttonTv, PageErrorView errorView, EpoxyRecyclerView list, FrameLayout searchContainer, SwipeRefreshLayout swipeRefreshLayout, View tabletFader, ConstraintLayout topBarLayout, MaterialButtonToggleGroup tvRadioToggleGroup) {
        this.rootView = rootView;
        this.buttonGuide = buttonGuide;
        this.buttonOverview = buttonOverview;
        this.buttonPrograms = buttonPrograms;
        this.buttonRadio = buttonRadio;
        this.buttonTv = buttonTv;
        this.errorView = errorView;
        this.list = list;
        this.searchContainer = searchContainer;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tabletFader = tabletFader;
        this.topBarLayout = topBarLayout;
        this.tvRadioToggleGroup = tvRadioToggleGroup;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up button_guide, button_overview, button_programs, button_radio, button_tv,
     * error_view, list, search_container, swipe_refresh_layout, tablet_fader, top_bar_layout and
     * tv_radio_toggle_group, in that order. Only the first missing id is reported, since the break
     * skips all later lookups. A view of the wrong type under any cast id throws
     * ClassCastException instead.
     */
    public static FragmentTvRadioOverviewBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.button_guide;
            TextView buttonGuide = (TextView) CacheFactory.findChildViewById(id, rootView);
            if (buttonGuide == null) {
                break missingId;
            }
            id = R.id.button_overview;
            TextView buttonOverview = (TextView) CacheFactory.findChildViewById(id, rootView);
            if (buttonOverview == null) {
                break missingId;
            }
            id = R.id.button_programs;
            TextView buttonPrograms = (TextView) CacheFactory.findChildViewById(id, rootView);
            if (buttonPrograms == null) {
                break missingId;
            }
            id = R.id.button_radio;
            MaterialButton buttonRadio = (MaterialButton) CacheFactory.findChildViewById(id, rootView);
            if (buttonRadio == null) {
                break missingId;
            }
            id = R.id.button_tv;
            MaterialButton buttonTv = (MaterialButton) CacheFactory.findChildViewById(id, rootView);
            if (buttonTv == null) {
                break missingId;
            }
            id = R.id.error_view;
            // The error view is cast to the app's own PageErrorView type, so the layout must place
            // that class, or a subclass, under error_view.
            PageErrorView errorView = (PageErrorView) CacheFactory.findChildViewById(id, rootView);
            if (errorView == null) {
                break missingId;
            }
            id = R.id.list;
            EpoxyRecyclerView list = (EpoxyRecyclerView) CacheFactory.findChildViewById(id, rootView);
            if (list == null) {
                break missingId;
            }
            id = R.id.search_container;
            FrameLayout searchContainer = (FrameLayout) CacheFactory.findChildViewById(id, rootView);
            if (searchContainer == null) {
                break missingId;
            }
            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) CacheFactory.findChildViewById(id, rootView);
            if (swipeRefreshLayout == null) {
                break missingId;
            }
            id = R.id.tablet_fader;
            // No cast here, matching the View-typed field; only presence is checked.
            View tabletFader = CacheFactory.findChildViewById(id, rootView);
            if (tabletFader == null) {
                break missingId;
            }
            id = R.id.top_bar_layout;
            ConstraintLayout topBarLayout = (ConstraintLayout) CacheFactory.findChildViewById(id, rootView);
            if (topBarLayout == null) {
                break missingId;
            }
            id = R.id.tv_radio_toggle_group;
            // The toggle group is resolved separately from buttonRadio and buttonTv, so the
            // binding holds direct references to the group and to both buttons.
            MaterialButtonToggleGroup tvRadioToggleGroup = (MaterialButtonToggleGroup) CacheFactory.findChildViewById(id, rootView);
            if (tvRadioToggleGroup == null) {
                break missingId;
            }
            // All twelve lookups succeeded; the remaining failure is a root that is not a
            // ConstraintLayout.
            return new FragmentTvRadioOverviewBinding((ConstraintLayout) rootView, buttonGuide, buttonOverview, buttonPrograms, buttonRadio, buttonTv, errorView, list, searchContainer, swipeRefreshLayout, tabletFader, topBarLayout, tvRadioToggleGroup);
        }
        // For example, if search_container is absent, id was last set to R.id.search_container,
        // and the message ends in package:id/search_container.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FragmentTvRadioOverviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTvRadioOverviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only. Attaching happens in the addView below,
        // which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_tv_radio_overview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
