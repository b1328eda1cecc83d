package app.miniplayer

import nl.beltevia.news.models.SettingsChannel

/** What the mini player shows for the item the audio service plays. */
sealed interface ChannelResult

/**
 * An item that is not one of the configured channels (an episode, a clip): its lines, and in
 * channelId the dimension ratio its thumbnail takes, such as "1:1".
 */
data class ChannelLoading(val title: String?, val subtitle: String?, val channelId: String) : ChannelResult

/** One of the configured live channels. */
data class ChannelSuccess(val title: String?, val subtitle: String?, val channel: SettingsChannel) : ChannelResult

/** Nothing plays. */
data object ChannelError : ChannelResult
