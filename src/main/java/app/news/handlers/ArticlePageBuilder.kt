package app.news.handlers

import android.content.Context
import android.content.res.Configuration
import app.callbacks.CallbackAdapter
import app.home.state.ComponentController
import app.home.state.TrackingViewModel
import app.layout.model.ParentInfo
import app.onboarding.ActionRunner
import navigation.navigate
import nl.beltevia.news.base.BaseController
import nl.beltevia.news.models.ArticleAuthor
import nl.beltevia.news.models.ArticleHighlight
import nl.beltevia.news.models.ContactFormLink
import nl.beltevia.news.models.HALLink
import nl.beltevia.news.models.Href
import nl.beltevia.news.models.PageQuote
import nl.beltevia.news.models.Promo
import nl.beltevia.news.models.PromoCollection
import nl.beltevia.news.models.PromoCollectionItem
import nl.beltevia.news.views.epoxy.models.LinkTextItemModel_
import nl.beltevia.news.views.epoxy.models.PromoCollectionItemModel_
import nl.beltevia.news.views.epoxy.models.PromoModel_

/**
 * Builds the components that lead from a page to other pages: quotes, promos and promo
 * collections, and acts on the article header's author, highlight and contact-form link clicks.
 */
class ArticlePageBuilder(
    @JvmField val context: Context,
    @JvmField val controller: BaseController,
    @JvmField val viewModel: TrackingViewModel,
    @JvmField val navigator: PageNavigator,
) : ComponentController(controller) {

    /** Opens the author's page (callback kind 25). */
    fun onAuthorClick(author: ArticleAuthor) {
        CallbackAdapter(this, 25).invoke(author)
    }

    fun onClick(articleHighlight: ArticleHighlight) {
        viewModel.trackNavigationTap(articleHighlight.text, "article_highlight", null)
    }

    /** Opens the contact form and tracks the banner click. */
    fun onClick(contactFormLink: ContactFormLink) {
        ActionRunner(this, 8).invoke()
    }

    /** The quote reads as a link to its page (click case 10). */
    fun build(pageQuote: PageQuote, parentInfo: ParentInfo) {
        parentInfo.modelCollector.add(
            LinkTextItemModel_().id(pageQuote.id).title(pageQuote.title)
                .clickAction { ClickActionLambda(10, this, pageQuote).invoke() }
        )
    }

    /** In landscape the promo image is shown wide (21:9); a click opens it (click case 12). */
    fun build(promo: Promo, parentInfo: ParentInfo) {
        parentInfo.modelCollector.add(PromoModel_().apply {
            id(promo.id)
            imageUrl(promo.imageUrl)
            imageDimensions(promo.imageDimensions)
            title(promo.title)
            isEmbedded(parentInfo.isEmbeddedIn(controller))
            isLandscape(context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
            clickAction { ClickActionLambda(12, promo, this@ArticlePageBuilder).invoke() }
        })
    }

    /** Returns false and adds nothing for a collection without items. */
    fun build(promoCollection: PromoCollection, parentInfo: ParentInfo): Boolean {
        val items = promoCollection.items
        if (items.isEmpty()) {
            return false
        }
        val id = promoCollection.id
        val title = promoCollection.title
        parentInfo.addTitleHeader(id, title, controller)
        for ((index, item) in items.withIndex()) {
            parentInfo.modelCollector.add(
                PromoCollectionItemModel_().id("$id-$index").settings(viewModel.settings).item(item)
                    .clickAction { open(item) }
            )
        }
        return true
    }

    /** An item opens its page in the app when it has one, otherwise its web address. */
    private fun open(item: PromoCollectionItem) {
        val internal = item.internalPromoUrl
        if (internal != null) {
            navigate(internal, context, controller.pageLanguage, null)
        } else if (item.promoUrl != null) {
            navigator.open(HALLink(Href(item.promoUrl)))
        }
        viewModel.trackPromoClick()
    }
}
