package app.news.handlers

import android.content.Context
import app.home.state.ComponentController
import app.home.state.TrackingViewModel
import app.layout.model.ParentInfo
import nl.beltevia.news.base.BaseController
import nl.beltevia.news.models.AllVideosPlaceholder
import nl.beltevia.news.models.TrafficCameraListGroup
import nl.beltevia.news.models.TrafficGroupEmpty
import nl.beltevia.news.models.TrafficListGroup
import nl.beltevia.news.models.TrafficOtherListGroup
import nl.beltevia.news.models.TrafficSource
import nl.beltevia.news.models.TrafficSummary

/** Builds the traffic components and acts on the all-videos placeholder. The components it builds have no view in the app yet (no Epoxy model), so they add nothing. */
class TrafficPageBuilder(
    @JvmField val context: Context,
    @JvmField val controller: BaseController,
    @JvmField val viewModel: TrackingViewModel,
) : ComponentController(controller) {

    /** The placeholder carries no link, so its tap is only tracked. */
    fun onClick(placeholder: AllVideosPlaceholder) {
        viewModel.trackNavigationTap("all_videos", "all_videos_placeholder", null)
    }

    fun buildEmpty(component: TrafficGroupEmpty, parentInfo: ParentInfo) {
    }

    fun buildList(component: TrafficListGroup, parentInfo: ParentInfo): Boolean {
        return false
    }

    fun buildCameraList(component: TrafficCameraListGroup, parentInfo: ParentInfo): Boolean {
        return false
    }

    fun buildOtherList(component: TrafficOtherListGroup, parentInfo: ParentInfo) {
    }

    fun buildSource(component: TrafficSource, parentInfo: ParentInfo) {
    }

    fun buildSummary(component: TrafficSummary, parentInfo: ParentInfo) {
    }
}
