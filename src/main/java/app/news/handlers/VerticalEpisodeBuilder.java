/*
 * Adds a vertical list item for a single episode. It goes directly to the inherited controller
 * through add, rather than to a ParentInfo collector. The item carries the episode, the id of the
 * program currently playing and the controller's page language. Its click action is bound to this
 * builder and the episode.
 */
package app.news.handlers;

import android.content.Context;

import app.home.state.ComponentController;
import app.home.state.TrackingViewModel;
import nl.beltevia.news.base.BaseController;
import nl.beltevia.news.models.EpgEpisode;
import nl.beltevia.news.views.epoxy.models.VerticalEpisodeListItemModel_;

public final class VerticalEpisodeBuilder extends ComponentController {
    public final BaseController controller;
    public final Context context;
    public final TrackingViewModel tracking;

    public VerticalEpisodeBuilder(Context context2, BaseController baseController, TrackingViewModel trackingViewModel) {
        super(baseController);
        this.controller = baseController;
        this.context = context2;
        this.tracking = trackingViewModel;
    }

    /**
     * The episode's own id becomes the model id. str is passed through unchanged as the playing
     * program id, so the item can compare it with its own episode.
     */
    public final void buildVerticalEpisode(EpgEpisode epgEpisode, String str) {
        VerticalEpisodeListItemModel_ verticalEpisodeListItemModel_ = new VerticalEpisodeListItemModel_();
        verticalEpisodeListItemModel_.id(epgEpisode.id);
        verticalEpisodeListItemModel_.episode(epgEpisode);
        verticalEpisodeListItemModel_.playingProgramId(str);
        verticalEpisodeListItemModel_.pageLanguage(this.controller.getPageLanguage());
        verticalEpisodeListItemModel_.clickAction(new ClickActionLambda(18, this, epgEpisode));
        add(verticalEpisodeListItemModel_);
    }
}
