/*
 * Binds the episode row layout, a LinearLayout root with live label, time and title text views.
 * Lookups go through ViewBindings.findChildViewById, whose generic return is assigned to each
 * TextView variable without a written cast. There is only the three-argument inflate, so callers
 * without a parent pass null and false.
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

public final class ListComponentEpgEpisodeBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView liveLabel;
    public final TextView time;
    public final TextView title;

    private ListComponentEpgEpisodeBinding(LinearLayout rootView, TextView liveLabel, TextView time, TextView title) {
        this.rootView = rootView;
        this.liveLabel = liveLabel;
        this.time = time;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ListComponentEpgEpisodeBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.live_label;
            // ViewBindings.findChildViewById searches beneath each direct child of rootView, not
            // the root itself. It returns null when rootView is not a ViewGroup, so in that case
            // the first lookup fails and the error names live_label.
            TextView liveLabel = ViewBindings.findChildViewById(rootView, id);
            if (liveLabel == null) {
                break missingId;
            }
            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            return new ListComponentEpgEpisodeBinding((LinearLayout) rootView, liveLabel, time, title);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ListComponentEpgEpisodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_component_epg_episode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
