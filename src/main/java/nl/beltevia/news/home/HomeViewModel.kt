/*
 * Loads the home page from the page API on the io dispatcher, parses and personalizes it, and
 * publishes loading, loaded or error states through stateFlow. Screen title, link handling and
 * page-view tracking all read the last page that reached stateFlow, so they see nothing until a
 * load has succeeded. Links that match the home page or one of its sections become
 * HomeScrollEvents on navigationFlow.
 */
package nl.beltevia.news.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.LoadMoreApi
import app.api.PageApi
import com.bumptech.glide.c_2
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
import app.debug.DebugSettingsPreferences
import dispatchers.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.launch
import navigation.HomeScrollEvent
import app.api.ResponseParser
import app.api.ApiCall
import nl.beltevia.news.models.HALLink
import nl.beltevia.news.models.Page
import personalization.PagePersonalizer
import viewmodel.BasePageViewModel
import app.home.state.ErrorState
import app.home.state.LoadingState
import app.home.state.PageLoadedState

class HomeViewModel @Inject constructor(
    loadMoreApi: LoadMoreApi,
    private val pageApi: PageApi,
    debugSettingsRepository: DebugSettingsPreferences,
    articleHistoryRepository: ArticleHistoryRepository,
    private val configRepository: ConfigRepository,
    cookieWallRepository: CookieWallConsent,
    private val languageRepository: LanguageManager,
    lumiqRepository: LumiqRepository,
    pollRepository: PollVoteTracker,
    testHelperRepository: TestHelperRepository,
    private val trackingRepository: AnalyticsTracker,
    liveProgramCacheRepository: LiveProgramCache,
    newsletterRepository: NewsletterRepository,
    notificationsRepository: NotificationsRepository,
    private val personalizationRepository: PersonalizationManager,
    photoAlbumRepository: FavoritePhotoStore,
    settingsRepository: UserSettings,
    private val dispatcherProvider: DispatcherProvider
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

    /**
     * Each event carries a scroll target: 0 for the home page itself, otherwise the index of the
     * matching section in the loaded page.
     */
    private val _navigationFlow = MutableLiveData<HomeScrollEvent>()
    val navigationFlow: LiveData<HomeScrollEvent> = _navigationFlow
    /**
     * Holds LoadingState, PageLoadedState or ErrorState; it is typed Any, so readers narrow it
     * with a safe cast and get null for any other state.
     */
    val stateFlow = MutableLiveData<Any>()
    /**
     * When set, the next trackPageView call only clears the flag, so exactly one page view goes
     * untracked.
     */
    var skipNextTrack: Boolean = false
    private var startTimeMillis: Long = 0

    init {
        startTimeMillis = System.currentTimeMillis()
    }

    /**
     * Every visibility change refreshes the page, but a page view is tracked only when the screen
     * has become visible.
     */
    override fun onVisibilityChanged() {
        refreshPage()
        if (isScreenVisible) {
            trackPageView()
        }
    }

    // Parses the response, applies the user's personalization and publishes the page.
    private suspend fun handlePageResponse(response: ApiCall<Page>) {
        // The parsed result is cast to Page; any other type throws ClassCastException, which
        // loadPage's catch turns into an ErrorState.
        val parsedPage = ResponseParser.parse(c_2.J(response) { it }) as Page
        val page = PagePersonalizer.personalize(parsedPage, personalizationRepository) as Page
        // postValue is needed because this runs on the io dispatcher rather than the main thread.
        stateFlow.postValue(PageLoadedState(page))
    }

    fun loadPage() {
        // The callback is stored before the request starts, so a later retry repeats the same load
        // even if this one fails.
        refreshCallback = { loadPage() }
        // Setting value directly requires the main thread, so loadPage must be called from there.
        stateFlow.value = LoadingState
        viewModelScope.launch(dispatcherProvider.io) {
            // A failed request or parse is posted as the error state, which the front page shows.
            try {
                handlePageResponse(pageApi.getHomePage())
            } catch (e: Exception) {
                stateFlow.postValue(ErrorState(e.message, e))
            }
        }
    }

    override fun getScreenTitle(): String? {
        val page = (stateFlow.value as? PageLoadedState<*>)?.data as Page?
        return page?.metadata?.canonicalUrl
    }

    // A link to the home page scrolls to the top; a link to one of its sections scrolls to that section.
    override fun shouldHandleLink(link: HALLink): Boolean {
        val href = link.href
        // substringAfter returns the whole string when "/page/" is absent; for example
        // ".../page/home" gives "home", but ".../page/home/x" gives "home/x" and does not match.
        val hrefShortPageId = href?.href?.substringAfter("/page/")

        return if (hrefShortPageId == "home") {
            _navigationFlow.value = HomeScrollEvent(0)
            true
        } else {
            val sections = ((stateFlow.value as? PageLoadedState<*>)?.data as Page?)?.sections

            sections?.forEachIndexed { index, section ->
                val webHref = link.webHref
                // A section matches on equal href objects or on equal webHref strings; the first
                // matching index wins.
                if ((href != null && section.link.href == href) ||
                    (webHref != null && section.link.webHref?.href == webHref.href)
                ) {
                    _navigationFlow.value = HomeScrollEvent(index)
                    return true
                }
            }
            // This is also reached when no page is loaded yet, because sections is then null.
            false
        }
    }

    fun trackPageView() {
        if (skipNextTrack) {
            skipNextTrack = false
        } else {
            val page = (stateFlow.value as? PageLoadedState<*>)?.data as Page?
            trackingRepository.trackPageView(page, "index", "home")
        }
    }
}
