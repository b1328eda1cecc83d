/*
 * Adds two read-only views to the shared page view model: the current settings from the config
 * repository, and the event stream typed as LiveData<*>. All loading and page state stays in
 * PageViewModel. The long constructor only forwards each dependency to PageViewModel in the same
 * order, so any change to that constructor's parameter list must be mirrored here.
 */
package nl.beltevia.news.vertical_video

import androidx.lifecycle.LiveData
import android.content.Context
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
import app.miniplayer.ApplicationCoroutineScope
import dispatchers.DispatcherProvider
import nl.beltevia.news.models.Settings
import nl.beltevia.news.page.PageViewModel

/** The vertical video pager's page model; its players take their setup from the app's [config]. */
class VerticalVideoViewModel(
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
    /**
     * This is a getter, not a stored value, so each read asks the config repository again and sees
     * settings that changed after the view model was built. In Kotlin a plain constructor
     * parameter cannot be read from a member getter, so configRepository here is the superclass's
     * property, not the parameter of the same name.
     */
    val config: Settings get() = configRepository.getSettings()

    /** The view model's one-off events, which the screen hands to its event handling. */
    val flags: LiveData<*> get() = events
}
