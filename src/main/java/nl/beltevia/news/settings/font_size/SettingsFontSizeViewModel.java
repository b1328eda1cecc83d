/*
 * View model for the font-size screen. All dependencies go to TrackingViewModel and are then
 * checked for null. It keeps the user settings, the tracker used for page views, and a LiveData
 * holding the font size read when it is created, which the fragment observes.
 */
package nl.beltevia.news.settings.font_size;

import androidx.lifecycle.MutableLiveData;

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

import app.data.repository.FavoritePhotoStore;
import app.data.repository.LiveProgramCache;
import app.data.repository.NewsletterRepository;
import app.data.repository.NotificationsRepository;
import app.data.repository.PersonalizationManager;
import app.data.repository.UserSettings;

import app.home.state.TrackingViewModel;

import app.debug.DebugSettingsPreferences;

import dispatchers.DispatcherProvider;

import checks.Assertions;

public final class SettingsFontSizeViewModel extends TrackingViewModel {
    /**
     * Supplies the stored font size that seeds fontSizeState.
     */
    public final UserSettings settingsRepository;
    /**
     * Font size shown on the screen; untyped, so observers have to cast the value they receive.
     */
    public final MutableLiveData fontSizeState;
    /**
     * Read by the fragment each time it resumes, to report a page view.
     */
    public final AnalyticsTracker trackingRepository;

    public SettingsFontSizeViewModel(LoadMoreApi loadMoreApi, PageApi pageApi, DebugSettingsPreferences debugSettingsRepository, ArticleHistoryRepository articleHistoryRepository, ConfigRepository configRepository, CookieWallConsent cookieWallRepository, LanguageManager languageRepository, LumiqRepository lumiqRepository, PollVoteTracker pollRepository, TestHelperRepository testHelperRepository, AnalyticsTracker trackingRepository, LiveProgramCache liveProgramCacheRepository, NewsletterRepository newsletterRepository, NotificationsRepository notificationsRepository, PersonalizationManager personalizationRepository, FavoritePhotoStore photoAlbumRepository, UserSettings settingsRepository, DispatcherProvider dispatcherProvider) {
        super(loadMoreApi, pageApi, debugSettingsRepository, articleHistoryRepository, configRepository, cookieWallRepository, languageRepository, lumiqRepository, pollRepository, testHelperRepository, trackingRepository, liveProgramCacheRepository, newsletterRepository, notificationsRepository, personalizationRepository, photoAlbumRepository, settingsRepository, dispatcherProvider);
        // These checks throw on a null argument; they can only run after the superclass
        // constructor, which has already been handed the arguments.
        Assertions.checkNotNullParameter(settingsRepository, "settingsRepository");
        Assertions.checkNotNullParameter(trackingRepository, "trackingRepository");
        Assertions.checkNotNullParameter(notificationsRepository, "notificationsRepository");
        Assertions.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        Assertions.checkNotNullParameter(configRepository, "configRepository");
        Assertions.checkNotNullParameter(debugSettingsRepository, "debugSettingsRepository");
        Assertions.checkNotNullParameter(cookieWallRepository, "cookieWallRepository");
        Assertions.checkNotNullParameter(liveProgramCacheRepository, "liveProgramCacheRepository");
        Assertions.checkNotNullParameter(languageRepository, "languageRepository");
        Assertions.checkNotNullParameter(articleHistoryRepository, "articleHistoryRepository");
        Assertions.checkNotNullParameter(pollRepository, "pollRepository");
        Assertions.checkNotNullParameter(photoAlbumRepository, "photoAlbumRepository");
        Assertions.checkNotNullParameter(pageApi, "pageApi");
        Assertions.checkNotNullParameter(loadMoreApi, "loadMoreApi");
        Assertions.checkNotNullParameter(testHelperRepository, "testHelperRepository");
        Assertions.checkNotNullParameter(personalizationRepository, "personalizationRepository");
        Assertions.checkNotNullParameter(newsletterRepository, "newsletterRepository");
        Assertions.checkNotNullParameter(lumiqRepository, "lumiqRepository");
        this.settingsRepository = settingsRepository;
        this.trackingRepository = trackingRepository;
        // The font size is read a single time here, so fontSizeState reflects later settings
        // changes only if something sets it; the null check above guarantees settingsRepository is
        // present for this call.
        this.fontSizeState = new MutableLiveData(settingsRepository.getFontSize());
    }
}
