/*
 * Fills the mini player's title, subtitle and thumbnail from the current media metadata, then
 * makes the view visible. When the view model returns null metadata, nothing is changed.
 */
package app.miniplayer

import android.net.Uri
import android.support.v4.media.MediaMetadataCompat
import android.view.View
import app.util.NewsUtils.Companion.loadImage
import images.ImageType
import nl.eenlimburg.app.R
import nl.beltevia.news.tv_radio.audio_player.MiniPlayerView

internal suspend fun MiniPlayerView.showMetadata() {
    viewModel.currentMetadata()?.let { metadata ->
        title = metadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE)
        // If the metadata has no plain title, the display title is used instead.
        subtitle = metadata.getString(MediaMetadataCompat.METADATA_KEY_TITLE)
            ?: metadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE)
        updateMetadata()
        // An icon string that fails to parse becomes null. In that case the thumbnail is neither
        // resized nor loaded.
        val uri: Uri? = metadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI)?.let {
            try {
                Uri.parse(it)
            } catch (e: Exception) {
                null
            }
        }
        uri?.toString()?.let { thumbnailUrl ->
            setThumbnail(context.getString(R.string.image_ratio_podcast_thumbnails))
            loadImage(binding.miniplayerThumb, thumbnailUrl, ImageType.MiniplayerThumbnail)
        }
        visibility = View.VISIBLE
    }
}
