/*
 * Builds the Epoxy list for a playlist page: an optional top spacer and header when a title is
 * set, then one row per playlist item, each without a thumbnail. Model ids come from the title and
 * the item ids. setPlaylistItems triggers a rebuild but setTitle only stores the value, so set the
 * title before the items for both to show in one build.
 */
package nl.beltevia.news.tv_radio.playlist;

import android.content.Context;

import com.airbnb.epoxy.EpoxyController;

import checks.Assertions;

import java.util.List;

import nl.eenlimburg.app.R;
import nl.beltevia.news.models.PlaylistItem;
import nl.beltevia.news.views.epoxy.models.HeaderModel_;
import nl.beltevia.news.views.epoxy.models.PlaylistItemModel_;
import nl.beltevia.news.views.epoxy.models.SpaceModel_;

public final class PlaylistController extends EpoxyController {
    private final Context context;
    private List<PlaylistItem> playlistItems;
    private String title;

    public PlaylistController(Context context) {
        Assertions.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public void buildModels() {
        // A null title skips both spacer and header; any non-null title, even empty, adds them.
        if (this.title != null) {
            int dimensionPixelOffset = this.context.getResources().getDimensionPixelOffset(R.dimen.page_top_spacing);
            SpaceModel_ spaceModel_ = new SpaceModel_();
            // The suffix keeps the spacer id apart from the header id, which is the bare title;
            // title "Radio" gives "Radio_top_spacing" and "Radio".
            spaceModel_.id(this.title + "_top_spacing");
            spaceModel_.space(dimensionPixelOffset);
            add(spaceModel_);
            HeaderModel_ headerModel_ = new HeaderModel_();
            headerModel_.id(this.title);
            headerModel_.discardVerticalMargin(true);
            String headerTitle = this.title;
            Assertions.checkNotNull(headerTitle);
            headerModel_.title(headerTitle);
            add(headerModel_);
        }
        List<PlaylistItem> list = this.playlistItems;
        // A null list adds no rows, leaving at most the spacer and header.
        if (list != null) {
            for (PlaylistItem playlistItem : list) {
                PlaylistItemModel_ playlistItemModel_ = new PlaylistItemModel_();
                // Each row's model id is the item's own id.
                playlistItemModel_.id(playlistItem.id);
                playlistItemModel_.playlistItem(playlistItem);
                playlistItemModel_.showThumbnail(false);
                add(playlistItemModel_);
            }
        }
    }

    public final List<PlaylistItem> getPlaylistItems() {
        return this.playlistItems;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setPlaylistItems(List<PlaylistItem> playlistItems) {
        this.playlistItems = playlistItems;
        // Only this setter requests a rebuild; the title setter does not.
        requestModelBuild();
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
