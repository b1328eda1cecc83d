package app.navigation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.home.state.DefaultOpenedFrom
import language.PageLanguage
import logging.Logger
import navigation.IntentFactory
import nl.beltevia.news.models.HALLink

/** Opens the links of a page's items. */
object HrefNavigator {

    /**
     * Opens [link]: a link outside the app in the browser, otherwise its page in the app (its own
     * href, or its web href when it has none). A link without any address opens nothing. The
     * page's language and the item's title are what the app screen is opened for.
     */
    @JvmStatic
    fun navigateToLink(link: HALLink?, context: Context, pageLanguage: PageLanguage?, title: String?) {
        val external = link?.externalHref?.href
        if (external != null) {
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(external)))
            } catch (e: ActivityNotFoundException) {
                Logger.instance.error(e, "No app opens $external")
            }
            return
        }
        val href = link?.href?.href ?: link?.webHref?.href ?: return
        context.startActivity(IntentFactory.createIntent(context, href, DefaultOpenedFrom.DEFAULT))
    }
}
