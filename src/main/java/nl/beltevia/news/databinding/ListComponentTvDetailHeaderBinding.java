/*
 * Wraps the list_component_tv_detail_header layout, whose root must be a LinearLayout, and exposes
 * its live label. inflate builds the tree under an optional parent and passes it to bind. bind
 * looks up the label and throws if it is absent.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.eenlimburg.app.R;

public final class ListComponentTvDetailHeaderBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView liveLabel;

    private ListComponentTvDetailHeaderBinding(LinearLayout rootView, TextView liveLabel) {
        this.rootView = rootView;
        this.liveLabel = liveLabel;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ListComponentTvDetailHeaderBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.live_label;
            // ViewBindings.findChildViewById returns null rather than throwing when no child has
            // this id, which sends control to the error path below.
            TextView liveLabel = ViewBindings.findChildViewById(rootView, id);
            if (liveLabel == null) {
                break missingId;
            }
            // A root that is not a LinearLayout fails here with ClassCastException, even though
            // the label was found.
            return new ListComponentTvDetailHeaderBinding((LinearLayout) rootView, liveLabel);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ListComponentTvDetailHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_component_tv_detail_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
