package app.news.handlers

import android.content.Context
import app.home.state.ComponentController
import app.home.state.TrackingViewModel
import app.layout.model.ParentInfo
import nl.beltevia.news.base.BaseController
import nl.beltevia.news.models.Image
import nl.beltevia.news.models.ImageAsset
import nl.beltevia.news.models.MediaAsset
import nl.beltevia.news.models.WeatherCompact
import nl.beltevia.news.models.WeatherForecast
import nl.beltevia.news.models.WeatherRainradar
import nl.beltevia.news.models.WeatherSummary
import nl.beltevia.news.models.WeatherTrafficSummary
import nl.beltevia.news.views.epoxy.models.ImageModel_

/**
 * Builds the weather components. The rain radar is its (animated) image under its title; the
 * forecast, summaries and compact weather have no view in the app yet and add nothing.
 */
class WeatherPageBuilder(
    @JvmField val context: Context,
    @JvmField val controller: BaseController,
    @JvmField val viewModel: TrackingViewModel,
) : ComponentController(controller) {

    fun build(component: WeatherCompact, parentInfo: ParentInfo) {
    }

    fun build(component: WeatherSummary, parentInfo: ParentInfo) {
    }

    fun build(component: WeatherForecast, parentInfo: ParentInfo) {
    }

    fun build(component: WeatherTrafficSummary, parentInfo: ParentInfo) {
    }

    fun build(component: WeatherRainradar, parentInfo: ParentInfo) {
        val imageUrl = component.imageUrl ?: return
        val title = component.title
        parentInfo.addTitleHeader(component.id, title, controller)
        val image = ImageAsset(component.id ?: imageUrl, MediaAsset.Type.imageMinusAsset, imageUrl, title)
        parentInfo.modelCollector.add(
            ImageModel_().id(component.id).isFullWidth(true).component(Image(id = component.id, image = image))
        )
    }
}
