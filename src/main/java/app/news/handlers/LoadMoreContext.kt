package app.news.handlers

import android.content.Context
import app.home.state.ComponentController
import app.home.state.TrackingViewModel
import app.layout.model.ParentInfo
import nl.beltevia.news.base.BaseController
import nl.beltevia.news.models.LoadMore

/** Builds the load-more button; its click loads the next items into the target component. */
class LoadMoreContext(
    @JvmField val context: Context,
    @JvmField val controller: BaseController,
    @JvmField val viewModel: TrackingViewModel,
) : ComponentController(controller) {

    fun build(loadMore: LoadMore, parentInfo: ParentInfo) {
    }
}
