/*
 * Exposes the subtitle, thumbnail, title and vote icon views of the list_component_photo_grid_item
 * layout, plus the root under a second name, constraintsHolder. The inflate overloads create the
 * tree. bind requests the four ids in a fixed order and returns a holder only when none of the
 * results is null. A null result ends the search at once and produces a NullPointerException whose
 * message carries that view's resource name.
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

public final class ListComponentPhotoGridItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Refers to the same ConstraintLayout as rootView, not to a nested view.
     */
    public final ConstraintLayout constraintsHolder;
    public final TextView subtitle;
    public final ImageView thumbnail;
    public final TextView title;
    public final ImageView voteIcon;

    private ListComponentPhotoGridItemBinding(ConstraintLayout rootView, ConstraintLayout constraintsHolder, TextView subtitle, ImageView thumbnail, TextView title, ImageView voteIcon) {
        this.rootView = rootView;
        this.constraintsHolder = constraintsHolder;
        this.subtitle = subtitle;
        this.thumbnail = thumbnail;
        this.title = title;
        this.voteIcon = voteIcon;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ListComponentPhotoGridItemBinding bind(View rootView) {
        int id;
        // Worked case: subtitle and thumbnail are found but title is null. The break happens with
        // id set to the title id, so vote_icon is never requested and the message names title.
        missingId: {
            id = R.id.subtitle;
            TextView subtitle = (TextView) CacheFactory.findChildViewById(id, rootView);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.thumbnail;
            ImageView thumbnail = (ImageView) CacheFactory.findChildViewById(id, rootView);
            if (thumbnail == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = (TextView) CacheFactory.findChildViewById(id, rootView);
            if (title == null) {
                break missingId;
            }
            id = R.id.vote_icon;
            ImageView voteIcon = (ImageView) CacheFactory.findChildViewById(id, rootView);
            if (voteIcon == null) {
                break missingId;
            }
            // The root is cast twice to the same type. A root that is not a ConstraintLayout fails
            // here with ClassCastException, after all the lookups have succeeded.
            return new ListComponentPhotoGridItemBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, subtitle, thumbnail, title, voteIcon);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ListComponentPhotoGridItemBinding inflate(LayoutInflater inflater) {
        // Convenience form with no parent: the root is neither attached nor given layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    public static ListComponentPhotoGridItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_component_photo_grid_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
