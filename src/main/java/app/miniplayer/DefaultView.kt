package app.miniplayer

import com.bumptech.glide.Glide
import nl.beltevia.news.tv_radio.audio_player.MiniPlayerView

/**
 * Shows the mini player without item details: the default variant, no lines, no thumbnail. With
 * broadcast, the auto-hide observer restarts so it follows the default variant.
 */
internal fun MiniPlayerView.showDefault(broadcast: Boolean) {
  playVariant = DefaultPlayVariant
  title = null
  subtitle = null
  Glide.with(binding.miniplayerThumb).clear(binding.miniplayerThumb)
  updateMetadata()
  if (broadcast) {
    observeVariant()
  }
}
