/*
 * View model for the contact page that adds no fields or methods of its own to BasePageViewModel.
 * Its constructor takes nineteen dependencies and forwards eighteen of them to the superclass in a
 * different order. It then passes every parameter, together with its name, to a0.n.
 */
package nl.beltevia.news.form.contact;

import androidx.lifecycle.MutableLiveData;

import app.api.FormApi;
import app.api.LoadMoreApi;
import app.api.PageApi;

import app.debug.DebugSettingsPreferences;

import dispatchers.DispatcherProvider;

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

import viewmodel.BasePageViewModel;

import vi.a0;

public final class ContactFormViewModel extends BasePageViewModel {
    /**
     * The parameter order here does not match the super call's order. When adding or reordering a
     * dependency, match arguments by name, not position. formApi is the one parameter that is not
     * forwarded, so it appears only in the a0.n calls below.
     */
    public ContactFormViewModel(
            TestHelperRepository testHelperRepository,
            PersonalizationManager personalizationRepository,
            DispatcherProvider dispatcherProvider,
            FormApi formApi,
            AnalyticsTracker trackingRepository,
            LanguageManager languageRepository,
            PageApi pageApi,
            LoadMoreApi loadMoreApi,
            ConfigRepository configRepository,
            UserSettings settingsRepository,
            NotificationsRepository notificationsRepository,
            ArticleHistoryRepository articleHistoryRepository,
            PollVoteTracker pollRepository,
            FavoritePhotoStore photoAlbumRepository,
            DebugSettingsPreferences debugSettingsRepository,
            LiveProgramCache liveProgramCacheRepository,
            CookieWallConsent cookieWallRepository,
            NewsletterRepository newsletterRepository,
            LumiqRepository lumiqRepository) {
        // Java requires the super constructor to run first, so the superclass receives all
        // eighteen values before any a0.n call below has seen them.
        super(loadMoreApi, pageApi, debugSettingsRepository, articleHistoryRepository, configRepository, cookieWallRepository, languageRepository, lumiqRepository, pollRepository, testHelperRepository, trackingRepository, liveProgramCacheRepository, newsletterRepository, notificationsRepository, personalizationRepository, photoAlbumRepository, settingsRepository, dispatcherProvider);
        // There is one a0.n call per parameter, in declaration order, each with the parameter's
        // own name as text. If a parameter is renamed, keep that text in step with it.
        a0.n(testHelperRepository, "testHelperRepository");
        a0.n(personalizationRepository, "personalizationRepository");
        a0.n(dispatcherProvider, "dispatcherProvider");
        a0.n(formApi, "formApi");
        a0.n(trackingRepository, "trackingRepository");
        a0.n(languageRepository, "languageRepository");
        a0.n(pageApi, "pageApi");
        a0.n(loadMoreApi, "loadMoreApi");
        a0.n(configRepository, "configRepository");
        a0.n(settingsRepository, "settingsRepository");
        a0.n(notificationsRepository, "notificationsRepository");
        a0.n(articleHistoryRepository, "articleHistoryRepository");
        a0.n(pollRepository, "pollRepository");
        a0.n(photoAlbumRepository, "photoAlbumRepository");
        a0.n(debugSettingsRepository, "debugSettingsRepository");
        a0.n(liveProgramCacheRepository, "liveProgramCacheRepository");
        a0.n(cookieWallRepository, "cookieWallRepository");
        a0.n(newsletterRepository, "newsletterRepository");
        a0.n(lumiqRepository, "lumiqRepository");
        new MutableLiveData();
    }
}
