/*
 * Loads a page addressed by an href, choosing the request language from the kind of href, then
 * parses it and passes it to the view model. Article hrefs use the selected language or the
 * repository's alternate language, and all others use "nl". A failure posts an error state and,
 * when the view model is active, triggers a reload.
 */
package app.page.loader

import com.google.android.gms.internal.measurement.o0_2
import nl.beltevia.news.models.AlternateLanguages
import nl.beltevia.news.models.Href
import nl.beltevia.news.models.Page
import nl.beltevia.news.page.PageViewModel
import app.util.NewsUtils
import app.api.ApiCall

suspend fun loadTitledPage(viewModel: PageViewModel, href: Href) {
    try {
        var s: String? = "nl"
        var i = 0
        // Either prefix marks an article. "/page/article/12" and "page/article/12" set i to 1,
        // while "/page/home" leaves i at 0 and s at "nl".
        if (href.href.startsWith("/page/article/") || href.href.startsWith("page/article")) {
            i = 1
        }
        val repository = viewModel.languageRepository
        // Articles are requested in the selected or alternate language instead of the default
        if (i != 0) {
            // A selected language wins. The alternate language is tried only when it is null, and
            // if alternates are null too, s keeps "nl".
            if (repository.getSelectedLanguage() != null) {
                s = repository.getSelectedLanguage()!!
            } else {
                val alternates: AlternateLanguages? = repository.alternateLanguages
                if (alternates != null) {
                    s = alternates.language
                }
            }
        }
        val pageApi = viewModel.pageApi
        val acceptHeader = repository.contentAcceptHeader
        // s can still be null after the alternate branch, so "nl" is the final fallback.
        val call = NewsUtils.loadHrefPage(pageApi, href, acceptHeader, s ?: "nl")
        // The result of loadHrefPage is cast to ApiCall before parsing, and a failed cast is
        // caught below like any other exception.
        val page: Page = with(viewModel) { (call as ApiCall<*>).parsePage() }
        viewModel.onLoadFinished()
        if (viewModel.isActive) {
            viewModel.showPage(page)
        }
    } catch (e: Exception) {
        viewModel.mutablePageState.postValue(o0_2.f("Failed to load titled page with href: " + href, e))
        if (viewModel.isActive) {
            viewModel.reload()
        }
    }
}
