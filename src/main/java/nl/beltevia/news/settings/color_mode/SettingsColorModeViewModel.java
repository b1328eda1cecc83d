/*
 * View model for the color-mode screen. It forwards all its dependencies to TrackingViewModel and
 * checks that each one is non-null. It keeps the tracker, the user settings and a LiveData seeded
 * with the stored color mode, which the fragment observes while its view exists.
 */
package nl.beltevia.news.settings.color_mode;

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

public final class SettingsColorModeViewModel extends TrackingViewModel {
    /**
     * Used by the fragment in onResume to report page views for this screen.
     */
    public final AnalyticsTracker trackingRepository;
    /**
     * Source of the color mode that seeds colorModeState.
     */
    public final UserSettings settingsRepository;
    /**
     * Color mode for the screen; the LiveData is untyped, so observers receive a plain Object and
     * must cast it.
     */
    public final MutableLiveData colorModeState;

    public SettingsColorModeViewModel(LoadMoreApi loadMoreApi, PageApi pageApi, DebugSettingsPreferences debugSettingsRepository, ArticleHistoryRepository articleHistoryRepository, ConfigRepository configRepository, CookieWallConsent cookieWallRepository, LanguageManager languageRepository, LumiqRepository lumiqRepository, PollVoteTracker pollRepository, TestHelperRepository testHelperRepository, AnalyticsTracker trackingRepository, LiveProgramCache liveProgramCacheRepository, NewsletterRepository newsletterRepository, NotificationsRepository notificationsRepository, PersonalizationManager personalizationRepository, FavoritePhotoStore photoAlbumRepository, UserSettings settingsRepository, DispatcherProvider dispatcherProvider) {
        super(loadMoreApi, pageApi, debugSettingsRepository, articleHistoryRepository, configRepository, cookieWallRepository, languageRepository, lumiqRepository, pollRepository, testHelperRepository, trackingRepository, liveProgramCacheRepository, newsletterRepository, notificationsRepository, personalizationRepository, photoAlbumRepository, settingsRepository, dispatcherProvider);
        // Each check throws for a null argument. Java requires the superclass constructor to run
        // first, so TrackingViewModel receives the arguments before they are checked here.
        Assertions.checkNotNullParameter(settingsRepository, "settingsRepository");
        Assertions.checkNotNullParameter(trackingRepository, "trackingRepository");
        Assertions.checkNotNullParameter(notificationsRepository, "notificationsRepository");
        Assertions.checkNotNullParameter(debugSettingsRepository, "debugSettingsRepository");
        Assertions.checkNotNullParameter(cookieWallRepository, "cookieWallRepository");
        Assertions.checkNotNullParameter(liveProgramCacheRepository, "liveProgramCacheRepository");
        Assertions.checkNotNullParameter(articleHistoryRepository, "articleHistoryRepository");
        Assertions.checkNotNullParameter(pollRepository, "pollRepository");
        Assertions.checkNotNullParameter(photoAlbumRepository, "photoAlbumRepository");
        Assertions.checkNotNullParameter(languageRepository, "languageRepository");
        Assertions.checkNotNullParameter(configRepository, "configRepository");
        Assertions.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        Assertions.checkNotNullParameter(pageApi, "pageApi");
        Assertions.checkNotNullParameter(loadMoreApi, "loadMoreApi");
        Assertions.checkNotNullParameter(testHelperRepository, "testHelperRepository");
        Assertions.checkNotNullParameter(personalizationRepository, "personalizationRepository");
        Assertions.checkNotNullParameter(newsletterRepository, "newsletterRepository");
        Assertions.checkNotNullParameter(lumiqRepository, "lumiqRepository");
        this.trackingRepository = trackingRepository;
        this.settingsRepository = settingsRepository;
        // The stored mode is read only once, here, so a later settings change appears only when
        // something sets this LiveData; settingsRepository was checked above, so this call never
        // runs on a null receiver.
        this.colorModeState = new MutableLiveData(settingsRepository.getColorMode());
    }
}
