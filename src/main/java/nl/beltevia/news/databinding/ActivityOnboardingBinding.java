/*
 * Binds the onboarding layout: a FrameLayout root with a ViewPager2 of pages, a CircleIndicator3
 * page indicator, a background image, and a control container holding a next action with its text.
 * inflate creates the view tree and bind resolves all six children by id. Any missing child aborts
 * with a NullPointerException naming it, so every field is set whenever a binding exists.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import me.relex.circleindicator.CircleIndicator3;

import nl.eenlimburg.app.R;

import util.CacheFactory;

/**
 * Instances come only from bind, since the constructor is private. The fields are final, so a
 * binding keeps the views it was given for its whole life.
 */
public final class ActivityOnboardingBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FrameLayout actionNext;
    public final TextView actionNextText;
    public final ImageView background;
    public final LinearLayout controlContainer;
    public final CircleIndicator3 indicator;
    public final ViewPager2 viewPager;

    private ActivityOnboardingBinding(FrameLayout rootView, FrameLayout actionNext, TextView actionNextText, ImageView background, LinearLayout controlContainer, CircleIndicator3 indicator, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.actionNext = actionNext;
        this.actionNextText = actionNextText;
        this.background = background;
        this.controlContainer = controlContainer;
        this.indicator = indicator;
        this.viewPager = viewPager;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Six lookups run in the order action_next, action_next_text, background, control_container,
     * indicator, view_pager. id tracks the lookup in progress. If action_next_text and indicator
     * are both missing, the break happens at action_next_text and indicator is never checked, so
     * each call reports only the first gap.
     */
    public static ActivityOnboardingBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.action_next;
            FrameLayout actionNext = (FrameLayout) CacheFactory.findChildViewById(id, rootView);
            if (actionNext == null) {
                break missingId;
            }
            id = R.id.action_next_text;
            TextView actionNextText = (TextView) CacheFactory.findChildViewById(id, rootView);
            if (actionNextText == null) {
                break missingId;
            }
            id = R.id.background;
            ImageView background = (ImageView) CacheFactory.findChildViewById(id, rootView);
            if (background == null) {
                break missingId;
            }
            id = R.id.control_container;
            LinearLayout controlContainer = (LinearLayout) CacheFactory.findChildViewById(id, rootView);
            if (controlContainer == null) {
                break missingId;
            }
            id = R.id.indicator;
            CircleIndicator3 indicator = (CircleIndicator3) CacheFactory.findChildViewById(id, rootView);
            if (indicator == null) {
                break missingId;
            }
            id = R.id.view_pager;
            ViewPager2 viewPager = (ViewPager2) CacheFactory.findChildViewById(id, rootView);
            if (viewPager == null) {
                break missingId;
            }
            return new ActivityOnboardingBinding((FrameLayout) rootView, actionNext, actionNextText, background, controlContainer, indicator, viewPager);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ActivityOnboardingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent without attaching lets the inflater build layout params for parent. When
     * attachToParent is true the root is added afterwards, and parent must then be non-null.
     */
    public static ActivityOnboardingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
