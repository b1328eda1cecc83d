@file:JvmName("HrefNavigator")

package navigation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.home.state.DefaultOpenedFrom
import app.home.state.OpenedFrom
import language.PageLanguage
import logging.Logger
import nl.beltevia.news.models.HALLink
import nl.beltevia.news.models.Href
import nl.beltevia.news.models.HrefTitle
import nl.beltevia.news.news.liveblog.TwentyFourLiveblogActivity
import s5.EnumLookup

/**
 * Opens [link]: a link outside the app in the browser, otherwise its page in the app (its own
 * href, or its web href when it has none). A link without any address opens nothing. The page's
 * language and the item's title belong to the item the link was opened from.
 */
fun navigate(link: HALLink?, context: Context, pageLanguage: PageLanguage?, title: String?) {
    val external = link?.externalHref?.href
    if (external != null) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(external)))
        } catch (e: ActivityNotFoundException) {
            Logger.instance.error(e, "No app opens $external")
        }
        return
    }
    navigateToHref(link?.href ?: link?.webHref, context, pageLanguage, title)
}

/** Opens the app's screen for [href]; without an href nothing opens. */
@Suppress("UNUSED_PARAMETER")
fun navigateToHref(href: Href?, context: Context, pageLanguage: PageLanguage?, title: String?) {
    href?.navigate(context, null)
}

/**
 * Opens the screen for this href: an article in the article screen, a liveblog in the liveblog
 * screen, a guide (page/epg/) in the guide screen, a playlist (/playlist/) in the playlist screen,
 * any other page in the page screen. Without [openedFrom] the default is passed on.
 */
fun Href.navigate(context: Context, openedFrom: OpenedFrom?) {
    val from = openedFrom ?: DefaultOpenedFrom.DEFAULT
    context.startActivity(
        if (href.contains("page/article/")) ArticleIntents.create(context, this, null, null, from)
        else if (href.contains("page/liveblog/")) Intent(context, TwentyFourLiveblogActivity::class.java).putExtra("href", href).putExtra("opened_from", from)
        else if (href.contains("page/epg/")) FragmentWrapperIntentFactory.createIntent(context,
            app.home.state.StoryOrFeedbackType.Epg, android.os.Bundle().apply { putString("href", href) })
        else if (href.contains("/playlist/")) FragmentWrapperIntentFactory.createIntent(context,
            app.home.state.StoryOrFeedbackType.Playlist, android.os.Bundle().apply { putString("page_href", href) })
        else EnumLookup.pageIntent(context, href).putExtra("opened_from", from)
    )
}

/** Opens the page of a titled link. */
fun navigateToTitle(hrefTitle: HrefTitle, context: Context, pageLanguage: PageLanguage?) =
    navigateToHref(hrefTitle.href, context, pageLanguage, hrefTitle.title)
