/*
 * Holds the state of one article screen. loadArticle sets pageState to loading, fetches the
 * article on the IO dispatcher and passes the response to unwrapPage, which parses it,
 * personalizes it and posts the result. getPage reads the loaded page back from pageState.
 * onPageViewed uses that page for tracking and counts the article once toward a read counter and a
 * capped read history. Most constructor dependencies are only forwarded to the base view model.
 */
package nl.beltevia.news.news

import actions.RetryAction
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.LoadMoreApi
import app.api.PageApi
import sm.ActivityViewModelBase as BasePageViewModel
import app.data.repository.LiveProgramCache as LiveProgramCacheRepository
import app.data.repository.NewsletterRepository
import app.data.repository.NotificationsRepository
import app.data.repository.PersonalizationManager as PersonalizationRepository
import app.data.repository.FavoritePhotoStore as PhotoAlbumRepository
import app.data.repository.UserSettings as SettingsRepository
import app.miniplayer.ApplicationCoroutineScope as PageHelper
import kotlinx.coroutines.launch
import app.api.ApiCall
import app.api.ResponseParser
import nl.beltevia.news.models.Href
import nl.beltevia.news.models.Page
import personalization.PagePersonalizer
import app.core.ArticleHistoryRepository
import app.core.ConfigRepository
import app.core.CookieWallConsent as CookieWallRepository
import app.core.VideoRepository
import app.core.LanguageManager as LanguageRepository
import app.core.LumiqRepository
import app.core.PollVoteTracker as PollRepository
import app.core.TestHelperRepository
import app.core.AnalyticsTracker as TrackingRepository
import sessions.Session
import sessions.SessionFactory
import app.debug.DebugSettingsPreferences as DebugSettingsRepository
import app.home.state.PageLoadedState as LoadedState
import app.home.state.LoadingState
import dispatchers.DispatcherProvider
import app.callbacks.CallbackAdapter as ResponseTransform

class NewsArticleViewModel(
    dispatcherProvider: DispatcherProvider,
    private val pageApi: PageApi,
    private val trackingRepository: TrackingRepository,
    private val languageRepository: LanguageRepository,
    private val sessionFactory: SessionFactory,
    private val articleHistoryRepository: ArticleHistoryRepository,
    pollRepository: PollRepository,
    photoAlbumRepository: PhotoAlbumRepository,
    debugSettingsRepository: DebugSettingsRepository,
    context: Context,
    liveProgramCacheRepository: LiveProgramCacheRepository,
    settingsRepository: SettingsRepository,
    notificationsRepository: NotificationsRepository,
    configRepository: ConfigRepository,
    cookieWallRepository: CookieWallRepository,
    loadMoreApi: LoadMoreApi,
    testHelperRepository: TestHelperRepository,
    pageHelper: PageHelper,
    private val personalizationRepository: PersonalizationRepository,
    newsletterRepository: NewsletterRepository,
    inAppReviewRepository: VideoRepository,
    lumiqRepository: LumiqRepository,
) : BasePageViewModel(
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
    pageHelper,
    dispatcherProvider,
) {

    @JvmField
    val pageState = MutableLiveData<Any?>()

    @JvmField
    val messageState = MutableLiveData<String>()

    val articleQueue = ArrayList<String>()

    // Makes the read counter and history update at most once per view model instance, however
    // often the page is viewed.
    private var articleCounted = false
    private var currentHref: Href? = null
    private var pageLoadedState: Session? = null
    @JvmField
    val loadingState = MutableLiveData(true)
    private val doneState = MutableLiveData(false)

    /** Whether the article is shown in a translation the reader picked. */
    val isTranslated = MutableLiveData(false)

    // Unwraps the article page from the response, personalizes it and posts the result, which it
    // also returns (null after a failure)
    suspend fun unwrapPage(response: ApiCall<Page>): Page? {
        try {
            val personalizer = PagePersonalizer
            // The parsed result is cast to Page; any other type throws, is caught below and
            // becomes the failure state.
            val page = ResponseParser.parse(
                com.bumptech.glide.c_2.J(response, ResponseTransform(response, 9))
            ) as Page
            val personalizedPage = personalizer.personalize(page, personalizationRepository)
            // True whenever the language repository reports alternate languages, whatever they
            // contain.
            isTranslated.postValue(languageRepository.alternateLanguages != null)
            // postValue is used because this runs on the IO dispatcher, not the main thread.
            pageState.postValue(LoadedState(personalizedPage))
            return personalizedPage
        } catch (e: Exception) {
            pageState.postValue(com.google.android.gms.internal.measurement.o0_2.f("Failed to unwrap article page body", e))
            return null
        }
    }

    fun getPage() : Page? =
        (pageState.value as? LoadedState<*>)?.data as Page?

    fun loadArticle(href: Href, pageUrl: String?, callback: (Page?) -> Unit) {
        currentHref = href
        // The retry action is built from this href and URL, so a retry reloads the same article.
        refreshCallback = RetryAction(this, href, pageUrl, 1)

        // Set synchronously, so observers see the loading state before the request starts; as a
        // direct LiveData set, this must run on the main thread.
        pageState.value = LoadingState

        viewModelScope.launch(dispatchers().io) {
            // The callback runs on the IO thread and gets null when unwrapping fails.
            callback(unwrapPage(pageApi.getArticle(href, pageUrl)))
        }
    }

    override fun onCleared() {
        super.onCleared()

        pageLoadedState?.let {
            // Clearing the flag before closing keeps this path from closing the same resource
            // twice.
            if (it.open) {
                it.open = false
                it.resource.close()
            }
        }
    }

    fun onPageViewed() {
        // A page view is tracked on every call, with a null page if nothing has loaded yet.
        trackingRepository.trackPageView(getPage())

        if (!articleCounted) {
            // Worked example: a stored counter of 4 becomes 5 on the first view in this instance
            // and stays 5 on later views.
            val readCounter = trackingRepository.preferences.getInt("articles_read_counter", 0) + 1
            trackingRepository.preferences.edit().putInt("articles_read_counter", readCounter).apply()
            articleCounted = true
            // Only links from which an article ID can be extracted enter the history, and an ID
            // already present is not added again.
            currentHref?.let { href ->
                ArticleHistoryRepository.articleId(href.href)?.let { id ->
                    val history = articleHistoryRepository.history
                    if (!history.contains(id)) {
                        // Keep at most 200 articles in the read history
                        if (history.size >= 200) {
                            // Worked example: with 200 IDs stored, the oldest is dropped before
                            // the new one is added, so the size stays at 200.
                            history.removeFirst()
                        }
                        history.add(id)
                        val historyContext = articleHistoryRepository.context
                        if (history.size > 0) {
                            // The history is saved as one comma-joined string under
                            // "history_id_set".
                            historyContext.getSharedPreferences("article_history_preferences", Context.MODE_PRIVATE).edit()
                                .putString("history_id_set", history.joinToString(",")).apply()
                        } else {
                            historyContext.getSharedPreferences("article_history_preferences", Context.MODE_PRIVATE).edit()
                                .remove("history_id_set").apply()
                        }
                    }
                }
            }
        }
    }
}
