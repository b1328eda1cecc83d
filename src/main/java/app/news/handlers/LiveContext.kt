package app.news.handlers

import android.content.Context
import app.home.state.ComponentController
import app.home.state.TrackingViewModel
import app.layout.model.ParentInfo
import nl.beltevia.news.base.BaseController
import nl.beltevia.news.models.ChannelWithEpisodes
import nl.beltevia.news.models.LiveProgramWidget
import nl.eenlimburg.app.R

/** Builds the live programme widget and acts on the channel list preview's channels. */
class LiveContext(
    @JvmField val context: Context,
    @JvmField val controller: BaseController,
    @JvmField val viewModel: TrackingViewModel,
) : ComponentController(controller) {
    @JvmField
    val isTablet: Boolean = context.resources.getBoolean(R.bool.isTablet)

    fun onClick(item: ChannelWithEpisodes) {
    }

    fun build(widget: LiveProgramWidget, parentInfo: ParentInfo) {
    }
}
