/*
 * Turns a slider component into a title header followed by one snapping carousel of article items,
 * both added through the parent's model collector. Ad load failures go through the same
 * click-action path, with case 3. build is the entry point, and the header is added only after the
 * empty check has passed.
 */
package builders

import app.news.handlers.addTitleHeader
import android.content.Context
import app.callbacks.CallbackAdapter
import app.home.state.ComponentController
import app.home.state.TrackingViewModel
import app.layout.model.ParentInfo
import app.news.handlers.ClickActionLambda
import carousel.SnappingCarouselModel_
import carousel.carouselPadding
import com.airbnb.epoxy.EpoxyModel
import nl.beltevia.news.base.BaseController
import nl.beltevia.news.models.AdvertisementComponent
import nl.beltevia.news.models.HorizontalScroll
import nl.beltevia.news.views.epoxy.models.HorizontalScrollItemModel_

/**
 * Builds the horizontal article slider (article clicks are click case 2, swipes callback kind 28);
 * also stands behind standalone ads, whose failed loads it disables (click case 3).
 */
class HorizontalSliderBuilder(
    @JvmField val context: Context,
    @JvmField val controller: BaseController,
    @JvmField val viewModel: TrackingViewModel,
) : ComponentController(controller) {

    /**
     * Hands the ad's id to ClickActionLambda under case 3, with this builder as the receiver.
     */
    fun onLoadFailed(component: AdvertisementComponent) {
        ClickActionLambda(3, this, component.id).invoke()
    }

    /** Returns false and adds nothing for a slider without articles. */
    fun build(horizontalScroll: HorizontalScroll, parentInfo: ParentInfo): Boolean {
        val items = horizontalScroll.items
        if (items.isEmpty()) {
            return false
        }
        val id = horizontalScroll.id
        val title = horizontalScroll.title
        parentInfo.addTitleHeader(id, title, controller)
        // Each item id joins the slider id and the asset id. For example, slider 7 and asset 42
        // give "7-42", so the ids stay distinct when two sliders show the same article.
        val models: List<EpoxyModel<*>> = items.map { asset ->
            HorizontalScrollItemModel_()
                .id("$id-${asset.id}")
                .asset(asset)
                .pageLanguage(controller.pageLanguage)
                .clickAction { ClickActionLambda(2, asset, this).invoke() }
        }
        parentInfo.modelCollector.add(SnappingCarouselModel_().apply {
            id(id)
            padding(carouselPadding(context))
            isGallery(false)
            models(models)
            callback(CallbackAdapter(this@HorizontalSliderBuilder, 28))
        })
        return true
    }
}
