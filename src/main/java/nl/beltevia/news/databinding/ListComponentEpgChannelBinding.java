/*
 * Holds the views of the channel row layout, an icon and a title under a LinearLayout root.
 * inflate builds the row and hands it to bind, which requires both children and throws naming the
 * first one missing.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import nl.eenlimburg.app.R;

import util.CacheFactory;

public final class ListComponentEpgChannelBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView channelIcon;
    public final TextView channelTitle;

    private ListComponentEpgChannelBinding(LinearLayout rootView, ImageView channelIcon, TextView channelTitle) {
        this.rootView = rootView;
        this.channelIcon = channelIcon;
        this.channelTitle = channelTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ListComponentEpgChannelBinding bind(View rootView) {
        int id;
        missingId: {
            // The icon is checked before the title, so a layout lacking both reports channel_icon.
            id = R.id.channel_icon;
            ImageView channelIcon = (ImageView) CacheFactory.findChildViewById(id, rootView);
            if (channelIcon == null) {
                break missingId;
            }
            id = R.id.channel_title;
            TextView channelTitle = (TextView) CacheFactory.findChildViewById(id, rootView);
            if (channelTitle == null) {
                break missingId;
            }
            // The root is not looked up by id but cast directly, so its id does not matter; its
            // class must be LinearLayout.
            return new ListComponentEpgChannelBinding((LinearLayout) rootView, channelIcon, channelTitle);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ListComponentEpgChannelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating against parent with attach set to false lets the inflater take layout parameters
     * from parent without adding the view. addView then attaches it at most once. Passing true
     * with a null parent throws at addView.
     */
    public static ListComponentEpgChannelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_component_epg_channel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
