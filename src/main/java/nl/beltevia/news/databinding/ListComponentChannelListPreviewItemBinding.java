/*
 * Binds the list_component_channel_list_preview_item layout, a ConstraintLayout root holding an
 * accent background view, a channel logo and name, episode schedule and program title texts, and a
 * thumbnail. inflate builds the tree and bind resolves the six children in that fixed order
 * through CacheFactory.findChildViewById. It treats a null result as a missing view and throws
 * NullPointerException with that view's resource name. The root is stored both as rootView and as
 * constraintsHolder, so both fields refer to one object.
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

public final class ListComponentChannelListPreviewItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final View accentBackground;
    public final ImageView channelLogo;
    public final TextView channelName;
    /**
     * Same object as rootView; bind fills it from the root rather than from a lookup.
     */
    public final ConstraintLayout constraintsHolder;
    public final TextView episodeTitleSchedule;
    public final TextView programTitle;
    public final ImageView thumbnail;

    private ListComponentChannelListPreviewItemBinding(ConstraintLayout rootView, View accentBackground, ImageView channelLogo, TextView channelName, ConstraintLayout constraintsHolder, TextView episodeTitleSchedule, TextView programTitle, ImageView thumbnail) {
        this.rootView = rootView;
        this.accentBackground = accentBackground;
        this.channelLogo = channelLogo;
        this.channelName = channelName;
        this.constraintsHolder = constraintsHolder;
        this.episodeTitleSchedule = episodeTitleSchedule;
        this.programTitle = programTitle;
        this.thumbnail = thumbnail;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ListComponentChannelListPreviewItemBinding bind(View rootView) {
        int id;
        // Each step writes id before the lookup, so a break leaves the failed ID for the message;
        // with the first four found and program_title missing, the error names program_title and
        // thumbnail is never looked up.
        missingId: {
            id = R.id.accent_background;
            // Kept as a plain View, so no cast is made for the accent background.
            View accentBackground = CacheFactory.findChildViewById(id, rootView);
            if (accentBackground == null) {
                break missingId;
            }
            id = R.id.channel_logo;
            ImageView channelLogo = (ImageView) CacheFactory.findChildViewById(id, rootView);
            if (channelLogo == null) {
                break missingId;
            }
            id = R.id.channel_name;
            TextView channelName = (TextView) CacheFactory.findChildViewById(id, rootView);
            if (channelName == null) {
                break missingId;
            }
            id = R.id.episode_title_schedule;
            TextView episodeTitleSchedule = (TextView) CacheFactory.findChildViewById(id, rootView);
            if (episodeTitleSchedule == null) {
                break missingId;
            }
            id = R.id.program_title;
            TextView programTitle = (TextView) CacheFactory.findChildViewById(id, rootView);
            if (programTitle == null) {
                break missingId;
            }
            id = R.id.thumbnail;
            ImageView thumbnail = (ImageView) CacheFactory.findChildViewById(id, rootView);
            if (thumbnail == null) {
                break missingId;
            }
            // Both ConstraintLayout casts are of the same root and throw ClassCastException if it
            // is another type.
            return new ListComponentChannelListPreviewItemBinding((ConstraintLayout) rootView, accentBackground, channelLogo, channelName, (ConstraintLayout) rootView, episodeTitleSchedule, programTitle, thumbnail);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ListComponentChannelListPreviewItemBinding inflate(LayoutInflater inflater) {
        // With a null parent and no attachment, the view stays detached.
        return inflate(inflater, null, false);
    }

    public static ListComponentChannelListPreviewItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand below, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.list_component_channel_list_preview_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
