package app.news.handlers

import android.content.Context
import app.home.state.ComponentController
import app.home.state.TrackingViewModel
import app.layout.model.ParentInfo
import nl.beltevia.news.base.BaseController
import nl.beltevia.news.models.PhotoGrid
import nl.beltevia.news.models.PhotoLane
import nl.beltevia.news.models.Poll

/** Builds the photo grid, photo lane and poll. */
class PhotoPageBuilder(
    @JvmField val context: Context,
    @JvmField val controller: BaseController,
    @JvmField val viewModel: TrackingViewModel,
) : ComponentController(controller) {

    fun build(photoGrid: PhotoGrid, parentInfo: ParentInfo): Boolean {
        return false
    }

    fun build(photoLane: PhotoLane, parentInfo: ParentInfo): Boolean {
        return false
    }

    fun build(poll: Poll, parentInfo: ParentInfo) {
    }
}
