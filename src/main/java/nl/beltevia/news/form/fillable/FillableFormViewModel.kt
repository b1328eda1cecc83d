/*
 * Holds the state of a fillable form screen: the answers keyed by field name, a draft id, the
 * loaded form, and the send status and outcome. The screen reads and writes these directly as
 * plain fields or LiveData. unwrapFormData runs a form call and posts into formResult either a
 * PageLoadedState wrapping the body or, on any exception, the value from o0_2.f. Most constructor
 * dependencies are only passed on to BasePageViewModel. formApi and authRepository are also
 * exposed here as fields, and languageRepository is kept privately as well as passed on.
 */
package nl.beltevia.news.form.fillable

import androidx.lifecycle.MutableLiveData

import com.google.android.gms.internal.measurement.o0_2

import app.api.FormApi
import app.api.PageApi
import app.api.LoadMoreApi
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
import app.device.log.OidcSession
import app.home.state.PageLoadedState
import dispatchers.DispatcherProvider
import viewmodel.BasePageViewModel
import app.api.ApiCall

class FillableFormViewModel(
    testHelperRepository: TestHelperRepository,
    personalizationRepository: PersonalizationManager,
    dispatcherProvider: DispatcherProvider,
    val formApi: FormApi,
    trackingRepository: AnalyticsTracker,
    private val languageRepository: LanguageManager,
    pageApi: PageApi,
    loadMoreApi: LoadMoreApi,
    configRepository: ConfigRepository,
    settingsRepository: UserSettings,
    notificationsRepository: NotificationsRepository,
    articleHistoryRepository: ArticleHistoryRepository,
    pollRepository: PollVoteTracker,
    photoAlbumRepository: FavoritePhotoStore,
    debugSettingsRepository: DebugSettingsPreferences,
    liveProgramCacheRepository: LiveProgramCache,
    cookieWallRepository: CookieWallConsent,
    newsletterRepository: NewsletterRepository,
    lumiqRepository: LumiqRepository,
    @JvmField val authRepository: OidcSession,
) : BasePageViewModel(
    loadMoreApi = loadMoreApi,
    pageApi = pageApi,
    cacheDebugHelperRepository = debugSettingsRepository,
    userPreferences = articleHistoryRepository,
    remoteConfigRepository = configRepository,
    cookieConsentRepository = cookieWallRepository,
    languageRepository = languageRepository,
    lumiqRepository = lumiqRepository,
    interactivePollRepository = pollRepository,
    testHelperRepository = testHelperRepository,
    trackingRepository = trackingRepository,
    liveProgram = liveProgramCacheRepository,
    newsletterRepository = newsletterRepository,
    notificationsRepository = notificationsRepository,
    personalizationRepository = personalizationRepository,
    favoritePhotoRepository = photoAlbumRepository,
    settingsRepository = settingsRepository,
    dispatcherProvider = dispatcherProvider,
) {
    // LinkedHashMap keeps answers in the order their keys were first written; writing an existing
    // key again replaces its value but keeps its position. Values are Any?, so each field kind can
    // store its own answer type, null included.
    @JvmField val fieldValues = LinkedHashMap<String, Any?>()
    @JvmField var draftId: String = ""

    // Starts with no value, and unwrapFormData is the only writer shown. It holds either a
    // PageLoadedState or the o0_2.f result, so observers have to check which one they received.
    @JvmField val formResult = MutableLiveData<Any?>()
    // The same answers as fieldValues: the screen's pieces write and read one map under both
    // names (a dropdown's choice is put in one and read back from the other).
    @JvmField val pendingUploads = fieldValues

    // Posted, since the load runs on the io dispatcher.
    suspend fun unwrapFormData(call: ApiCall<*>) {
        try {
            // invoke either returns the body or throws; every Exception, not only a failed
            // request, ends in the catch below.
            val body = call.invoke()
            formResult.postValue(PageLoadedState(body))
        } catch (e: Exception) {
            // The failure goes into the same LiveData as a success, so each call produces exactly
            // one posted value either way.
            formResult.postValue(o0_2.f("Failed to unwrap form data body", e))
        }
    }

    /** The outcome of the last send (a submit success or failure), for the screen to show. */
    @JvmField val submitState = MutableLiveData<Any?>()

    /** True while the form is being sent. */
    @JvmField val isSubmitting = MutableLiveData<Boolean>(false)
}
