package app.news.handlers

import android.content.Context
import app.callbacks.CallbackAdapter
import app.home.state.ComponentController
import app.home.state.TrackingViewModel
import app.navigation.HrefNavigator
import nl.beltevia.news.base.BaseController
import nl.beltevia.news.models.BreakingItem
import nl.eenlimburg.app.R

/** Acts on the breaking-news slider: an item click opens its article, a swipe is tracked (callback kind 26). */
class BreakingPageBuilder(
    @JvmField val context: Context,
    @JvmField val controller: BaseController,
    @JvmField val viewModel: TrackingViewModel,
) : ComponentController(controller) {
    @JvmField
    val isTablet: Boolean = context.resources.getBoolean(R.bool.isTablet)

    /** The position the slider last settled on; it starts on the first item. */
    private var position = 0

    fun onClick(item: BreakingItem) {
        HrefNavigator.navigateToLink(item.links, context, controller.pageLanguage, item.title)
    }

    /** A move to a later item is a swipe to the left. */
    fun onPageChanged(position: Int) {
        val previous = this.position
        this.position = position
        if (previous != position) {
            CallbackAdapter(this, 26).invoke(position > previous)
        }
    }
}
