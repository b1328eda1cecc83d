/*
 * Loads pages for a screen, publishes each load as a loading, loaded or error state in pageState,
 * and decides which tapped links it opens in place. loadHref and loadPageId set LoadingState,
 * store themselves as refreshCallback, then fetch on the default dispatcher; parsePage
 * personalizes and posts the page, and a failure reaches loadFailed, which posts ErrorState. Only
 * a loadHref that parses while pageHistory is empty tracks a page view, and loadPageId restarts
 * that history. refresh re-personalizes a loaded page or, after an error, calls reload, which
 * replays refreshCallback.
 */
package nl.beltevia.news.page

import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dispatchers.DispatcherProvider
import app.page.loader.LinkProxy
import app.api.LoadMoreApi
import app.api.PageApi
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
import app.home.state.ErrorState
import app.home.state.LoadingState
import app.home.state.PageLoadedState
import app.home.state.UIState
import app.debug.DebugSettingsPreferences
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import nl.beltevia.news.models.HALLink
import nl.beltevia.news.models.Href
import nl.beltevia.news.models.Page
import logging.Logger
import r3.tabType
import sj.mapState
import app.api.ApiCall
import app.api.ResponseParser
import sm.ActivityViewModelBase
import personalization.PagePersonalizer
import app.miniplayer.ApplicationCoroutineScope

open class PageViewModel(
    context: Context,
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
    applicationScope: ApplicationCoroutineScope,
    dispatcherProvider: DispatcherProvider,
) : ActivityViewModelBase(
    context,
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
    applicationScope,
    dispatcherProvider
) {

    /**
     * Own copies of constructor parameters that are also handed to the base class, so this class's
     * methods can reach them.
     */
    private val trackingRepository = trackingRepository
    val languageRepository = languageRepository
    private val personalizationRepository = personalizationRepository

    val mutablePageState = MutableLiveData<UIState<Page>>()
    /**
     * The same object as mutablePageState under another name, exposed as a Java field; a write
     * through either reaches every observer of both.
     */
    @JvmField
    val pageState: MutableLiveData<UIState<Page>> = mutablePageState

    /** Handles a click on one of the special tabs; without it a click scrolls to the tab's item. */
    @JvmField
    var tabClickHandler: functions.SuspendFunction? = null
    /**
     * While this is true, shouldHandleLink skips its check that the link is one of the shown tab
     * page's items; onLoadFinished sets it back to false.
     */
    val loading = MutableLiveData(false)
    /**
     * Pages parsed by this model's loads; only its emptiness is read, to decide whether to track a
     * page view.
     */
    private val pageHistory = ArrayList<Page>()
    /**
     * When set, its handlers see each link in shouldHandleLink before any other test.
     */
    var linkProxy: LinkProxy? = null

    val distinctPage = pageState.mapState { (it as? PageLoadedState<Page>)?.data }

    /** A load that fails (the page call or its parsing) ends in the error state, whose view offers the retry. */
    private val loadFailed = CoroutineExceptionHandler { _, e -> mutablePageState.postValue(ErrorState(e.message, e)) }


    /**
     * Must be called on the main thread, since it sets LiveData.value; the result or error is
     * posted later from the default dispatcher. Storing refreshCallback first lets reload retry
     * this href even when the load fails.
     */
    fun loadHref(href: Href) {
        val mutablePageState = mutablePageState
        refreshCallback = { loadHref(href) }
        mutablePageState.value = LoadingState
        viewModelScope.launch(dispatcherProvider.default + loadFailed) {
            // parsePage has already posted the loaded state when it returns, so tracking and
            // history follow the display.
            val page = pageApi.fetchPage(href).parsePage()
            // The first page a screen shows (a tab's first display) is tracked under the page's own tracking names.
            if (pageHistory.isEmpty()) trackingRepository.trackPageView(page)
            pageHistory.add(page)
        }
    }

    /**
     * Works like loadHref but fetches by page id, tracks no page view, and leaves the history
     * holding only this page, so a loadHref after it tracks nothing.
     */
    fun loadPageId(pageId: String) {
        val mutablePageState = mutablePageState
        refreshCallback = { loadPageId(pageId) }
        mutablePageState.value = LoadingState
        viewModelScope.launch(dispatcherProvider.default + loadFailed) {
            val page = pageApi.fetchHalPage(pageId).parsePage()
            pageHistory.clear()
            pageHistory.add(page)
        }
    }

    /**
     * Runs on the main dispatcher because the stored loaders set LiveData.value; with no stored
     * callback it does nothing.
     */
    fun reload() {
        viewModelScope.launch(dispatcherProvider.main) {
            refreshCallback?.invoke()
        }
    }

    /**
     * Personalizes the page again and posts it, with no loading state and no loadFailed handler.
     */
    fun showPage(page: Page) {
        viewModelScope.launch(dispatcherProvider.default) {
            mutablePageState.postValue(
                PageLoadedState(PagePersonalizer.personalize(page, personalizationRepository))
            )
        }
    }

    /**
     * Clears savedItems, parses the call's response, personalizes it, posts it as loaded and
     * returns that same page. A response that is not a Page makes the cast throw, and inside
     * loadHref or loadPageId that failure ends in the error state.
     */
    suspend fun ApiCall<*>.parsePage(): Page {
        savedItems.clear()
        val response = this
        val page1 = ResponseParser.parse(com.bumptech.glide.c_2.J(response) { it }) as Page
        val result = PagePersonalizer.personalize(page1, personalizationRepository)
        mutablePageState.postValue(PageLoadedState(result))
        return result
    }

    /** The load has ended: the page no longer shows as loading. */
    fun onLoadFinished() {
        loading.postValue(false)
    }

    /** Whether the view model is still in use (not cleared), so a load's result still counts. */
    val isActive: Boolean get() = viewModelScope.isActive

    /**
     * The loaded page's canonical URL serves as the title; null while loading, after an error, or
     * when metadata or its URL is absent.
     */
    final override fun getScreenTitle(): String? {
        val page = (pageState.value as? PageLoadedState<Page>)?.data
        return page?.metadata?.canonicalUrl
    }

    /**
     * Returns true when the link is handled here, by the link proxy or by loading it in this
     * screen. Otherwise a link opens in place only if its href is relative and, unless a load is
     * running, it matches an item of the shown page, which must have a tab type. Example: a link
     * to "/page/latest" on a page with no tab type, while not loading, finds no sections and
     * returns false; on a tab page that lists it, it loads and returns true.
     */
    final override fun shouldHandleLink(link: HALLink): Boolean {
        val href = link.href
        var isRelative = false
        try {
            // Relative means no scheme: "/page/latest" is relative, a URL with an http scheme is
            // not.
            isRelative = Uri.parse(href?.href).isRelative
        } catch (e: Exception) {
            // A link that cannot be parsed counts as not relative
        }
        val linkProxy = this.linkProxy
        // primary is asked first; secondary is asked only when primary declines.
        if (linkProxy != null && (linkProxy.primary.handleLink(link) || linkProxy.secondary.handleLink(link))) {
            Logger.i("Linkproxy handled the link: $link")
            return true
        }
        if (loading.value != true) {
            val state = (mutablePageState.value as? PageLoadedState<Page>)?.data
            var found = false
            val sections = if (state?.tabType() != null) state.sections else null
            if (sections != null) {
                for (section in sections) {
                    val items = section.items ?: continue
                    for (i in items) {
                        // An item matches on equal hrefs; failing that, on equal web hrefs, and a
                        // link without a web href skips the item.
                        if (href == null || i.href.href != href) {
                            val webHref = link.webHref ?: continue
                            if (i.href.webHref?.href != webHref.href) continue
                        }
                        found = true
                    }
                }
            }
            if (!found) {
                return false
            }
        }
        // An absolute or missing href is refused even when a matching item was found.
        if (href == null || !isRelative) {
            return false
        }
        loadHref(href)
        return true
    }

    /** Shows the overview of one tab of the TV/radio screen ("tv" or "radio"): the page at "/page/<tab>". */
    fun selectTab(tab: String) {
        loadPath(tab)
    }

    /** Loads the page at this path under "/page/" ("epg/tv", "latest"). */
    fun loadPath(path: String) = loadHref(Href("/page/$path"))

    /**
     * After refreshSettingsState, a loaded page is personalized and posted again and an error
     * state triggers reload; a loading state is left as it is.
     */
    final override fun refresh() {
        refreshSettingsState()
        val page = (pageState.value as? PageLoadedState<Page>)?.data
        if (page != null) {
            showPage(page)
        }
        if (pageState.value is ErrorState) {
            reload()
        }
    }
}
