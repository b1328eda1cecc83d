package app.news.handlers

import android.content.Context
import app.navigation.HrefNavigator
import nl.beltevia.news.base.BaseController
import nl.beltevia.news.models.HALLink

/** Opens a link from a page in the controller's page language. */
class PageNavigator(
    @JvmField val context: Context,
    @JvmField val controller: BaseController,
) {
    fun open(link: HALLink) {
        HrefNavigator.navigateToLink(link, context, controller.pageLanguage, null)
    }
}
