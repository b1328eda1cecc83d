/*
 * Collects the subtitle, thumbnail and title views of the list_component_photo_lane_item layout.
 * The root ConstraintLayout is exposed both through getRoot() and as constraintsHolder. The
 * inflate methods create the layout and forward its root to bind. bind requests all three ids and
 * throws on the first null result, in the order subtitle, thumbnail, title, naming that view.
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

public final class ListComponentPhotoLaneItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Alias of rootView: bind supplies the same cast root for both constructor arguments.
     */
    public final ConstraintLayout constraintsHolder;
    public final TextView subtitle;
    public final ImageView thumbnail;
    public final TextView title;

    private ListComponentPhotoLaneItemBinding(ConstraintLayout rootView, ConstraintLayout constraintsHolder, TextView subtitle, ImageView thumbnail, TextView title) {
        this.rootView = rootView;
        this.constraintsHolder = constraintsHolder;
        this.subtitle = subtitle;
        this.thumbnail = thumbnail;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ListComponentPhotoLaneItemBinding bind(View rootView) {
        int id;
        // If subtitle and thumbnail exist but title does not, id equals the title id at the break
        // and the thrown message ends with title's resource name.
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
            return new ListComponentPhotoLaneItemBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, subtitle, thumbnail, title);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ListComponentPhotoLaneItemBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root's layout attributes are not turned into params and the
        // root stays detached.
        return inflate(inflater, null, false);
    }

    public static ListComponentPhotoLaneItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_component_photo_lane_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
