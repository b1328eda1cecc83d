package tasks

import com.google.android.gms.internal.measurement.o0_2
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
        // A failed request ends in the error state, as a failed parse does in onPageResponse.
        val response = try {
            viewModel.pageRepository.getEditors(departmentId)
        } catch (e: Exception) {
            viewModel._uiState.postValue(o0_2.f("Failed to load author overview page", e))
            return
        }
        viewModel.onPageResponse(response)
    }
}

/** The author overview's refresh of a shown page: personalised again, without a new request. */
class OverviewPageRefreshTask(
    private val viewModel: AuthorOverviewViewModel,
    private val page: Page,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._uiState.postValue(PageLoadedState(PagePersonalizer.personalize(page, viewModel.personalizationRepository)))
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
