/*
 * Runs searches for the search screen and keeps their results, filter chips and search bar text in
 * LiveData. search sets LoadingState and fetches on the default dispatcher; loadSearchResults
 * parses, personalizes and tracks the page, publishes its SearchBar's chips and posts it.
 * loadNextPage appends the next page of a SearchListGroup to the shown results. keyword and
 * filter, set by search and selectFilter, feed the later requests.
 */
package nl.beltevia.news.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dispatchers.DispatcherProvider
import app.api.LoadMoreApi
import app.api.PageApi
import app.api.SearchEngine
import app.core.AnalyticsTracker
import app.core.ArticleHistoryRepository
import app.core.ConfigRepository
import app.core.CookieWallConsent
import app.core.LanguageManager
import app.core.LumiqRepository
import app.core.PollVoteTracker
import app.core.TestHelperRepository
import app.data.repository.FavoritePhotoStore
import app.data.repository.LiveProgramCache
import app.data.repository.NewsletterRepository
import app.data.repository.NotificationsRepository
import app.data.repository.PersonalizationManager
import app.data.repository.UserSettings
import viewmodel.BasePageViewModel
import app.home.state.LoadingState
import app.home.state.PageLoadedState
import app.home.state.UIState
import app.debug.DebugSettingsPreferences
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nl.beltevia.news.models.Page
import nl.beltevia.news.models.SearchBar
import nl.beltevia.news.models.SearchBarFilterChipOption
import nl.beltevia.news.models.SearchListGroup
import app.api.ApiCall
import app.api.ResponseParser
import personalization.PagePersonalizer

class SearchViewModel(
    private val searchApi: SearchEngine,
    dispatcherProvider: DispatcherProvider,
    trackingRepository: AnalyticsTracker,
    languageRepository: LanguageManager,
    pageApi: PageApi,
    configRepository: ConfigRepository,
    settingsRepository: UserSettings,
    notificationsRepository: NotificationsRepository,
    debugSettingsRepository: DebugSettingsPreferences,
    cookieWallRepository: CookieWallConsent,
    liveProgramCacheRepository: LiveProgramCache,
    articleHistoryRepository: ArticleHistoryRepository,
    pollRepository: PollVoteTracker,
    photoAlbumRepository: FavoritePhotoStore,
    loadMoreApi: LoadMoreApi,
    testHelperRepository: TestHelperRepository,
    personalizationRepository: PersonalizationManager,
    newsletterRepository: NewsletterRepository,
    lumiqRepository: LumiqRepository
) : BasePageViewModel(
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

    private val dispatcher = dispatcherProvider
    private val trackingRepository = trackingRepository
    private val languageRepository = languageRepository
    private val personalizationRepository = personalizationRepository

    companion object {
        @JvmField
        val EMPTY_PAGE = Page("empty", "", sections = emptyList(), components = emptyList())
    }

    @JvmField
    val resultState = MutableLiveData<UIState<Page?>>()
    val results: MutableLiveData<UIState<Page?>> = resultState
    /**
     * The last searched keyword; loadSearchBar, selectFilter and loadNextPage read it back, using
     * "" when it is null.
     */
    val keyword = MutableLiveData("")

    val suggestions = MutableLiveData<List<String>?>(null)
    @JvmField
    val searchBarText = MutableLiveData<String?>(null)

    /** The filter chips of the last results' search bar, which the screen's filter bar shows. */
    @JvmField
    val filterChips = MutableLiveData<List<SearchBarFilterChipOption>>(emptyList())
    /**
     * Null until selectFilter sets it; search and loadNextPage send it, loadSearchBar does not.
     */
    private var filter: String? = null
    /**
     * Keeps one next-page request at a time; set before the request starts and cleared in its
     * finally, both on the main thread.
     */
    private var loadingNextPage = false

    /**
     * Publishes only the search bar's text, null when the page has no SearchBar; nothing here
     * catches failures, so they reach the caller.
     */
    private suspend fun loadSearchBar(response: ApiCall<Page>) {
        val parsed = ResponseParser.parse(com.bumptech.glide.c_2.J(response) { it }) as Page
        val page = PagePersonalizer.personalize(parsed, personalizationRepository)
        val bar = page.components.firstOrNull { it is SearchBar } as SearchBar?
        searchBarText.postValue(bar?.text)
    }

    /** The screen's first load: the search page for the current keyword gives the search bar's text. */
    suspend fun loadSearchBar() = loadSearchBar(searchApi.search(keyword.value ?: ""))

    /**
     * Any exception from parsing, personalizing or tracking skips the chips and the loaded state;
     * the catch posts, in their place, the value built from "Failed to unwrap results" and the
     * exception.
     */
    private suspend fun loadSearchResults(response: ApiCall<Page>) {
        try {
            val parsed = ResponseParser.parse(com.bumptech.glide.c_2.J(response) { it }) as Page
            val page = PagePersonalizer.personalize(parsed, personalizationRepository)
            trackingRepository.trackPageView(
                page,
                name = "zoeken"
            )
            // Chips come from the first SearchBar component; no bar or no chips gives an empty
            // list.
            filterChips.postValue((page.components.firstOrNull { it is SearchBar } as SearchBar?)?.filterChips.orEmpty())
            resultState.postValue(PageLoadedState(page))
        } catch (e: Exception) {
            resultState.postValue(
                com.google.android.gms.internal.measurement.o0_2.f("Failed to unwrap results", e)
            )
        }
    }

    /**
     * Must be called on the main thread, since it sets LiveData.value; the outcome is posted
     * through loadSearchResults.
     */
    fun search(keyword: String) {
        this.keyword.value = keyword
        resultState.value = LoadingState
        viewModelScope.launch(dispatcher.default) {
            val response = searchApi.search(keyword, filter)
            loadSearchResults(response)
        }
    }

    /** Searches the keyword again with a filter chip's value ("" for all results). */
    fun selectFilter(value: String?) {
        filter = value
        search(keyword.value ?: "")
    }

    /** Adds the next page of results to the results shown, while they hold fewer than their total. */
    fun loadNextPage() {
        // Nothing happens without loaded results holding a SearchListGroup, while a request runs,
        // or once items reach total. Example: 20 items of total 45 on page 1 request page 2; a
        // null total counts as 0, so that group never loads more.
        val shown = (resultState.value as? PageLoadedState)?.data ?: return
        val group = shown.components.firstOrNull { it is SearchListGroup } as SearchListGroup? ?: return
        if (loadingNextPage || group.items.size >= (group.total ?: 0)) return
        loadingNextPage = true
        // Launched on the scope's main dispatcher, so the state checks and the flag stay there
        // while the request runs on the default dispatcher.
        viewModelScope.launch {
            try {
                val more = withContext(dispatcher.default) {
                    val response = searchApi.search(keyword.value ?: "", filter, (group.page ?: 1) + 1)
                    val next = ResponseParser.parse(com.bumptech.glide.c_2.J(response) { it }) as Page
                    next.components.firstOrNull { it is SearchListGroup } as SearchListGroup?
                } ?: return@launch
                // If another search replaced the results meanwhile, this page is discarded rather
                // than appended.
                if ((resultState.value as? PageLoadedState)?.data !== shown) return@launch
                // Items append in order and the group takes the new page number, so the next call
                // asks for the one after.
                val grown = group.copy(page = more.page, items = group.items + more.items)
                resultState.value = PageLoadedState(shown.copy(components = shown.components.map { if (it === group) grown else it }))
            } catch (e: Exception) {
                // A failure replaces the results only if they are still the page this request grew
                // from.
                if ((resultState.value as? PageLoadedState)?.data === shown) {
                    resultState.value = com.google.android.gms.internal.measurement.o0_2.f("Failed to unwrap results", e)
                }
            } finally {
                loadingNextPage = false
            }
        }
    }

    /**
     * Renews the settings state and tracks the index page view; the results shown are not
     * reloaded.
     */
    override fun refresh() {
        refreshSettingsState()
        trackingRepository.trackPageView(
            section = "index",
            name = "zoeken"
        )
    }
}
