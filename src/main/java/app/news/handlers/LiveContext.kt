package app.news.handlers

import android.content.Context
import app.home.state.ComponentController
import app.home.state.TrackingViewModel
import app.layout.model.ParentInfo
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import navigation.navigate
import nl.beltevia.news.base.BaseController
import nl.beltevia.news.models.ChannelWithEpisodes
import nl.beltevia.news.models.EpgEpisode
import nl.beltevia.news.models.LiveProgramWidget
import nl.beltevia.news.views.epoxy.models.EpgEpisodeModel_
import nl.eenlimburg.app.R

/**
 * Builds the live programme widget (its click is click case 5) and acts on the channel list
 * preview's channels.
 */
class LiveContext(
    @JvmField val context: Context,
    @JvmField val controller: BaseController,
    @JvmField val viewModel: TrackingViewModel,
) : ComponentController(controller) {
    @JvmField
    val isTablet: Boolean = context.resources.getBoolean(R.bool.isTablet)

    /**
     * On a radio page the channel plays in the audio player; elsewhere the episode the channel
     * shows now (start inclusive, end exclusive) opens, when it has one.
     */
    fun onClick(item: ChannelWithEpisodes) {
        val channel = item.channel
        if (controller.pageMetadata?.canonicalUrl?.contains("/radio/") == true) {
            play(channel)
            return
        }
        val episode = item.episodeOnAir(Clock.System.now().toEpochMilliseconds()) ?: return
        navigate(episode.links, context, controller.pageLanguage, episode.title ?: item.channel.title)
    }

    /** The guide's channels (the EPG list), a line each; a tap plays the channel. None: nothing shows. */
    fun build(list: nl.beltevia.news.models.EpgList, parentInfo: ParentInfo): Boolean {
        val channels = list.channels.orEmpty()
        for (channel in channels) {
            parentInfo.modelCollector.add(
                nl.beltevia.news.views.epoxy.models.LinkTextItemModel_().id(list.id + "-" + channel.id)
                    .title(channel.title ?: channel.name)
                    .clickAction { play(channel) }
            )
        }
        return channels.isNotEmpty()
    }

    private fun play(channel: nl.beltevia.news.models.EpgChannel) {
        (viewModel as? sm.ActivityViewModelBase)?.selectChannel(nl.beltevia.news.models.SettingsChannel(channel.id, channel.name, channel.logoUrl))
    }

    /** The widget's title and the programme on air; without a programme only the title shows. */
    fun build(widget: LiveProgramWidget, parentInfo: ParentInfo) {
        val title = widget.title
        parentInfo.addTitleHeader(widget.id, title, controller)
        val program = widget.program ?: return
        parentInfo.modelCollector.add(
            EpgEpisodeModel_().id(widget.id).epgEpisode(program).isLive(true)
                .clickAction { ClickActionLambda(5, widget, this).invoke() }
        )
    }
}

/**
 * The channel's episode on air at [now] (epoch milliseconds; times parsed as UTC). The end is
 * exclusive, so an episode ending exactly now is skipped and one starting now is picked.
 */
fun ChannelWithEpisodes.episodeOnAir(now: Long): EpgEpisode? = episodes?.firstOrNull {
    val start = com.bumptech.glide.d_2.E(it.startTime).toInstant(TimeZone.UTC).toEpochMilliseconds()
    val end = com.bumptech.glide.d_2.E(it.endTime).toInstant(TimeZone.UTC).toEpochMilliseconds()
    start <= now && now < end
}
