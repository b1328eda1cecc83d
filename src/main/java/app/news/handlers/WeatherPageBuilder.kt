/*
 * Routes each weather component to the TextComponents helpers, or, for the rain radar, to a header
 * plus a full-width image model. The summary is built as titled text, and then its dropdown, if
 * any, is handed back to the controller's buildComponent, so the dropdown's models follow the text
 * in the same parent.
 */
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
import nl.eenlimburg.app.R

/**
 * Builds the weather components. The rain radar is its (animated) image under its title; the
 * compact weather, the summaries and the forecast are texts (the summary with its place dropdown).
 */
class WeatherPageBuilder(
    @JvmField val context: Context,
    @JvmField val controller: BaseController,
    @JvmField val viewModel: TrackingViewModel,
) : ComponentController(controller) {

    /** The short summary, then the temperatures and the chance of rain that the component has. */
    fun build(component: WeatherCompact, parentInfo: ParentInfo) {
        // Each detail is kept only when its data is present, and min and max appear together or
        // not at all. With currentTemp 12, only a max, and chanceOfRain 40, the list holds just
        // the Weather_Current and Weather_ChanceOfRain strings.
        val details = listOfNotNull(
            component.currentTemp?.let { context.getString(R.string.Weather_Current, it) },
            if (component.minTemp != null && component.maxTemp != null) context.getString(R.string.Weather_MinMax, component.minTemp, component.maxTemp) else null,
            component.chanceOfRain?.let { context.getString(R.string.Weather_ChanceOfRain, it) },
        )
        // An empty details join becomes null, so no blank line follows the summary. With neither a
        // summary nor any details, the text is empty and addText adds nothing.
        parentInfo.addText(component.id, listOfNotNull(component.shortSummary, details.joinToString(", ").ifEmpty { null }).joinToString("<br>"), controller)
    }

    fun build(component: WeatherSummary, parentInfo: ParentInfo) {
        parentInfo.addTitledText(component.id, component, controller)
        component.dropdown?.let { controller.buildComponent(it, parentInfo) }
    }

    /**
     * With no forecast items, nothing is added, not even the title.
     */
    fun build(component: WeatherForecast, parentInfo: ParentInfo) {
        parentInfo.addTitledLines(component.id, component, controller)
    }

    fun build(component: WeatherTrafficSummary, parentInfo: ParentInfo) {
        parentInfo.addTitledText(component.id, component, controller)
    }

    fun build(component: WeatherRainradar, parentInfo: ParentInfo) {
        // Without an image URL, even the title header is skipped.
        val imageUrl = component.imageUrl ?: return
        val title = component.title
        parentInfo.addTitleHeader(component.id, title, controller)
        // When the component has no id, the URL serves as the asset id; the model id stays the
        // component id, which may be null.
        val image = ImageAsset(component.id ?: imageUrl, MediaAsset.Type.imageMinusAsset, imageUrl, title)
        parentInfo.modelCollector.add(
            ImageModel_().id(component.id).isFullWidth(true).component(Image(id = component.id, image = image))
        )
    }
}
