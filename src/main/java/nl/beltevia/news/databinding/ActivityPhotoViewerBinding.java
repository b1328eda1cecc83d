/*
 * Binds the photo viewer layout, which has sixteen public view fields over a FrameLayout root.
 * These are close and share buttons, a vote icon, an image, a ViewPager with a CircleIndicator, a
 * description block with title, subtitle and summary, and left and right click areas each with an
 * indicator image. inflate builds the tree and bind resolves each child by id, throwing a
 * NullPointerException that names the first missing one. The container field is never looked up;
 * it is the root itself.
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
import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

import nl.eenlimburg.app.R;

import util.CacheFactory;

public final class ActivityPhotoViewerBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ImageView close;
    /**
     * Holds the same object as rootView: bind passes the root for both, so container and getRoot()
     * return one FrameLayout.
     */
    public final FrameLayout container;
    public final LinearLayout descriptionContainer;
    public final TextView descriptionSubTitle;
    public final TextView descriptionSummary;
    public final TextView descriptionTitle;
    public final ImageView image;
    public final CircleIndicator indicator;
    /**
     * Typed as a plain View, and bind stores the looked-up view without a cast, so any view class
     * under left_click_area is accepted.
     */
    public final View leftClickArea;
    public final ImageView leftClickIndicator;
    public final LinearLayout ll;
    /**
     * Like leftClickArea, kept as a plain View with no cast in bind.
     */
    public final View rightClickArea;
    public final ImageView rightClickIndicator;
    public final ImageView share;
    public final ViewPager viewpager;
    public final ImageView voteIcon;

    /**
     * Argument order matches the field order, and bind must pass the views in that order. Many
     * parameters share a type, such as the three TextViews and six ImageViews, so a swapped
     * argument would still compile and bind the wrong view.
     */
    private ActivityPhotoViewerBinding(FrameLayout rootView, ImageView close, FrameLayout container, LinearLayout descriptionContainer, TextView descriptionSubTitle, TextView descriptionSummary, TextView descriptionTitle, ImageView image, CircleIndicator indicator, View leftClickArea, ImageView leftClickIndicator, LinearLayout ll, View rightClickArea, ImageView rightClickIndicator, ImageView share, ViewPager viewpager, ImageView voteIcon) {
        this.rootView = rootView;
        this.close = close;
        this.container = container;
        this.descriptionContainer = descriptionContainer;
        this.descriptionSubTitle = descriptionSubTitle;
        this.descriptionSummary = descriptionSummary;
        this.descriptionTitle = descriptionTitle;
        this.image = image;
        this.indicator = indicator;
        this.leftClickArea = leftClickArea;
        this.leftClickIndicator = leftClickIndicator;
        this.ll = ll;
        this.rightClickArea = rightClickArea;
        this.rightClickIndicator = rightClickIndicator;
        this.share = share;
        this.viewpager = viewpager;
        this.voteIcon = voteIcon;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Fifteen lookups run in field order, skipping container, which is the root. The first null
     * decides the message. For example, with the share button absent, id is R.id.share when the
     * block breaks, and viewpager and vote_icon are never checked.
     */
    public static ActivityPhotoViewerBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.close;
            ImageView close = (ImageView) CacheFactory.findChildViewById(id, rootView);
            if (close == null) {
                break missingId;
            }
            id = R.id.description_container;
            LinearLayout descriptionContainer = (LinearLayout) CacheFactory.findChildViewById(id, rootView);
            if (descriptionContainer == null) {
                break missingId;
            }
            id = R.id.description_sub_title;
            TextView descriptionSubTitle = (TextView) CacheFactory.findChildViewById(id, rootView);
            if (descriptionSubTitle == null) {
                break missingId;
            }
            id = R.id.description_summary;
            TextView descriptionSummary = (TextView) CacheFactory.findChildViewById(id, rootView);
            if (descriptionSummary == null) {
                break missingId;
            }
            id = R.id.description_title;
            TextView descriptionTitle = (TextView) CacheFactory.findChildViewById(id, rootView);
            if (descriptionTitle == null) {
                break missingId;
            }
            id = R.id.image;
            ImageView image = (ImageView) CacheFactory.findChildViewById(id, rootView);
            if (image == null) {
                break missingId;
            }
            id = R.id.indicator;
            CircleIndicator indicator = (CircleIndicator) CacheFactory.findChildViewById(id, rootView);
            if (indicator == null) {
                break missingId;
            }
            id = R.id.left_click_area;
            View leftClickArea = CacheFactory.findChildViewById(id, rootView);
            if (leftClickArea == null) {
                break missingId;
            }
            id = R.id.left_click_indicator;
            ImageView leftClickIndicator = (ImageView) CacheFactory.findChildViewById(id, rootView);
            if (leftClickIndicator == null) {
                break missingId;
            }
            id = R.id.ll;
            LinearLayout ll = (LinearLayout) CacheFactory.findChildViewById(id, rootView);
            if (ll == null) {
                break missingId;
            }
            id = R.id.right_click_area;
            View rightClickArea = CacheFactory.findChildViewById(id, rootView);
            if (rightClickArea == null) {
                break missingId;
            }
            id = R.id.right_click_indicator;
            ImageView rightClickIndicator = (ImageView) CacheFactory.findChildViewById(id, rootView);
            if (rightClickIndicator == null) {
                break missingId;
            }
            id = R.id.share;
            ImageView share = (ImageView) CacheFactory.findChildViewById(id, rootView);
            if (share == null) {
                break missingId;
            }
            id = R.id.viewpager;
            ViewPager viewpager = (ViewPager) CacheFactory.findChildViewById(id, rootView);
            if (viewpager == null) {
                break missingId;
            }
            id = R.id.vote_icon;
            ImageView voteIcon = (ImageView) CacheFactory.findChildViewById(id, rootView);
            if (voteIcon == null) {
                break missingId;
            }
            // The root is cast to FrameLayout twice, once for rootView and once for container. A
            // root of any other type throws ClassCastException here, after all lookups have
            // passed.
            return new ActivityPhotoViewerBinding((FrameLayout) rootView, close, (FrameLayout) rootView, descriptionContainer, descriptionSubTitle, descriptionSummary, descriptionTitle, image, indicator, leftClickArea, leftClickIndicator, ll, rightClickArea, rightClickIndicator, share, viewpager, voteIcon);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ActivityPhotoViewerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates activity_photo_viewer without attaching, then adds the root to parent only when
     * asked; parent is required in that case.
     */
    public static ActivityPhotoViewerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_photo_viewer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
