package app.news.handlers

import android.content.Context
import app.callbacks.CallbackAdapter
import app.home.state.ComponentController
import app.home.state.TrackingViewModel
import app.layout.model.ParentInfo
import nl.beltevia.news.base.BaseController
import nl.beltevia.news.models.ArticleAuthor
import nl.beltevia.news.models.ArticleHighlight
import nl.beltevia.news.models.ContactFormLink
import nl.beltevia.news.models.PageQuote
import nl.beltevia.news.models.Promo
import nl.beltevia.news.models.PromoCollection

/** Builds the article page's own components: header clicks, highlights, quotes, promos, form links. */
class ArticlePageBuilder(
    @JvmField val context: Context,
    @JvmField val controller: BaseController,
    @JvmField val viewModel: TrackingViewModel,
    @JvmField val navigator: PageNavigator,
) : ComponentController(controller) {

    fun onAuthorClick(author: ArticleAuthor) {
        CallbackAdapter(this, 25).invoke(author)
    }

    fun onClick(articleHighlight: ArticleHighlight) {
    }

    fun onClick(contactFormLink: ContactFormLink) {
    }

    fun build(pageQuote: PageQuote, parentInfo: ParentInfo) {
    }

    fun build(promo: Promo, parentInfo: ParentInfo) {
    }

    fun build(promoCollection: PromoCollection, parentInfo: ParentInfo): Boolean {
        return false
    }
}
