/*
 * Decides what the mini player shows: a configured channel matching the current channel id, else
 * the current item's metadata, else nothing. With autoHide, car mode turns on only when the
 * channel changes, and off in every other case.
 */
package app.miniplayer

import logging.Logger
import nl.beltevia.news.tv_radio.audio_player.MiniPlayerView

@Suppress("SameParameterValue")
internal suspend fun MiniPlayerView.resolveChannel(autoHide: Boolean) {
    val currentChannelId = viewModel.currentChannelId()
    if (currentChannelId == null) {
        playVariant = NoPlayVariant
        if (autoHide) setCarMode(false)
        return
    }

    // This is read before playVariant is replaced so that a channel switch can be detected.
    // Resolving the same channel again leaves car mode alone.
    val oldChannel = (playVariant as? ChannelPlayVariant)?.channel?.id
    val channel = viewModel.settings.channels?.find { it.id == currentChannelId }
    if (channel != null) {
        playVariant = ChannelPlayVariant(channel)
        Logger.i("Current radio channel is: ${channel.id}")
        if (oldChannel != channel.id) {
            if (autoHide) setCarMode(true)
        }
        return
    }

    // No known channel is playing: fall back to the metadata of the current item
    val metadata = viewModel.currentMetadata()
    // Null metadata leaves playVariant as it was, which may still be an earlier channel.
    when {
        metadata == NoMetadata -> playVariant = NoPlayVariant
        metadata != null -> playVariant = MetadataPlayVariant(metadata)
    }

    if (autoHide) {
        setCarMode(false)
    }
}
