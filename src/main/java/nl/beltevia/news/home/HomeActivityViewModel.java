/*
 * Activity-level view model that passes most of its dependencies to ActivityViewModelBase and
 * turns certain HAL links into in-app navigation. The constructor creates a MutableLiveData of
 * navigation events and exposes it as a flow, applies the stored language or "nl", and starts
 * collecting notifications on the io dispatcher. shouldHandleLink checks a link's href path for
 * "radio", "tv" and "latest" in that order, posts a NavigationEvent for the first match, and
 * reports whether the link was consumed.
 */
package nl.beltevia.news.home;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import app.api.LoadMoreApi;
import app.api.PageApi;

import app.miniplayer.ApplicationCoroutineScope;

import checks.Assertions;

import sm.ActivityViewModelBase;

import dispatchers.DispatcherProvider;
import concurrency.NavigationFlow;

import launchers.CoroutineLauncher;

import app.data.repository.FavoritePhotoStore;
import app.data.repository.LiveProgramCache;
import app.data.repository.NewsletterRepository;
import app.data.repository.NotificationsRepository;
import app.data.repository.PersonalizationManager;
import app.data.repository.UserSettings;

import app.debug.DebugSettingsPreferences;

import navigation.NavigationEvent;
import navigation.NotificationsCollector;

import nl.eenlimburg.app.R;
import nl.beltevia.news.models.HALLink;
import nl.beltevia.news.models.Href;

import app.core.AnalyticsTracker;
import app.core.ArticleHistoryRepository;
import app.core.ConfigRepository;
import app.core.CookieWallConsent;
import app.core.LanguageManager;
import app.core.LumiqRepository;
import app.core.PollVoteTracker;
import app.core.TestHelperRepository;
import app.core.VideoRepository;

import scopes.ViewModelScope;

import text.StringSplitter;

public final class HomeActivityViewModel extends ActivityViewModelBase {
    public final ConfigRepository configRepository;
    public final VideoRepository inAppReviewRepository;
    /**
     * Written only by shouldHandleLink through setValue, which LiveData requires to be called on
     * the main thread.
     */
    public final MutableLiveData _navigationEvents;
    /**
     * Flow view of _navigationEvents, so collectors receive the events set there.
     */
    public final NavigationFlow navigationEvents;

    public HomeActivityViewModel(Context context, AnalyticsTracker trackingRepository, TestHelperRepository testHelperRepository, UserSettings settingsRepository, DebugSettingsPreferences debugSettingsRepository, CookieWallConsent cookieWallRepository, LiveProgramCache liveProgramCacheRepository, ArticleHistoryRepository articleHistoryRepository, PollVoteTracker pollRepository, FavoritePhotoStore photoAlbumRepository, ConfigRepository configRepository, LanguageManager languageRepository, DispatcherProvider dispatcherProvider, PageApi pageApi, LoadMoreApi loadMoreApi, NotificationsRepository notificationsRepository, ApplicationCoroutineScope applicationScope, PersonalizationManager personalizationRepository, NewsletterRepository newsletterRepository, VideoRepository inAppReviewRepository, LumiqRepository lumiqRepository) {
        // Java requires the super call to come first, so a null argument reaches the base
        // constructor before the checks below run.
        super(context, loadMoreApi, pageApi, debugSettingsRepository, articleHistoryRepository, configRepository, cookieWallRepository, languageRepository, lumiqRepository, pollRepository, testHelperRepository, trackingRepository, liveProgramCacheRepository, newsletterRepository, notificationsRepository, personalizationRepository, photoAlbumRepository, settingsRepository, applicationScope, dispatcherProvider);
        Assertions.checkNotNullParameter(trackingRepository, "trackingRepository");
        Assertions.checkNotNullParameter(testHelperRepository, "testHelperRepository");
        Assertions.checkNotNullParameter(settingsRepository, "settingsRepository");
        Assertions.checkNotNullParameter(debugSettingsRepository, "debugSettingsRepository");
        Assertions.checkNotNullParameter(cookieWallRepository, "cookieWallRepository");
        Assertions.checkNotNullParameter(liveProgramCacheRepository, "liveProgramCacheRepository");
        Assertions.checkNotNullParameter(articleHistoryRepository, "articleHistoryRepository");
        Assertions.checkNotNullParameter(pollRepository, "pollRepository");
        Assertions.checkNotNullParameter(photoAlbumRepository, "photoAlbumRepository");
        Assertions.checkNotNullParameter(configRepository, "configRepository");
        Assertions.checkNotNullParameter(languageRepository, "languageRepository");
        Assertions.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        Assertions.checkNotNullParameter(pageApi, "pageApi");
        Assertions.checkNotNullParameter(loadMoreApi, "loadMoreApi");
        Assertions.checkNotNullParameter(notificationsRepository, "notificationsRepository");
        Assertions.checkNotNullParameter(personalizationRepository, "personalizationRepository");
        Assertions.checkNotNullParameter(newsletterRepository, "newsletterRepository");
        Assertions.checkNotNullParameter(inAppReviewRepository, "inAppReviewRepository");
        Assertions.checkNotNullParameter(lumiqRepository, "lumiqRepository");

        this.configRepository = configRepository;
        this.inAppReviewRepository = inAppReviewRepository;

        this._navigationEvents = new MutableLiveData();
        this.navigationEvents = CoroutineLauncher.toFlow(this._navigationEvents);

        String it = languageRepository.getSelectedLanguage();
        // A null selection falls back to "nl", so setLanguage always receives a value.
        String languageCode = (it != null) ? it : "nl";
        this.setLanguage(languageCode);

        // Started once per view model, in its scope on the io dispatcher, so notification
        // collection runs off the main thread.
        CoroutineLauncher.launch(ViewModelScope.of(this), dispatcherProvider.io, 0, new NotificationsCollector(notificationsRepository, null), 2);
    }

    /**
     * Returns true when the link was consumed by posting a navigation event, and false to leave it
     * to the caller. Matching is by substring anywhere in the path, so the first test that hits
     * wins: a path containing both "radio" and "tv" goes to the radio case. A null href or null
     * href string fails every test and returns false.
     */
    @Override
    public final boolean shouldHandleLink(final HALLink link) {
        Assertions.checkNotNullParameter(link, "link");

        Href href = link.getHref();
        String path = href != null ? href.getHref() : null;

        final boolean isRadioLink = path != null ? StringSplitter.contains(path, "radio", false) : false;

        MutableLiveData impressionAction = this._navigationEvents;
        if (isRadioLink) {
            Bundle radioBundle = new Bundle();
            // Radio and TV links open the same destination and differ only in this flag, which is
            // false here and true in the TV case.
            radioBundle.putBoolean("start_on_tv", false);
            impressionAction.setValue(new NavigationEvent(R.id.page_tv_radio, radioBundle));
            return true;
        }

        // Reached only when the path lacks "radio", so a path containing just "tv" lands here.
        final boolean isTvLink = path != null ? StringSplitter.contains(path, "tv", false) : false;
        if (isTvLink) {
            Bundle tvBundle = new Bundle();
            tvBundle.putBoolean("start_on_tv", true);
            impressionAction.setValue(new NavigationEvent(R.id.page_tv_radio, tvBundle));
            return true;
        }

        boolean isLatestLink = path != null ? StringSplitter.contains(path, "latest", false) : false;
        if (isLatestLink) {
            // The latest-news destination takes no arguments, so null is passed instead of a
            // Bundle.
            impressionAction.setValue(new NavigationEvent(R.id.page_latest_news, null));
            return true;
        }

        return false;
    }

}
