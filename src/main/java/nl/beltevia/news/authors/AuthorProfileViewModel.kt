/*
 * Loads an author's profile page by id and keeps its state in LiveData. loadAuthor posts
 * LoadingState and starts LoadAuthorTask on the IO dispatcher. Given a page response,
 * onPageResponse parses and personalises it, then posts PageLoadedState. refresh() picks its work
 * from the current state, sending a loaded page to the author page refresh task and an error state
 * to the author error task. Both launch in the view model scope on the IO dispatcher.
 */
package nl.beltevia.news.authors

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.AuthorRepository
import app.api.LoadMoreApi
import app.api.PageApi
import app.callbacks.CallbackAdapter
import com.bumptech.glide.c_2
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
import tasks.AuthorErrorStateTask
import tasks.AuthorPageRefreshTask
import tasks.LoadAuthorTask

class AuthorProfileViewModel(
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
    val personalizationRepository = personalizationRepository
    val languageManager = languageRepository

    /**
     * Typed Any so one stream carries loading, loaded and error values; readers must type-check
     * each value.
     */
    val _uiState = MutableLiveData<Any>()

    /** The author page's controller link, set by the fragment that shows the page. */
    @JvmField
    var controllerCallback: Any? = null

    /** The page state, for the screens to observe. */
    @JvmField
    val uiState: androidx.lifecycle.LiveData<Any> = _uiState

    /**
     * Nothing is caught here. A parse or personalisation failure propagates to the caller and
     * leaves _uiState unchanged. Unlike the overview model, tabPositions is not cleared
     * either.
     */
    suspend fun onPageResponse(response: ApiCall<Page>): Page {
        // Personalisation uses the repository kept in this class, and the same page object is both
        // posted and returned.
        val page: Page = PagePersonalizer.personalize(
            ResponseParser.parse(c_2.J(response, CallbackAdapter(response, 9))),
            personalizationRepository
        )
        // postValue lets this run off the main thread; the main thread applies it later, so
        // reading value right after may still show the earlier state.
        _uiState.postValue(PageLoadedState(page))
        return page
    }

    fun loadAuthor(authorId: String) {
        // The retry action captures authorId, so retrying reloads the same author.
        refreshCallback = { loadAuthor(authorId) }
        // Posted before the task starts, so observers see loading in place of any page or error
        // shown before.
        _uiState.postValue(LoadingState)
        Launcher.launch(ViewModelScope.of(this), dispatcherProvider.io, 0, LoadAuthorTask(this, authorId, null), 2)
    }

    override fun refresh() {
        // Settings state is refreshed first, whichever branch below runs.
        refreshSettingsState()
        // value holds only what has reached the main thread; a post still pending is not seen
        // here.
        val state: LiveData<Any> = _uiState
        val loaded = state.value as? PageLoadedState<*>
        val dispatchers = dispatcherProvider
        if (loaded != null) {
            // The loaded data is cast to Page; a null page starts no task.
            val page = loaded.data as Page?
            if (page != null) {
                Launcher.launch(
                    ViewModelScope.of(this),
                    dispatchers.io,
                    0,
                    AuthorPageRefreshTask(this, page, null),
                    2
                )
            }
        }
        // Read again apart from the loaded case; a value matching neither type, such as a loading
        // state, starts no task.
        if (state.value as? ErrorState != null) {
            Launcher.launch(ViewModelScope.of(this), dispatchers.io, 0, AuthorErrorStateTask(this, null), 2)
        }
    }
}
