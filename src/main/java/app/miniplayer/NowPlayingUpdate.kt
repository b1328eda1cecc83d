package app.miniplayer

import com.bumptech.glide.Glide
import nl.beltevia.news.tv_radio.audio_player.MiniPlayerView

/**
 * Shows what a channel plays now in the mini player's thumbnail: the episode artwork (or the
 * channel's), described by the episode title or else the station name.
 */
internal fun MiniPlayerView.NowPlayingUpdate(artworkUrl: String?, artworkTitle: String?, channelName: String?) {
  val thumb = binding.miniplayerThumb
  thumb.contentDescription = artworkTitle ?: channelName
  if (artworkUrl.isNullOrEmpty()) {
    Glide.with(thumb).clear(thumb)
  } else {
    Glide.with(thumb).load(artworkUrl).into(thumb)
  }
}
