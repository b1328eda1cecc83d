/*
 * Maps each traffic component onto the shared helpers in TextComponents. The empty group, source
 * and summary become a title header plus text. The three list groups become a title header plus
 * one line per item, with its image first when it has one. Only the empty group has a fallback,
 * the localized Traffic_Empty string, which is used when the group has no text of its own.
 */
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
import nl.eenlimburg.app.R

/** Builds the traffic components (texts and lists of reports, cameras with their image) and acts on the all-videos placeholder. */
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
        parentInfo.addTitledText(component.id, component, controller, context.getString(R.string.Traffic_Empty))
    }

    /**
     * Only buildList and buildCameraList pass on addTitledLines' result, which is false when the
     * group has no items and then nothing at all is added, not even the title.
     */
    fun buildList(component: TrafficListGroup, parentInfo: ParentInfo): Boolean =
        parentInfo.addTitledLines(component.id, component, controller)

    fun buildCameraList(component: TrafficCameraListGroup, parentInfo: ParentInfo): Boolean =
        parentInfo.addTitledLines(component.id, component, controller)

    /**
     * Rendered the same way as buildList, but the result is dropped.
     */
    fun buildOtherList(component: TrafficOtherListGroup, parentInfo: ParentInfo) {
        parentInfo.addTitledLines(component.id, component, controller)
    }

    fun buildSource(component: TrafficSource, parentInfo: ParentInfo) {
        parentInfo.addTitledText(component.id, component, controller)
    }

    fun buildSummary(component: TrafficSummary, parentInfo: ParentInfo) {
        parentInfo.addTitledText(component.id, component, controller)
    }
}
