package app.news.handlers

import android.content.Context
import app.home.state.ComponentController
import app.home.state.TrackingViewModel
import app.layout.model.ParentInfo
import nl.beltevia.news.base.BaseController
import nl.beltevia.news.models.EpisodeList

/** Builds episode lists; a season choice reloads the list in place (EpisodeListUpdate). The components it builds have no view in the app yet (no Epoxy model), so they add nothing. */
class UpdateHolder(
    @JvmField val context: Context,
    @JvmField val controller: BaseController,
    @JvmField val viewModel: TrackingViewModel,
) : ComponentController(controller) {

    fun build(episodeList: EpisodeList, parentInfo: ParentInfo) {
    }
}
