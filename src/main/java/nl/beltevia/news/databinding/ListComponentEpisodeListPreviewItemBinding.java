/*
 * Binds the episode list preview item, a ConstraintLayout root with a thumbnail, a duration, a
 * program title and an episode title/schedule text. bind looks up the four children in order
 * through CacheFactory.findChildViewById and throws for the first one missing. The root fills two
 * fields. inflate creates the layout and delegates to bind.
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

public final class ListComponentEpisodeListPreviewItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Holds the same object as rootView, because bind passes the root for both; anything set
     * through this field acts on the root.
     */
    public final ConstraintLayout constraintsHolder;
    public final TextView episodeTitleSchedule;
    public final TextView programTitle;
    public final ImageView thumbnail;
    public final TextView videoDuration;

    private ListComponentEpisodeListPreviewItemBinding(ConstraintLayout rootView, ConstraintLayout constraintsHolder, TextView episodeTitleSchedule, TextView programTitle, ImageView thumbnail, TextView videoDuration) {
        this.rootView = rootView;
        this.constraintsHolder = constraintsHolder;
        this.episodeTitleSchedule = episodeTitleSchedule;
        this.programTitle = programTitle;
        this.thumbnail = thumbnail;
        this.videoDuration = videoDuration;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ListComponentEpisodeListPreviewItemBinding bind(View rootView) {
        int id;
        // Only four ids are looked up; constraintsHolder has no lookup of its own.
        missingId: {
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
            id = R.id.video_duration;
            TextView videoDuration = (TextView) CacheFactory.findChildViewById(id, rootView);
            if (videoDuration == null) {
                break missingId;
            }
            // rootView is cast twice, once for rootView and once for constraintsHolder. Both casts
            // are to ConstraintLayout and throw ClassCastException together if the inflated root
            // is of another class.
            return new ListComponentEpisodeListPreviewItemBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, episodeTitleSchedule, programTitle, thumbnail, videoDuration);
        }
        // id still holds the id whose lookup returned null, for example thumbnail when the first
        // two were found, and the message names it.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ListComponentEpisodeListPreviewItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The row is inflated with attach false, so the inflater only borrows parent for layout
     * parameters. addView adds it when attachToParent is true, which requires a non-null parent.
     */
    public static ListComponentEpisodeListPreviewItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_component_episode_list_preview_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
