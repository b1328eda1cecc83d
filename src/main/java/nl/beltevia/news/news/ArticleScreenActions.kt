package nl.beltevia.news.news

import app.api.ResponseParser
import app.home.state.OpenedFrom
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl.beltevia.news.models.Href
import nl.beltevia.news.models.Page

/**
 * The article screen's work on its view model: more articles to swipe to, the notification topic,
 * the language, the page views.
 */

/** Loads the swipe-pagination page at href and hands the article hrefs it lists to onMore, on the main thread. */
suspend fun NewsArticleActivityViewModel.listenToMoreArticles(href: String, onMore: (List<String>) -> Unit) {
    val page = ResponseParser.parse(pageApi.fetchPage(Href(href))) as Page
    val hrefs = page.sections.orEmpty().flatMap { it.items.orEmpty() }.mapNotNull { it.href.href?.href }
    withContext(Dispatchers.Main) { onMore(hrefs) }
}

/** Subscribes to or unsubscribes from the topic, then derives the article's menu states again. */
suspend fun NewsArticleActivityViewModel.toggleNotificationState(topic: String) {
    notificationsRepository.toggleSubscription(topic)
    articleRequests.postValue(articleRequests.value)
}

/** Tells the article pages that the selected language has changed. */
fun NewsArticleActivityViewModel.listenToSelectedLanguageChanges() {
    languageChanges.value = languageRepository.getSelectedLanguage()
}

/** Notes the article as read in the read history (the context it was opened from goes with the page view). */
fun NewsArticleActivityViewModel.saveReadingProgress(page: Page, contextId: String?) {
    val articleId = page.metadata?.canonicalUrl?.let { app.core.ArticleHistoryRepository.articleId(it) } ?: return
    val history = articleHistoryRepository.history
    if (articleId !in history) {
        history.add(articleId)
    }
}

/** Tracks the article's page view, with where it was opened from. */
fun NewsArticleActivityViewModel.trackOpen(page: Page, openedFrom: OpenedFrom) {
    trackingRepository.trackPageView(page, null, null, openedFrom)
}
