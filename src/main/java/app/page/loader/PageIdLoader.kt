/*
 * Fetches a page by its ID in the selected content language, parses it and hands it to the view
 * model. Any failure posts an error state and then triggers a reload.
 */
package app.page.loader

import com.google.android.gms.internal.measurement.o0_2
import nl.beltevia.news.models.Page
import nl.beltevia.news.page.PageViewModel

suspend fun loadPageById(viewModel: PageViewModel, pageId: String) {
    try {
        val pageApi = viewModel.pageApi
        val repository = viewModel.languageRepository
        val acceptHeader = repository.contentAcceptHeader
        // When no language is selected, the request falls back to "nl".
        val s = repository.getSelectedLanguage() ?: "nl"
        val call = pageApi.fetchPageById(pageId, acceptHeader, s)
        val page: Page = with(viewModel) { call.parsePage() }
        viewModel.onLoadFinished()
        // onLoadFinished runs on every success, but the page is shown only while the view model is
        // active.
        if (viewModel.isActive) {
            viewModel.showPage(page)
        }
    } catch (e: Exception) {
        // Fetch and parse errors both land here, and the ID goes into the message.
        viewModel.mutablePageState.postValue(o0_2.f("Failed to load titled page with ID: " + pageId, e))
        if (viewModel.isActive) {
            viewModel.reload()
        }
    }
}
