package tasks

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import nl.beltevia.news.authors.AuthorProfileViewModel
import nl.beltevia.news.models.Page
import app.home.state.PageLoadedState
import personalization.PagePersonalizer

/** An author page's load. */
class LoadAuthorTask(
    private val viewModel: AuthorProfileViewModel,
    private val authorId: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.onPageResponse(viewModel.pageRepository.getEditor(authorId))
    }
}

/** An author page's refresh of a shown page: personalised again, without a new request. */
class AuthorPageRefreshTask(
    private val viewModel: AuthorProfileViewModel,
    private val page: Page,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._uiState.k(PageLoadedState(PagePersonalizer.personalize(page, viewModel.personalizationRepository)))
    }
}

/** An author page's refresh after an error: the last load again. */
class AuthorErrorStateTask(
    private val viewModel: AuthorProfileViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refreshCallback?.invoke()
    }
}
