/*
 * Stops state observation, then shows the mini player for the current play variant. Channels
 * update now-playing in this coroutine. Metadata and the default view are launched on the main
 * dispatcher without waiting.
 */
package app.miniplayer

import kotlinx.coroutines.launch
import nl.beltevia.news.tv_radio.audio_player.MiniPlayerView

internal suspend fun MiniPlayerView.handleShow(broadcast: Boolean) {
    observeState(false)
    when (val variant = playVariant) {
        is ChannelPlayVariant -> {
            updateNowPlaying(variant.channel, broadcast)
        }
        is MetadataPlayVariant -> {
            scope.launch(viewModel.dispatchers().main) {
                showMetadata()
            }
        }
        else -> {
            // The default view always broadcasts, whatever value was passed.
            scope.launch(viewModel.dispatchers().main) {
                showDefault(broadcast = true)
            }
        }
    }
}
