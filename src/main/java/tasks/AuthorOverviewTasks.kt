package tasks

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import nl.beltevia.news.authors.AuthorOverviewViewModel
import nl.beltevia.news.models.Page
import app.home.state.PageLoadedState
import personalization.PagePersonalizer

/** The author overview's load: the editors page of the department (all departments for null). */
class LoadDepartmentTask(
    private val viewModel: AuthorOverviewViewModel,
    private val departmentId: String?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.onPageResponse(viewModel.pageRepository.getEditors(departmentId))
    }
}

/** The author overview's refresh of a shown page: personalised again, without a new request. */
class OverviewPageRefreshTask(
    private val viewModel: AuthorOverviewViewModel,
    private val page: Page,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._uiState.k(PageLoadedState(PagePersonalizer.personalize(page, viewModel.personalizationRepository)))
    }
}

/** The author overview's refresh after an error: the last load again. */
class OverviewErrorStateTask(
    private val viewModel: AuthorOverviewViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refreshCallback?.invoke()
    }
}
