/*
 * Wraps the list_component_video layout under a ConstraintLayout root: a player view, a
 * description text and a text for the no-consent case. bind resolves the three children in the
 * order no_consent, player_view, video_description, then builds the binding. inflate creates the
 * tree and routes it through bind; a one-argument overload inflates without a parent.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import nl.eenlimburg.app.R;

import util.CacheFactory;

public final class ListComponentVideoBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView noConsent;
    public final StyledPlayerView playerView;
    public final TextView videoDescription;

    private ListComponentVideoBinding(ConstraintLayout rootView, TextView noConsent, StyledPlayerView playerView, TextView videoDescription) {
        this.rootView = rootView;
        this.noConsent = noConsent;
        this.playerView = playerView;
        this.videoDescription = videoDescription;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ListComponentVideoBinding bind(View rootView) {
        int id;
        // Each lookup result is cast to its widget type. A null result leaves the block at once
        // with id set to that child, so only the first missing one is reported. For example, a
        // layout lacking both player_view and video_description reports player_view.
        missingId: {
            id = R.id.no_consent;
            TextView noConsent = (TextView) CacheFactory.findChildViewById(id, rootView);
            if (noConsent == null) {
                break missingId;
            }
            id = R.id.player_view;
            StyledPlayerView playerView = (StyledPlayerView) CacheFactory.findChildViewById(id, rootView);
            if (playerView == null) {
                break missingId;
            }
            id = R.id.video_description;
            TextView videoDescription = (TextView) CacheFactory.findChildViewById(id, rootView);
            if (videoDescription == null) {
                break missingId;
            }
            return new ListComponentVideoBinding((ConstraintLayout) rootView, noConsent, playerView, videoDescription);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ListComponentVideoBinding inflate(LayoutInflater inflater) {
        // With a null parent, LayoutInflater does not create layout params for the root from its
        // layout attributes. The caller must supply them when it adds the view.
        return inflate(inflater, null, false);
    }

    public static ListComponentVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_component_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
