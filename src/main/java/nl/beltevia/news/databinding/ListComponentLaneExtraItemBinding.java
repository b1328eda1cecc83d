/*
 * Binds the lane extra item layout, holding a link title, plus icon and thumbnail, with the
 * ConstraintLayout root exposed both through getRoot and as constraintsHolder. bind casts the root
 * up front, checks the three children in order and builds the binding only when all are present.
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

public final class ListComponentLaneExtraItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Same object as rootView; bind passes its single cast result to both parameters.
     */
    public final ConstraintLayout constraintsHolder;
    public final TextView linkTitle;
    public final ImageView plusIcon;
    public final ImageView thumbnail;

    private ListComponentLaneExtraItemBinding(ConstraintLayout rootView, ConstraintLayout constraintsHolder, TextView linkTitle, ImageView plusIcon, ImageView thumbnail) {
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

    public static ListComponentLaneExtraItemBinding bind(View rootView) {
        // The cast precedes the lookups, so a root of another type fails with ClassCastException
        // before any missing child can be reported.
        ConstraintLayout constraintsHolder = (ConstraintLayout) rootView;
        // i tracks each lookup; if link_title and plus_icon resolve but thumbnail is null, the
        // error names R.id.thumbnail.
        int i = R.id.link_title;
        TextView linkTitle = (TextView) CacheFactory.findChildViewById(R.id.link_title, rootView);
        if (linkTitle != null) {
            i = R.id.plus_icon;
            ImageView plusIcon = (ImageView) CacheFactory.findChildViewById(R.id.plus_icon, rootView);
            if (plusIcon != null) {
                i = R.id.thumbnail;
                ImageView thumbnail = (ImageView) CacheFactory.findChildViewById(R.id.thumbnail, rootView);
                if (thumbnail != null) {
                    return new ListComponentLaneExtraItemBinding(constraintsHolder, constraintsHolder, linkTitle, plusIcon, thumbnail);
                }
            }
        }
        // Resolves the recorded id to its resource name for the NullPointerException message.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ListComponentLaneExtraItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Uses the parent for layout params only, adding the root when attachToParent is true, which
     * then requires a non-null parent.
     */
    public static ListComponentLaneExtraItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_component_lane_extra_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
