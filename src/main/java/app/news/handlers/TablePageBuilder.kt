package app.news.handlers

import android.content.Context
import app.home.state.ComponentController
import app.home.state.TrackingViewModel
import app.layout.model.ParentInfo
import nl.beltevia.news.base.BaseController
import nl.beltevia.news.models.Table

/** Builds tables; the article video header and call components read its controller. The components it builds have no view in the app yet (no Epoxy model), so they add nothing. */
class TablePageBuilder(
    @JvmField val context: Context,
    @JvmField val controller: BaseController,
    @JvmField val viewModel: TrackingViewModel,
) : ComponentController(controller) {

    fun build(table: Table, parentInfo: ParentInfo) {
    }
}
