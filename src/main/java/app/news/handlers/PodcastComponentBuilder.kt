package app.news.handlers

import android.content.Context
import app.home.state.ComponentController
import app.home.state.TrackingViewModel
import app.layout.model.ParentInfo
import nl.beltevia.news.base.BaseController
import nl.beltevia.news.models.PodcastEpisodeList
import nl.beltevia.news.models.PodcastHeader

/** Builds the podcast header and episode list. The components it builds have no view in the app yet (no Epoxy model), so they add nothing. */
class PodcastComponentBuilder(
    @JvmField val context: Context,
    @JvmField val controller: BaseController,
    @JvmField val viewModel: TrackingViewModel,
) : ComponentController(controller) {

    fun build(header: PodcastHeader, parentInfo: ParentInfo) {
    }

    fun build(list: PodcastEpisodeList, parentInfo: ParentInfo): Boolean {
        return false
    }
}
