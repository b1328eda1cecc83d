/*
 * Loads an author overview page for a department and keeps its state in LiveData. loadDepartment
 * posts LoadingState and starts LoadDepartmentTask on the IO dispatcher. Given a page response,
 * onPageResponse parses and personalises it, then posts PageLoadedState or the value o0_2.f builds
 * from a message and the exception. Links with a departmentId query parameter become a new
 * department load. refresh() picks its work from the current state: a loaded page goes to the page
 * refresh task, an error state to the error task.
 */
package nl.beltevia.news.authors

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.AuthorRepository
import app.api.LoadMoreApi
import app.api.PageApi
import app.callbacks.CallbackAdapter
import com.bumptech.glide.c_2
import com.google.android.gms.internal.measurement.o0_2
import dispatchers.DispatcherProvider
import coroutines.Launcher
import app.data.repository.FavoritePhotoStore
import app.data.repository.LiveProgramCache
import app.data.repository.NewsletterRepository
import app.data.repository.NotificationsRepository
import app.data.repository.PersonalizationManager
import app.data.repository.UserSettings
import app.debug.DebugSettingsPreferences
import app.api.ApiCall
import app.api.ResponseParser
import nl.beltevia.news.models.HALLink
import nl.beltevia.news.models.Page
import personalization.PagePersonalizer
import app.core.AnalyticsTracker
import app.core.ArticleHistoryRepository
import app.core.ConfigRepository
import app.core.CookieWallConsent
import app.core.LanguageManager
import app.core.LumiqRepository
import app.core.PollVoteTracker
import app.core.TestHelperRepository
import scopes.ViewModelScope
import app.home.state.ErrorState
import app.home.state.LoadingState
import app.home.state.PageLoadedState
import app.home.state.TrackingViewModel
import tasks.LoadDepartmentTask
import tasks.OverviewErrorStateTask
import tasks.OverviewPageRefreshTask

class AuthorOverviewViewModel(
    editorApi: AuthorRepository,
    loadMoreApi: LoadMoreApi,
    pageApi: PageApi,
    debugSettingsRepository: DebugSettingsPreferences,
    articleHistoryRepository: ArticleHistoryRepository,
    configRepository: ConfigRepository,
    cookieWallRepository: CookieWallConsent,
    languageRepository: LanguageManager,
    lumiqRepository: LumiqRepository,
    pollRepository: PollVoteTracker,
    testHelperRepository: TestHelperRepository,
    trackingRepository: AnalyticsTracker,
    liveProgramCacheRepository: LiveProgramCache,
    newsletterRepository: NewsletterRepository,
    notificationsRepository: NotificationsRepository,
    personalizationRepository: PersonalizationManager,
    photoAlbumRepository: FavoritePhotoStore,
    settingsRepository: UserSettings,
    dispatcherProvider: DispatcherProvider
) : TrackingViewModel(
    loadMoreApi,
    pageApi,
    debugSettingsRepository,
    articleHistoryRepository,
    configRepository,
    cookieWallRepository,
    languageRepository,
    lumiqRepository,
    pollRepository,
    testHelperRepository,
    trackingRepository,
    liveProgramCacheRepository,
    newsletterRepository,
    notificationsRepository,
    personalizationRepository,
    photoAlbumRepository,
    settingsRepository,
    dispatcherProvider
) {

    /**
     * editorApi is not passed to the base class; this class reaches it only through
     * pageRepository.
     */
    val dispatcherProvider = dispatcherProvider
    val pageRepository = editorApi
    val tracking = trackingRepository
    val languageManager = languageRepository
    val personalizationRepository = personalizationRepository

    /**
     * Typed Any so one stream carries loading, loaded and error values; refresh() and observers
     * must type-check each value.
     */
    val _uiState = MutableLiveData<Any>()

    /** The page state, for the screens to observe. */
    @JvmField
    val uiState: androidx.lifecycle.LiveData<Any> = _uiState

    /**
     * Returns the personalised page on success and null after any caught Exception, so callers
     * must treat null as a failed load.
     */
    suspend fun onPageResponse(response: ApiCall<Page>): Page? {
        try {
            // Cleared before parsing, so tabPositions is empty even when the parse then fails.
            tabPositions.clear()
            val page: Page = PagePersonalizer.personalize(
                ResponseParser.parse(c_2.J(response, CallbackAdapter(response, 9))),
                personalizationRepository
            )
            // postValue lets this run off the main thread; observers receive it later on the main
            // thread, and a quicker second post replaces it.
            _uiState.postValue(PageLoadedState(page))
            return page
        } catch (e: Exception) {
            // Any Exception from parsing or personalising ends here, so the failure reaches
            // observers instead of the caller.
            _uiState.postValue(o0_2.f("Failed to unwrap author overview page body", e))
            return null
        }
    }

    fun loadDepartment(departmentId: String?) {
        // The retry action captures departmentId, so retrying reloads the same department, a null
        // id included.
        refreshCallback = { loadDepartment(departmentId) }
        // Posted before the task starts, so observers see loading in place of any page or error
        // shown before.
        _uiState.postValue(LoadingState)
        Launcher.launch(
            ViewModelScope.of(this),
            dispatcherProvider.io,
            0,
            LoadDepartmentTask(this, departmentId, null),
            2
        )
    }

    override fun shouldHandleLink(link: HALLink): Boolean {
        // For example, a link ending in "?departmentId=12" loads department "12"; a link without
        // that parameter returns false and is left to other handling.
        val uri = Uri.parse(link.href?.href)
        val departmentId = uri.getQueryParameter("departmentId") ?: return false
        loadDepartment(departmentId)
        return true
    }

    override fun refresh() {
        refreshSettingsState()
        // value holds only what has reached the main thread; a post still pending is not seen
        // here.
        val state: LiveData<Any> = _uiState
        val loaded = state.value as? PageLoadedState<*>
        val dispatchers = dispatcherProvider
        // Only a loaded state whose data is a non-null Page is handed to the page refresh task.
        if (loaded != null) {
            val page = loaded.data as Page?
            if (page != null) {
                Launcher.launch(
                    ViewModelScope.of(this),
                    dispatchers.io,
                    0,
                    OverviewPageRefreshTask(this, page, null),
                    2
                )
            }
        }
        // Checked apart from the loaded case; a value matching neither type starts no task.
        if (state.value as? ErrorState != null) {
            Launcher.launch(ViewModelScope.of(this), dispatchers.io, 0, OverviewErrorStateTask(this, null), 2)
        }
    }
}
