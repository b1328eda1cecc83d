package app.news.handlers

import android.content.Context
import app.home.state.ComponentController
import app.home.state.TrackingViewModel
import app.layout.model.ParentInfo
import nl.beltevia.news.base.BaseController
import nl.beltevia.news.models.GridPreview
import nl.beltevia.news.models.Lane
import nl.beltevia.news.models.NewsCategoryPreview
import nl.beltevia.news.models.NewsCategoryVideoPreview

/** Builds the article previews: grid previews, lanes and category previews. */
class NewsAssetBuilder(
    @JvmField val context: Context,
    @JvmField val controller: BaseController,
    @JvmField val viewModel: TrackingViewModel,
) : ComponentController(controller) {

    fun build(gridPreview: GridPreview, parentInfo: ParentInfo): Boolean {
        return false
    }

    fun build(lane: Lane, parentInfo: ParentInfo): Boolean {
        return false
    }

    fun build(preview: NewsCategoryPreview, parentInfo: ParentInfo): Boolean {
        return false
    }

    fun build(preview: NewsCategoryVideoPreview, parentInfo: ParentInfo): Boolean {
        return false
    }
}
