package app.news.handlers

import android.content.Context
import app.home.state.ComponentController
import app.home.state.TrackingViewModel
import app.layout.model.ParentInfo
import nl.beltevia.news.base.BaseController
import nl.beltevia.news.models.WeatherCompact
import nl.beltevia.news.models.WeatherForecast
import nl.beltevia.news.models.WeatherRainradar
import nl.beltevia.news.models.WeatherSummary
import nl.beltevia.news.models.WeatherTrafficSummary

/** Builds the weather components. */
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
    }
}
