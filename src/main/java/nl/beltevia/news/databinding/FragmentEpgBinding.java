/*
 * Binds the fragment_epg layout, a LinearLayout root with fourteen required children, to public
 * final fields. The children are a HorizontalScrollView, a LinearLayout of channel tabs, two
 * ImageViews named for scrolling left and right, a ViewPager2 date selector, an EpoxyRecyclerView
 * of programs, a SwipeRefreshLayout, a ViewAnimator, a page error view, a toolbar, two text views
 * and two plain fade views. bind looks up each child in alphabetical order of its id and
 * constructs the binding only if all are found; both inflate overloads inflate the layout and
 * delegate to bind.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;

import nl.eenlimburg.app.R;

import nl.beltevia.news.page.PageErrorView;

import util.CacheFactory;

public final class FragmentEpgBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final HorizontalScrollView channelScroller;
    /**
     * Declared as a LinearLayout, so individual tabs are its children rather than fixed fields of
     * this binding, and how many there are is decided outside this class.
     */
    public final LinearLayout channelTabs;
    public final ViewPager2 dateSelector;
    public final PageErrorView errorView;
    public final TextView jumpToNow;
    public final EpoxyRecyclerView programsList;
    public final ImageView scrollLeft;
    public final ImageView scrollRight;
    public final ViewAnimator stateAnimator;
    public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The two fade views are typed as plain View, so they expose only View methods to callers.
     */
    public final View tabletLeftFade;
    public final View tabletRightFade;
    public final TextView title;
    public final MaterialToolbar toolbar;

    /**
     * Parameters mirror the field order and are assigned by position. Several share a type (two
     * ImageView, two View, two TextView), so swapping two of them in the call in bind would
     * compile and bind the wrong views.
     */
    private FragmentEpgBinding(LinearLayout rootView, HorizontalScrollView channelScroller, LinearLayout channelTabs, ViewPager2 dateSelector, PageErrorView errorView, TextView jumpToNow, EpoxyRecyclerView programsList, ImageView scrollLeft, ImageView scrollRight, ViewAnimator stateAnimator, SwipeRefreshLayout swipeRefreshLayout, View tabletLeftFade, View tabletRightFade, TextView title, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.channelScroller = channelScroller;
        this.channelTabs = channelTabs;
        this.dateSelector = dateSelector;
        this.errorView = errorView;
        this.jumpToNow = jumpToNow;
        this.programsList = programsList;
        this.scrollLeft = scrollLeft;
        this.scrollRight = scrollRight;
        this.stateAnimator = stateAnimator;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tabletLeftFade = tabletLeftFade;
        this.tabletRightFade = tabletRightFade;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentEpgBinding bind(View rootView) {
        int id;
        // Fourteen lookups run, each setting id before searching, and the first null leaves the
        // block with that id. For example, with channel_scroller, channel_tabs and date_selector
        // found but error_view absent, the message names error_view and the other ten ids are
        // never looked up.
        missingId: {
            id = R.id.channel_scroller;
            HorizontalScrollView channelScroller = (HorizontalScrollView) CacheFactory.findChildViewById(id, rootView);
            if (channelScroller == null) {
                break missingId;
            }
            id = R.id.channel_tabs;
            LinearLayout channelTabs = (LinearLayout) CacheFactory.findChildViewById(id, rootView);
            if (channelTabs == null) {
                break missingId;
            }
            id = R.id.date_selector;
            ViewPager2 dateSelector = (ViewPager2) CacheFactory.findChildViewById(id, rootView);
            if (dateSelector == null) {
                break missingId;
            }
            id = R.id.error_view;
            PageErrorView errorView = (PageErrorView) CacheFactory.findChildViewById(id, rootView);
            if (errorView == null) {
                break missingId;
            }
            id = R.id.jump_to_now;
            TextView jumpToNow = (TextView) CacheFactory.findChildViewById(id, rootView);
            if (jumpToNow == null) {
                break missingId;
            }
            id = R.id.programs_list;
            EpoxyRecyclerView programsList = (EpoxyRecyclerView) CacheFactory.findChildViewById(id, rootView);
            if (programsList == null) {
                break missingId;
            }
            id = R.id.scroll_left;
            ImageView scrollLeft = (ImageView) CacheFactory.findChildViewById(id, rootView);
            if (scrollLeft == null) {
                break missingId;
            }
            id = R.id.scroll_right;
            ImageView scrollRight = (ImageView) CacheFactory.findChildViewById(id, rootView);
            if (scrollRight == null) {
                break missingId;
            }
            id = R.id.state_animator;
            ViewAnimator stateAnimator = (ViewAnimator) CacheFactory.findChildViewById(id, rootView);
            if (stateAnimator == null) {
                break missingId;
            }
            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) CacheFactory.findChildViewById(id, rootView);
            if (swipeRefreshLayout == null) {
                break missingId;
            }
            id = R.id.tablet_left_fade;
            // The result is assigned without a cast, so any view type at this id is accepted and
            // only its absence fails.
            View tabletLeftFade = CacheFactory.findChildViewById(id, rootView);
            if (tabletLeftFade == null) {
                break missingId;
            }
            id = R.id.tablet_right_fade;
            View tabletRightFade = CacheFactory.findChildViewById(id, rootView);
            if (tabletRightFade == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = (TextView) CacheFactory.findChildViewById(id, rootView);
            if (title == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) CacheFactory.findChildViewById(id, rootView);
            if (toolbar == null) {
                break missingId;
            }
            // The LinearLayout cast on the root comes only after all fourteen children are found,
            // so a missing child is always reported before a wrong root type.
            return new FragmentEpgBinding((LinearLayout) rootView, channelScroller, channelTabs, dateSelector, errorView, jumpToNow, programsList, scrollLeft, scrollRight, stateAnimator, swipeRefreshLayout, tabletLeftFade, tabletRightFade, title, toolbar);
        }
        // The name is resolved through the root's Resources, so the message shows the resource
        // name rather than the integer id.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Passes null and false, so no layout params come from a container and nothing is attached.
     */
    public static FragmentEpgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentEpgBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the return value is the LinearLayout root that bind needs.
        // Attachment, when requested, is done by the addView below, which requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_epg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
