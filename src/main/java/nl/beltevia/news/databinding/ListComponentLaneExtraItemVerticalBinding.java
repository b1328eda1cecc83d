/*
 * Binds the vertical lane extra item layout, holding a link title, plus icon and thumbnail, with
 * the ConstraintLayout root exposed both through getRoot and as constraintsHolder. bind casts the
 * root first, then looks up the three children in a fixed order, returning the binding only when
 * all exist and otherwise throwing a NullPointerException with the missing id's resource name.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import nl.eenlimburg.app.R;

import util.CacheFactory;

public final class ListComponentLaneExtraItemVerticalBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Aliases rootView; both are set from the same cast in bind.
     */
    public final ConstraintLayout constraintsHolder;
    public final TextView linkTitle;
    public final ImageView plusIcon;
    public final ImageView thumbnail;

    private ListComponentLaneExtraItemVerticalBinding(ConstraintLayout rootView, ConstraintLayout constraintsHolder, TextView linkTitle, ImageView plusIcon, ImageView thumbnail) {
        this.rootView = rootView;
        this.constraintsHolder = constraintsHolder;
        this.linkTitle = linkTitle;
        this.plusIcon = plusIcon;
        this.thumbnail = thumbnail;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ListComponentLaneExtraItemVerticalBinding bind(View rootView) {
        // Casting before the lookups means a non-ConstraintLayout root throws ClassCastException
        // ahead of any child check.
        ConstraintLayout constraintsHolder = (ConstraintLayout) rootView;
        // i names the current lookup; a null plus_icon after link_title succeeds leaves i at
        // R.id.plus_icon for the error.
        int i = R.id.link_title;
        TextView linkTitle = (TextView) CacheFactory.findChildViewById(R.id.link_title, rootView);
        if (linkTitle != null) {
            i = R.id.plus_icon;
            ImageView plusIcon = (ImageView) CacheFactory.findChildViewById(R.id.plus_icon, rootView);
            if (plusIcon != null) {
                i = R.id.thumbnail;
                ImageView thumbnail = (ImageView) CacheFactory.findChildViewById(R.id.thumbnail, rootView);
                if (thumbnail != null) {
                    return new ListComponentLaneExtraItemVerticalBinding(constraintsHolder, constraintsHolder, linkTitle, plusIcon, thumbnail);
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ListComponentLaneExtraItemVerticalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates R.layout.list_component_lane_extra_item_vertical, using parent for layout params
     * and attaching only when attachToParent is true.
     */
    public static ListComponentLaneExtraItemVerticalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_component_lane_extra_item_vertical, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
