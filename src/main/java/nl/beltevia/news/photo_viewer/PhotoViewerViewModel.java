/*
 * View model for the photo viewer that adds nothing to TrackingViewModel; all of its state and
 * behaviour, including the isPhotoSaved lookup the viewer activity calls, come from the
 * superclass.
 */
package nl.beltevia.news.photo_viewer;

import app.api.LoadMoreApi;
import app.api.PageApi;

import app.core.AnalyticsTracker;
import app.core.ArticleHistoryRepository;
import app.core.ConfigRepository;
import app.core.CookieWallConsent;
import app.core.LanguageManager;
import app.core.LumiqRepository;
import app.core.PollVoteTracker;
import app.core.TestHelperRepository;

import app.data.repository.PersonalizationManager;
import app.data.repository.FavoritePhotoStore;
import app.data.repository.LiveProgramCache;
import app.data.repository.UserSettings;
import app.data.repository.NotificationsRepository;
import app.data.repository.NewsletterRepository;

import app.home.state.TrackingViewModel;

import app.debug.DebugSettingsPreferences;

import dispatchers.DispatcherProvider;

public final class PhotoViewerViewModel extends TrackingViewModel {

    /**
     * Forwards all eighteen constructor arguments to TrackingViewModel in the same order, so any
     * change to the superclass signature has to be mirrored in this parameter list.
     */
    public PhotoViewerViewModel(LoadMoreApi loadMoreApi, PageApi pageApi, DebugSettingsPreferences debugSettingsRepository, ArticleHistoryRepository articleHistoryRepository, ConfigRepository configRepository, CookieWallConsent cookieWallRepository, LanguageManager languageRepository, LumiqRepository lumiqRepository, PollVoteTracker pollRepository, TestHelperRepository testHelperRepository, AnalyticsTracker trackingRepository, LiveProgramCache liveProgramCacheRepository, NewsletterRepository newsletterRepository, NotificationsRepository notificationsRepository, PersonalizationManager personalizationRepository, FavoritePhotoStore photoAlbumRepository, UserSettings settingsRepository, DispatcherProvider dispatcherProvider) {
        super(loadMoreApi, pageApi, debugSettingsRepository, articleHistoryRepository, configRepository, cookieWallRepository, languageRepository, lumiqRepository, pollRepository, testHelperRepository, trackingRepository, liveProgramCacheRepository, newsletterRepository, notificationsRepository, personalizationRepository, photoAlbumRepository, settingsRepository, dispatcherProvider);
    }
}
