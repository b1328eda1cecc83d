/*
 * Holds the playlist page's state on top of PageViewModel. The constructor passes all twenty
 * dependencies to the superclass, then checks eighteen for null; context and
 * applicationCoroutineScope are not checked here. It keeps the dispatcher provider, language
 * manager and page API for its own use. It exposes LiveData for UI state, loading, errors and
 * refreshing. uiState is the same object as mutableUiState, so anything posted to one is seen by
 * observers of the other. loadInitial installs a refresh callback and starts a load coroutine on
 * the io dispatcher.
 */
package nl.beltevia.news.tv_radio.playlist;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.api.LoadMoreApi;
import app.api.PageApi;

import com.bumptech.glide.d_2;

import checks.Assertions;

import launchers.CoroutineLauncher;

import app.core.AnalyticsTracker;
import app.core.ArticleHistoryRepository;
import app.core.ConfigRepository;
import app.core.CookieWallConsent;
import app.core.LanguageManager;
import app.core.LumiqRepository;
import app.core.PollVoteTracker;
import app.core.TestHelperRepository;

import app.debug.DebugSettingsPreferences;

import dispatchers.DispatcherProvider;

import nl.beltevia.news.page.PageViewModel;

import playlistui.LoadInitialCoroutine;

import app.data.repository.FavoritePhotoStore;
import app.data.repository.LiveProgramCache;
import app.data.repository.NewsletterRepository;
import app.data.repository.NotificationsRepository;
import app.data.repository.PersonalizationManager;
import app.data.repository.UserSettings;

import app.onboarding.ActionRunner;

import app.miniplayer.ApplicationCoroutineScope;

import scopes.ViewModelScope;

public final class PlaylistViewModel extends PageViewModel {
    public final DispatcherProvider dispatcherProvider;
    public final LanguageManager languageRepository;
    public final PageApi pageApi;
    /**
     * Built with an initial value, so an observer receives a value as soon as it becomes active,
     * before any load finishes.
     */
    public final MutableLiveData mutableUiState = new MutableLiveData(d_2.T());
    /**
     * Same reference as mutableUiState, not a read-only copy, so callers holding it can also set
     * values.
     */
    public final MutableLiveData uiState = this.mutableUiState;
    /**
     * Has no initial value, so observers receive nothing until the first set.
     */
    public final MutableLiveData<Boolean> mutableLoading = new MutableLiveData<>();
    /**
     * Observed by the fragment; with no initial value it stays silent until an error is posted.
     */
    public final MutableLiveData mutableError = new MutableLiveData();
    /**
     * Starts at false, so a new observer sees "not refreshing" right away.
     */
    public final MutableLiveData<Boolean> mutableRefreshing = new MutableLiveData<>(Boolean.FALSE);

    public PlaylistViewModel(Context context, LoadMoreApi loadMoreApi, PageApi pageApi, DebugSettingsPreferences debugSettingsRepository, ArticleHistoryRepository articleHistoryRepository, ConfigRepository configRepository, CookieWallConsent cookieWallRepository, LanguageManager languageRepository, LumiqRepository lumiqRepository, PollVoteTracker pollRepository, TestHelperRepository testHelperRepository, AnalyticsTracker trackingRepository, LiveProgramCache liveProgramCacheRepository, NewsletterRepository newsletterRepository, NotificationsRepository notificationsRepository, PersonalizationManager personalizationRepository, FavoritePhotoStore photoAlbumRepository, UserSettings settingsRepository, ApplicationCoroutineScope applicationCoroutineScope, DispatcherProvider dispatcherProvider) {
        super(context, loadMoreApi, pageApi, debugSettingsRepository, articleHistoryRepository, configRepository, cookieWallRepository, languageRepository, lumiqRepository, pollRepository, testHelperRepository, trackingRepository, liveProgramCacheRepository, newsletterRepository, notificationsRepository, personalizationRepository, photoAlbumRepository, settingsRepository, applicationCoroutineScope, dispatcherProvider);
        // These checks run only after the superclass constructor has already received every
        // argument.
        Assertions.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        Assertions.checkNotNullParameter(trackingRepository, "trackingRepository");
        Assertions.checkNotNullParameter(languageRepository, "languageRepository");
        Assertions.checkNotNullParameter(settingsRepository, "settingsRepository");
        Assertions.checkNotNullParameter(debugSettingsRepository, "debugSettingsRepository");
        Assertions.checkNotNullParameter(cookieWallRepository, "cookieWallRepository");
        Assertions.checkNotNullParameter(configRepository, "configRepository");
        Assertions.checkNotNullParameter(notificationsRepository, "notificationsRepository");
        Assertions.checkNotNullParameter(liveProgramCacheRepository, "liveProgramCacheRepository");
        Assertions.checkNotNullParameter(articleHistoryRepository, "articleHistoryRepository");
        Assertions.checkNotNullParameter(pollRepository, "pollRepository");
        Assertions.checkNotNullParameter(photoAlbumRepository, "photoAlbumRepository");
        Assertions.checkNotNullParameter(loadMoreApi, "loadMoreApi");
        Assertions.checkNotNullParameter(pageApi, "pageApi");
        Assertions.checkNotNullParameter(testHelperRepository, "testHelperRepository");
        Assertions.checkNotNullParameter(personalizationRepository, "personalizationRepository");
        Assertions.checkNotNullParameter(newsletterRepository, "newsletterRepository");
        Assertions.checkNotNullParameter(lumiqRepository, "lumiqRepository");
        // Stored after the checks, so these fields hold the same instances the superclass was
        // given.
        this.dispatcherProvider = dispatcherProvider;
        this.languageRepository = languageRepository;
        this.pageApi = pageApi;
    }

    @Override
    public final DispatcherProvider getDispatcherProvider() {
        return this.dispatcherProvider;
    }

    public final void loadInitial() {
        // Each call replaces refreshCallback, then starts the load on the io dispatcher in the view
        // model scope, so the work is cancelled when the view model is cleared.
        this.refreshCallback = new ActionRunner(this, 6);
        // Each call launches a new coroutine and does not cancel an earlier one here, so two quick
        // calls run two loads.
        CoroutineLauncher.launch(ViewModelScope.getViewModelScope(this), this.dispatcherProvider.io, 0, new LoadInitialCoroutine(this, null), 2);
    }
}
