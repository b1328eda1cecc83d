package app.news.handlers

import android.content.Context
import app.home.state.ComponentController
import app.home.state.TrackingViewModel
import app.layout.model.ParentInfo
import nl.beltevia.news.base.BaseController
import nl.beltevia.news.models.BreakingItem
import nl.eenlimburg.app.R

/** Acts on the breaking-news slider: item clicks and swipes. */
class BreakingPageBuilder(
    @JvmField val context: Context,
    @JvmField val controller: BaseController,
    @JvmField val viewModel: TrackingViewModel,
) : ComponentController(controller) {
    @JvmField
    val isTablet: Boolean = context.resources.getBoolean(R.bool.isTablet)

    fun onClick(item: BreakingItem) {
    }

    fun onPageChanged(position: Int) {
    }
}
