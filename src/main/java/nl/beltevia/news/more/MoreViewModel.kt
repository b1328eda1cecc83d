package nl.beltevia.news.more

import androidx.lifecycle.MutableLiveData
import app.api.LoadMoreApi
import app.api.PageApi
import app.api.RegionStore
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
import app.home.state.TrackingViewModel
import dispatchers.DispatcherProvider

/**
 * The More tab's state. Its settings menu depends on whether the user is signed in, which
 * [settingsMenuState] holds from construction.
 */
class MoreViewModel(
    settingsRepository: UserSettings,
    languageRepository: LanguageManager,
    trackingRepository: AnalyticsTracker,
    configRepository: ConfigRepository,
    notificationsRepository: NotificationsRepository,
    dispatcherProvider: DispatcherProvider,
    val regionStore: RegionStore,
    debugSettingsRepository: DebugSettingsPreferences,
    cookieWallRepository: CookieWallConsent,
    pageApi: PageApi,
    testHelperRepository: TestHelperRepository,
    loadMoreApi: LoadMoreApi,
    articleHistoryRepository: ArticleHistoryRepository,
    pollRepository: PollVoteTracker,
    photoAlbumRepository: FavoritePhotoStore,
    liveProgramCacheRepository: LiveProgramCache,
    personalizationRepository: PersonalizationManager,
    newsletterRepository: NewsletterRepository,
    lumiqRepository: LumiqRepository,
    val authRepository: OidcSession,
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
    val settingsMenuState = MutableLiveData(authRepository.isAuthenticated())
}
