/*
 * Adds one piece of state to TrackingViewModel: whether the screen is visible. The screen reports
 * this through setScreenVisible, and subclasses react by overriding onVisibilityChanged. Every
 * constructor dependency goes unchanged and in the same order to TrackingViewModel, so a new
 * dependency must be added to both lists. The flag starts false, so a screen counts as hidden
 * until it first reports itself visible.
 */
package viewmodel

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
import app.home.state.TrackingViewModel
import dispatchers.DispatcherProvider

/** The base of the screens that show a page of content (the front page, search, the forms). */
abstract class BasePageViewModel(
    loadMoreApi: LoadMoreApi,
    pageApi: PageApi,
    cacheDebugHelperRepository: DebugSettingsPreferences,
    userPreferences: ArticleHistoryRepository,
    remoteConfigRepository: ConfigRepository,
    cookieConsentRepository: CookieWallConsent,
    languageRepository: LanguageManager,
    lumiqRepository: LumiqRepository,
    interactivePollRepository: PollVoteTracker,
    testHelperRepository: TestHelperRepository,
    trackingRepository: AnalyticsTracker,
    liveProgram: LiveProgramCache,
    newsletterRepository: NewsletterRepository,
    notificationsRepository: NotificationsRepository,
    personalizationRepository: PersonalizationManager,
    favoritePhotoRepository: FavoritePhotoStore,
    settingsRepository: UserSettings,
    dispatcherProvider: DispatcherProvider,
) : TrackingViewModel(
    loadMoreApi,
    pageApi,
    cacheDebugHelperRepository,
    userPreferences,
    remoteConfigRepository,
    cookieConsentRepository,
    languageRepository,
    lumiqRepository,
    interactivePollRepository,
    testHelperRepository,
    trackingRepository,
    liveProgram,
    newsletterRepository,
    notificationsRepository,
    personalizationRepository,
    favoritePhotoRepository,
    settingsRepository,
    dispatcherProvider,
) {
    /**
     * Private, so only setScreenVisible changes it; subclasses read it through isScreenVisible.
     */
    private var screenVisible = false

    /** Whether the screen is in front of the user. */
    val isScreenVisible: Boolean get() = screenVisible

    /** The screen tells here when it comes in front or goes out of sight. */
    fun setScreenVisible(visible: Boolean) {
        // Repeated reports of the same value are dropped, so the sequence true, true, false calls
        // onVisibilityChanged twice.
        if (screenVisible != visible) {
            // Set before the callback, so an override reading isScreenVisible sees the new value.
            screenVisible = visible
            onVisibilityChanged()
        }
    }

    /** Called after each change of isScreenVisible. */
    open fun onVisibilityChanged() {
    }

    /**
     * The default does nothing; a banner click has an effect only where a subclass overrides this.
     */
    open fun onWhatsappBannerClick() {}
}
