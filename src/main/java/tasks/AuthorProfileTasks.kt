package tasks

import com.google.android.gms.internal.measurement.o0_2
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
        // onPageResponse lets a failed request or parse through; either ends in the error state.
        try {
            viewModel.onPageResponse(viewModel.pageRepository.getEditor(authorId))
        } catch (e: Exception) {
            viewModel._uiState.postValue(o0_2.f("Failed to load author page", e))
        }
    }
}

/** An author page's refresh of a shown page: personalised again, without a new request. */
class AuthorPageRefreshTask(
    private val viewModel: AuthorProfileViewModel,
    private val page: Page,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._uiState.postValue(PageLoadedState(PagePersonalizer.personalize(page, viewModel.personalizationRepository)))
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
