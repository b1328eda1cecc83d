/*
 * A ViewModel for the programme guide, built on PageViewModel, tracks the chosen channel and day
 * and turns load states into results for the UI. loadCurrentChannel marks the state as loading,
 * stores itself as refreshCallback, cancels any earlier load and starts a new one on the IO
 * dispatcher. loadPrograms runs a guide call and posts its list as Loaded, which uiState maps to
 * Results.Loaded. channel and schedule point at the same MutableLiveData objects as mutableChannel
 * and mutableSchedule.
 */
package nl.beltevia.news.tv_radio.epg

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.api.FeatureFlags
import app.api.LoadMoreApi
import app.api.PageApi
import app.data.repository.FavoritePhotoStore
import app.data.repository.LiveProgramCache
import app.data.repository.NewsletterRepository
import app.data.repository.NotificationsRepository
import app.data.repository.PersonalizationManager
import app.data.repository.UserSettings
import app.debug.DebugSettingsPreferences
import dispatchers.DispatcherProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import nl.beltevia.news.models.EpgChannel
import nl.beltevia.news.page.PageViewModel
import app.core.AnalyticsTracker
import app.core.ArticleHistoryRepository
import app.core.ConfigRepository
import app.core.CookieWallConsent
import app.core.LanguageManager
import app.core.LumiqRepository
import app.core.PollVoteTracker
import app.core.TestHelperRepository
import app.miniplayer.ApplicationCoroutineScope
import nl.beltevia.news.tv_radio.epg.EpgLoadState as LoadingState
import nl.beltevia.news.tv_radio.epg.EpgLoadState.Loaded as PageLoadedState
import app.home.state.Results

/**
 * Most dependencies only pass through to PageViewModel; dispatcherProvider is also kept as a
 * private property so getDispatcherProvider can return it, and programsApi stays public.
 */
class EpgViewModel(
    context: Context,
    private val dispatcherProvider: DispatcherProvider,
    val programsApi: FeatureFlags,
    trackingRepository: AnalyticsTracker,
    languageRepository: LanguageManager,
    settingsRepository: UserSettings,
    notificationsRepository: NotificationsRepository,
    debugSettingsRepository: DebugSettingsPreferences,
    liveProgramCacheRepository: LiveProgramCache,
    articleHistoryRepository: ArticleHistoryRepository,
    pollRepository: PollVoteTracker,
    photoAlbumRepository: FavoritePhotoStore,
    cookieWallRepository: CookieWallConsent,
    configRepository: ConfigRepository,
    loadMoreApi: LoadMoreApi,
    pageApi: PageApi,
    testHelperRepository: TestHelperRepository,
    applicationScope: ApplicationCoroutineScope,
    personalizationRepository: PersonalizationManager,
    newsletterRepository: NewsletterRepository,
    lumiqRepository: LumiqRepository,
) : PageViewModel(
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

    /** An EpgLoadState, or the ErrorState that the day's load (vm.loadEpgChannel) posts on a failure. */
    val loadState = MutableLiveData<Any>(LoadingState.Loading)

    /**
     * Holds the channel that loadCurrentChannel loads; while it is null, loadCurrentChannel does
     * nothing.
     */
    val mutableChannel = MutableLiveData<EpgChannel?>()
    /**
     * Exposed to Java as a plain field; it is the same object as mutableChannel, so a value set
     * through either is seen through both.
     */
    @JvmField
    val channel = mutableChannel

    /** The guide page's own load, which CallbackAdapter kind 23 combines with the schedule. */
    val pageResult = MutableLiveData<nl.beltevia.news.base.Result<nl.beltevia.news.models.Page>>()

    /** The day whose programmes the guide shows; today until another is chosen. */
    val mutableSchedule = MutableLiveData(com.bumptech.glide.d_2.T())
    /**
     * Same object as mutableSchedule, exposed to Java as a plain field.
     */
    @JvmField
    val schedule = mutableSchedule

    /** LiveData.map only runs while uiState has an active observer. */
    @JvmField
    val uiState: LiveData<Results<List<nl.beltevia.news.models.EpgEpisode>>> =
        loadState.map {
            // Idle and Loading map to their Results twins, Error and any ErrorState map to
            // Results.Error, and Loaded passes its data through as an episode list; any other
            // value falls back to Idle. For example, Loaded holding 3 episodes becomes
            // Results.Loaded with those 3.
            when (it) {
                LoadingState.Idle -> Results.Idle
                LoadingState.Loading -> Results.Loading
                LoadingState.Error, is app.home.state.ErrorState -> Results.Error
                is PageLoadedState<*> -> Results.Loaded(it.data as List<nl.beltevia.news.models.EpgEpisode>)
                else -> Results.Idle
            }
        }

    /**
     * The running channel load, kept so the next loadCurrentChannel can cancel it.
     */
    private var channelJob: Job? = null

    override fun getDispatcherProvider(): DispatcherProvider = dispatcherProvider

    // Runs the request and posts its result as the loaded state.
    private suspend fun <T> postResult(request: suspend () -> T) {
        // The request runs in the caller's coroutine and context, so its result or its exception
        // goes straight back to the caller.
        val result = request()
        // Throws if the calling coroutine was cancelled while the request ran, so a result from a
        // superseded load never overwrites a newer state.
        currentCoroutineContext().ensureActive()
        // postValue rather than value, because this runs on a background dispatcher, where setting
        // value directly would throw.
        loadState.postValue(PageLoadedState(result))
    }

    fun loadCurrentChannel() {
        // The local shadows the property; with no channel chosen the method returns and loadState
        // is left as it was.
        val channel = channel.value ?: return

        // A direct assignment, so loadCurrentChannel must be called on the main thread.
        loadState.value = LoadingState.Loading

        // A later refresh calls this method again and reads whatever channel is current at that
        // time.
        refreshCallback = { loadCurrentChannel() }

        // Cancelling before relaunching keeps only one channel load alive; together with the
        // ensureActive check in postResult, the cancelled load cannot post.
        channelJob?.cancel()
        channelJob = viewModelScope.launch(dispatcherProvider.io) {
            vm.loadEpgChannel(this@EpgViewModel, channel)
        }
    }

    /** Posts the programmes of a guide call (the selected day's) as the loaded state. */
    suspend fun loadPrograms(call: app.api.ApiCall<List<nl.beltevia.news.models.EpgEpisode>>) = postResult { call.execute() }

}
