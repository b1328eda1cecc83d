/*
 * Binds the item_vertical_video layout: inflate builds the view and bind finds the required
 * player_holder FrameLayout, throwing NullPointerException with its resource name when the lookup
 * yields null.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import nl.eenlimburg.app.R;

import util.CacheFactory;

/** The view binding of item_vertical_video: one page of the vertical video pager. */
public final class ItemVerticalVideoBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FrameLayout playerHolder;

    private ItemVerticalVideoBinding(FrameLayout rootView, FrameLayout playerHolder) {
        this.rootView = rootView;
        this.playerHolder = playerHolder;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ItemVerticalVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the parent only informs layout params; the view is
        // added by hand when asked, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_vertical_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemVerticalVideoBinding bind(View rootView) {
        FrameLayout playerHolder = (FrameLayout) CacheFactory.findChildViewById(R.id.player_holder, rootView);
        if (playerHolder == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.player_holder)));
        }
        // A root that is not a FrameLayout throws ClassCastException here.
        return new ItemVerticalVideoBinding((FrameLayout) rootView, playerHolder);
    }
}
