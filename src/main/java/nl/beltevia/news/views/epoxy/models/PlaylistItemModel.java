/*
 * Binds a PlaylistItem into a playlist row and shows either a rounded thumbnail or a time label,
 * chosen by the showThumbnail flag. playlistItem must be set before bind runs. The artist and song
 * name are filled in on both paths.
 */
package nl.beltevia.news.views.epoxy.models;

import android.view.View;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;

import nl.eenlimburg.app.R;
import nl.beltevia.news.databinding.UiItemPlaylistItemBinding;
import nl.beltevia.news.models.PlaylistItem;

import images.ImageFormat;
import app.util.NewsUtils;

import kotlinx.datetime.LocalDateTime;

/**
 * Model for a playlist item.
 */
public abstract class PlaylistItemModel extends BaseModel<UiItemPlaylistItemBinding> {

    /**
     * Defaults to false, which makes bind show the time instead of the thumbnail.
     */
    private boolean showThumbnail;
    public PlaylistItem playlistItem;

    public final PlaylistItem getPlaylistItem() {
        return playlistItem;
    }

    public final boolean getShowThumbnail() {
        return showThumbnail;
    }

    public final void setPlaylistItem(PlaylistItem playlistItem) {
        this.playlistItem = playlistItem;
    }

    public final void setShowThumbnail(boolean showThumbnail) {
        this.showThumbnail = showThumbnail;
    }

    @Override
    public void bind(UiItemPlaylistItemBinding binding) {
        if (showThumbnail) {
            binding.thumbnail.setVisibility(View.VISIBLE);
            float radius = binding.getRoot().getResources().getDimension(R.dimen.card_radius);
            c_2.c(binding.thumbnail, radius, 0.0F, false);
            String image = getPlaylistItem().f;
            // A null or empty image clears the drawable, so a reused view does not keep a previous
            // row's picture.
            if (image == null || image.length() == 0) {
                binding.thumbnail.setImageDrawable(null);
            } else {
                NewsUtils.loadImage(binding.thumbnail, image, ImageFormat.PlaylistThumbnail, null, null, null, true, null, null);
            }
            // Each branch sets the visibility of both the thumbnail and the time, because a
            // recycled view may still carry the other branch's state.
            binding.time.setVisibility(View.GONE);
        } else {
            binding.thumbnail.setVisibility(View.GONE);
            binding.time.setVisibility(View.VISIBLE);
            LocalDateTime zonedTime = d_2.E(getPlaylistItem().b);
            String formattedTime = d_2.s(zonedTime);
            binding.time.setText(formattedTime);
        }

        // Runs on both paths. If no item was set, getPlaylistItem() returns null and a
        // NullPointerException is thrown here or earlier.
        binding.artist.setText(getPlaylistItem().d);
        binding.songName.setText(getPlaylistItem().e);
    }
}
