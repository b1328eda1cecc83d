/*
 * Binds the vertical video layout: a FrameLayout root with a ViewPager2, a Material toolbar with a
 * separate title TextView, and a container for more videos. inflate builds the tree from
 * activity_vertical_video and bind fills the four fields. A missing child causes a
 * NullPointerException carrying the resource name of the first child not found.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;

import nl.eenlimburg.app.R;

import util.CacheFactory;

public final class ActivityVerticalVideoBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final LinearLayout moreVideoContainer;
    public final MaterialToolbar toolbar;
    /**
     * A TextView looked up by its own id, toolbar_title, separately from the toolbar; bind does
     * not check whether it sits inside the toolbar.
     */
    public final TextView toolbarTitle;
    public final ViewPager2 viewPager;

    private ActivityVerticalVideoBinding(FrameLayout rootView, LinearLayout moreVideoContainer, MaterialToolbar toolbar, TextView toolbarTitle, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.moreVideoContainer = moreVideoContainer;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.viewPager = viewPager;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Order is more_video_container, toolbar, toolbar_title, view_pager. Since id is overwritten
     * before each lookup, a layout lacking both toolbar and view_pager fails on toolbar.
     */
    public static ActivityVerticalVideoBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.more_video_container;
            LinearLayout moreVideoContainer = (LinearLayout) CacheFactory.findChildViewById(id, rootView);
            if (moreVideoContainer == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) CacheFactory.findChildViewById(id, rootView);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.toolbar_title;
            TextView toolbarTitle = (TextView) CacheFactory.findChildViewById(id, rootView);
            if (toolbarTitle == null) {
                break missingId;
            }
            id = R.id.view_pager;
            ViewPager2 viewPager = (ViewPager2) CacheFactory.findChildViewById(id, rootView);
            if (viewPager == null) {
                break missingId;
            }
            return new ActivityVerticalVideoBinding((FrameLayout) rootView, moreVideoContainer, toolbar, toolbarTitle, viewPager);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Single-argument form: inflates with a null parent and no attaching, so it needs no
     * container.
     */
    public static ActivityVerticalVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityVerticalVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_vertical_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
