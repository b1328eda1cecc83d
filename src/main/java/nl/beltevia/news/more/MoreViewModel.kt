/*
 * Backs the More tab with a view model built on TrackingViewModel. Every repository it receives is
 * passed straight to that base, and only regionStore and authRepository are also kept as
 * properties. Sign-in state is read once from authRepository into a LiveData. The menu LiveData is
 * built from the MoreMenuEntry values through CallbackAdapter kind 10.
 */
package nl.beltevia.news.more

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.callbacks.CallbackAdapter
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
import app.home.state.StoryOrFeedbackType
import app.home.state.TrackingViewModel
import dispatchers.DispatcherProvider
import nl.eenlimburg.app.R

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
    /**
     * The value is read from isAuthenticated() only when the view model is built. A sign-in or
     * sign-out after that reaches the menu only if something sets this value.
     */
    val settingsMenuState = MutableLiveData(authRepository.isAuthenticated())

    /** The menu's entries, handed on again each time [settingsMenuState] changes (CallbackAdapter kind 10). */
    @Suppress("UNCHECKED_CAST")
    val settingsMenu = CallbackAdapter(this, 10).invoke(MoreMenuEntry.entries as Any) as LiveData<List<MoreMenuEntry>>
}

/**
 * An entry of the More tab's menu: its title and the FragmentWrapperActivity screen it opens; the
 * privacy entry opens the cookie choices and the account entry the sign-in screen instead.
 */
enum class MoreMenuEntry(@StringRes val title: Int, val screen: StoryOrFeedbackType?) {
    /**
     * MoreMenuEntry.entries returns these values in declaration order, and that list is what
     * settingsMenu is built from, so reordering the constants here changes the list it receives.
     */
    Settings(R.string.Settings_Settings_COPY, StoryOrFeedbackType.SettingsOverview),
    Authors(R.string.More_Authors_COPY, StoryOrFeedbackType.Authors),
    SubmitStory(R.string.Toolbar_TipUs_COPY, StoryOrFeedbackType.SubmitStory),
    Feedback(R.string.More_Feedback_COPY, StoryOrFeedbackType.FeedbackForm),
    Terms(R.string.More_Terms_COPY, StoryOrFeedbackType.TermsAndConditions),
    /**
     * Privacy and Account are the only entries with a null screen, so any code that opens an
     * entry's screen has to handle these two separately rather than dereferencing screen.
     */
    Privacy(R.string.More_Privacy_COPY, null),
    Account(R.string.More_Account_COPY, null),
}
