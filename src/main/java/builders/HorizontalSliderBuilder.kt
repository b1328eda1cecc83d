package builders

import android.content.Context
import app.home.state.ComponentController
import app.home.state.TrackingViewModel
import app.layout.model.ParentInfo
import nl.beltevia.news.base.BaseController
import app.news.handlers.ClickActionLambda
import nl.beltevia.news.models.AdvertisementComponent
import nl.beltevia.news.models.HorizontalScroll

/** Builds the horizontal article slider; also stands behind standalone ads, whose failed loads it disables. */
class HorizontalSliderBuilder(
    @JvmField val context: Context,
    @JvmField val controller: BaseController,
    @JvmField val viewModel: TrackingViewModel,
) : ComponentController(controller) {

    fun onLoadFailed(component: AdvertisementComponent) {
        ClickActionLambda(3, this, component.id).invoke()
    }

    fun build(horizontalScroll: HorizontalScroll, parentInfo: ParentInfo): Boolean {
        return false
    }
}
