/*
 * Binds one episode row of a vertical list: the list_component_vertical_episode_list_item layout
 * with its thumbnail, date, title and now-playing views. bind looks the four children up in a
 * fixed order and stops at the first one absent. Only when all four exist does it cast the root to
 * LinearLayout and build the instance. inflate creates the tree, adds it to the parent if asked,
 * then binds it.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.eenlimburg.app.R;

public final class ListComponentVerticalEpisodeListItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView thumbnail;
    public final TextView date;
    public final TextView title;
    public final TextView nowPlaying;

    private ListComponentVerticalEpisodeListItemBinding(LinearLayout rootView, ImageView thumbnail, TextView date, TextView title, TextView nowPlaying) {
        this.rootView = rootView;
        this.thumbnail = thumbnail;
        this.date = date;
        this.title = title;
        this.nowPlaying = nowPlaying;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ListComponentVerticalEpisodeListItemBinding bind(View rootView) {
        int id;
        // All four lookups share one exit: a null result breaks out with id still set to that
        // child. For example, if thumbnail and date are present but title is not, id holds the
        // title id when the block ends. The message then names title, and now_playing is never
        // searched.
        missingId: {
            id = R.id.thumbnail;
            ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) {
                break missingId;
            }
            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.now_playing;
            TextView nowPlaying = ViewBindings.findChildViewById(rootView, id);
            if (nowPlaying == null) {
                break missingId;
            }
            return new ListComponentVerticalEpisodeListItemBinding((LinearLayout) rootView, thumbnail, date, title, nowPlaying);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ListComponentVerticalEpisodeListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. If attachToParent is true and parent is
        // null, addView throws.
        View root = inflater.inflate(R.layout.list_component_vertical_episode_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
