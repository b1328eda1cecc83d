/*
 * Backs the submit-a-story screen: it loads the story form into submitResult and later sends the
 * user's text with up to three attached files. loadForm fetches the form through formApi and hands
 * the call to unwrapSubmitStoryData. That function posts a PageLoadedState, or the o0_2.f result
 * on failure. submit reads draftText and attachments, which the screen fills in beforehand. It
 * posts isSubmitting true and then false around the send, and reports a failure both through
 * errorEvent and through its Boolean result. Every LiveData write uses postValue, so these suspend
 * functions can run off the main thread.
 */
package nl.beltevia.news.form.submit_story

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
import app.api.FilePart

/**
 * Most parameters are only forwarded to BasePageViewModel; formApi, languageRepository and
 * authRepository are also kept here as private properties.
 */
class SubmitStoryFormViewModel(
    testHelperRepository: TestHelperRepository,
    personalizationRepository: PersonalizationManager,
    dispatcherProvider: DispatcherProvider,
    private val formApi: FormApi,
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
    private val authRepository: OidcSession,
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
    // Files chosen for the story, in order; submit sends only the first three and leaves any
    // others out.
    @JvmField val attachments = arrayListOf<Attachment>()
    // Sent unchanged as the story text by submit, so nothing typed means an empty string is sent.
    var draftText: String = ""

    // Written only by loadForm and unwrapSubmitStoryData, with either a PageLoadedState holding
    // the form body or the o0_2.f result for a failure.
    @JvmField val submitResult = MutableLiveData<Any?>()

    // Posted, since the load runs on the io dispatcher.
    private suspend fun unwrapSubmitStoryData(call: ApiCall<*>) {
        try {
            // invoke either returns the body or throws, and any Exception thrown there is caught
            // here instead of reaching loadForm.
            val body = call.invoke()
            submitResult.postValue(PageLoadedState(body))
        } catch (e: Exception) {
            submitResult.postValue(o0_2.f("Failed to unwrap submit story form data body", e))
        }
    }

    // Uses the base class's trackingRepository to record a click labelled "Whatsapp ons" with id
    // whatsapp_banner; null is passed for the last two arguments.
    override fun onWhatsappBannerClick() {
        trackingRepository.trackClickEvent("Whatsapp ons", "whatsapp_banner", null, null)
    }

    /** True while a story is being sent; the steps disable their submit buttons meanwhile. */
    @JvmField val isSubmitting = MutableLiveData<Boolean>(false)

    /** Set when sending the story failed; the steps show their error view. */
    @JvmField val errorEvent = MutableLiveData<Any?>()

    /** Loads the story form into [submitResult]. */
    suspend fun loadForm() {
        try {
            // Exceptions from fetchSubmitStoryForm are caught here, and exceptions from invoking
            // the call are caught inside unwrapSubmitStoryData, so one value is posted either way.
            unwrapSubmitStoryData(formApi.fetchSubmitStoryForm(null))
        } catch (e: Exception) {
            submitResult.postValue(o0_2.f("Failed to load submit story form", e))
        }
    }

    /** Sends the story text and up to three attachments (the step fields hold no name or email). */
    suspend fun submit(): Boolean {
        // Set before the attachments are read, so a failure while building the file parts also
        // reaches the finally block and clears the flag.
        isSubmitting.postValue(true)
        try {
            // take(3) copes with fewer files: with one attachment, files has one entry and
            // getOrNull(1) and getOrNull(2) give null. Each part carries the attachment's name and
            // readBytes() with the generic application/octet-stream type.
            val files = attachments.take(3).map { FilePart(it.name, "application/octet-stream", it.readBytes()) }
            // The five leading arguments are passed as null, followed by the text and the three
            // file slots.
            val call = formApi.postSubmitStory(null, null, null, null, null, draftText,
                files.getOrNull(0), files.getOrNull(1), files.getOrNull(2))
            // The response is discarded; success depends only on invoke returning without
            // throwing.
            call.invoke()
            return true
        } catch (e: Exception) {
            // The exception itself is posted, so errorEvent observers receive the Exception
            // object.
            errorEvent.postValue(e)
            return false
        } finally {
            // Runs after both return paths, so the flag is cleared after a success and after a
            // failure alike.
            isSubmitting.postValue(false)
        }
    }
}
