/*
 * Fetches the terms-and-conditions page and exposes it as LiveData, on top of the tracking and
 * page behaviour inherited from TrackingViewModel. startObserving stores itself as refreshCallback
 * and launches the fetch on the IO dispatcher. loadTitledPage executes the call and posts the
 * outcome into pageData, and pageSource and pageTitle are derived from that.
 */
package nl.beltevia.news.terms_conditions

import dispatchers.DispatcherProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.api.ConsentApi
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
import app.debug.DebugSettingsPreferences
import app.home.state.PageLoadedState
import app.home.state.TrackingViewModel
import com.google.android.gms.internal.measurement.o0_2
import kotlinx.coroutines.launch
import rm.PageDataMapper
import app.api.ApiCall

class TermsAndConditionsViewModel(
  private val termsAndConditionsApi: ConsentApi,
  private val dispatcherProvider: DispatcherProvider,
  @JvmField val trackingRepository: AnalyticsTracker,
  private val languageRepository: LanguageManager,
  settingsRepository: UserSettings,
  notificationsRepository: NotificationsRepository,
  debugSettingsRepository: DebugSettingsPreferences,
  configRepository: ConfigRepository,
  cookieWallRepository: CookieWallConsent,
  articleHistoryRepository: ArticleHistoryRepository,
  pollRepository: PollVoteTracker,
  photoAlbumRepository: FavoritePhotoStore,
  liveProgramCacheRepository: LiveProgramCache,
  pageApi: PageApi,
  loadMoreApi: LoadMoreApi,
  testHelperRepository: TestHelperRepository,
  personalizationRepository: PersonalizationManager,
  newsletterRepository: NewsletterRepository,
  lumiqRepository: LumiqRepository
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
   * Holds a PageLoadedState on success or the value built by o0_2.f on failure; it is typed Any?
   * so that both can be stored.
   */
  val pageData = MutableLiveData<Any?>()

  @JvmField
  val pageSource: LiveData<Any?> = pageData
  @JvmField
  val pageTitle = pageSource.map(PageDataMapper)

  private suspend fun loadTitledPage(apiCall: ApiCall<*>) {
    try {
      val result = apiCall.execute()
      // postValue is needed rather than value, because this runs on the IO dispatcher launched in
      // startObserving.
      pageData.postValue(PageLoadedState(result))
    } catch (e: Exception) {
      // Failure is reported through pageData rather than thrown, so observers see a new value in
      // both outcomes.
      pageData.postValue(o0_2.f("Failed to unwrap titled page body", e))
    }
  }

  fun startObserving() {
    // Storing this function as the callback lets anything that invokes refreshCallback repeat the
    // whole fetch; each call replaces the callback and starts a new fetch.
    refreshCallback = {
      startObserving()
    }
    viewModelScope.launch(dispatcherProvider.io) {
      loadTitledPage(termsAndConditionsApi.fetchTermsAndConditions(languageRepository.contentAcceptHeader))
    }
  }
}
