package nl.beltevia.news.page.web

import androidx.lifecycle.ViewModel
import app.core.AnalyticsTracker

/** The view model of the web page screen: it only needs the analytics tracker. */
class WebPageViewModel(@JvmField val trackingRepository: AnalyticsTracker) : ViewModel()
