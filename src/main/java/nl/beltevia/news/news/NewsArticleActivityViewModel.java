/*
 * View model for the news article screen. The constructor forwards its dependencies to
 * BaseViewModel2, keeps five of them, and derives most of its observable state from a single
 * MutableLiveData of Page values. articleState, liveProgramState, photoAlbumState,
 * testHelperState, notificationsState, loadMoreState and pollState are all built from that one
 * source, each through a c0_2 helper with its own mapping object. The two public methods forward
 * language lookups to the stored LanguageManager.
 */
package nl.beltevia.news.news;

import dispatchers.DispatcherProvider;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.MutableLiveData;

import app.api.FormStore;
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

import app.home.state.BaseViewModel2;

import app.debug.DebugSettingsPreferences;

import app.miniplayer.ApplicationCoroutineScope;

import nl.beltevia.news.models.Page;

import vi.a0;

import wl.k_2;
import wl.m_2;
import wl.n_2;

import sj.c0_2;

public final class NewsArticleActivityViewModel extends BaseViewModel2 {
    /**
     * The only dependency stored here that is not also passed to BaseViewModel2.
     */
    public final FormStore articleApi;
    public final MutableLiveData<String> articleState;
    /**
     * Shared source of the seven derived state fields; this class never sets a value on it itself.
     */
    public final MutableLiveData<Page> articleRequests;
    public final MutableLiveData cookieWallState;
    public final MutableLiveData debugSettingsState;
    /**
     * Fixed at "nl" by the constructor, whatever language is selected.
     */
    public final String defaultLanguageCode;
    /**
     * Same object as debugSettingsState, so observers of either field see the same values.
     */
    public final androidx.lifecycle.LiveData languageFlow;
    public final MutableLiveData languageChanges;
    public final LanguageManager languageRepository;
    public final MutableLiveData<Boolean> liveProgramState;
    public final MutableLiveData<Boolean> loadMoreState;
    public final MutableLiveData<Boolean> notificationsState;
    public final NotificationsRepository notificationsRepository;
    public final PersonalizationManager personalizationRepository;
    public final MutableLiveData<Boolean> photoAlbumState;
    public final MutableLiveData<Boolean> pollState;
    public final MutableLiveData selectedLanguage;
    public final AnalyticsTracker trackingRepository;
    public final MutableLiveData<Drawable> testHelperState;

    public NewsArticleActivityViewModel(Context context, DispatcherProvider dispatcherProvider, PageApi pageApi, LoadMoreApi loadMoreApi, FormStore articleApi, DebugSettingsPreferences debugSettingsRepository, UserSettings settingsRepository, ConfigRepository configRepository, CookieWallConsent cookieWallRepository, LiveProgramCache liveProgramCacheRepository, ArticleHistoryRepository articleHistoryRepository, PollVoteTracker pollRepository, FavoritePhotoStore photoAlbumRepository, TestHelperRepository testHelperRepository, LanguageManager languageRepository, NotificationsRepository notificationsRepository, AnalyticsTracker trackingRepository, ApplicationCoroutineScope applicationCoroutineScope, PersonalizationManager personalizationRepository, NewsletterRepository newsletterRepository, LumiqRepository lumiqRepository) {
        // Every dependency except articleApi goes to the superclass, in an order that differs from
        // this constructor's parameter list, so both lists must be updated together when a
        // dependency is added or removed.
        super(context, loadMoreApi, pageApi, debugSettingsRepository, articleHistoryRepository, configRepository, cookieWallRepository, languageRepository, lumiqRepository, pollRepository, testHelperRepository, trackingRepository, liveProgramCacheRepository, newsletterRepository, notificationsRepository, personalizationRepository, photoAlbumRepository, settingsRepository, applicationCoroutineScope, dispatcherProvider);
        // Each reference parameter except context goes to a0.n with its own name before any field
        // of this class is assigned.
        a0.n(dispatcherProvider, "dispatcherProvider");
        a0.n(pageApi, "pageApi");
        a0.n(loadMoreApi, "loadMoreApi");
        a0.n(articleApi, "articleApi");
        a0.n(debugSettingsRepository, "debugSettingsRepository");
        a0.n(settingsRepository, "settingsRepository");
        a0.n(configRepository, "configRepository");
        a0.n(cookieWallRepository, "cookieWallRepository");
        a0.n(liveProgramCacheRepository, "liveProgramCacheRepository");
        a0.n(articleHistoryRepository, "articleHistoryRepository");
        a0.n(pollRepository, "pollRepository");
        a0.n(photoAlbumRepository, "photoAlbumRepository");
        a0.n(testHelperRepository, "testHelperRepository");
        a0.n(languageRepository, "languageRepository");
        a0.n(notificationsRepository, "notificationsRepository");
        a0.n(trackingRepository, "trackingRepository");
        a0.n(personalizationRepository, "personalizationRepository");
        a0.n(newsletterRepository, "newsletterRepository");
        a0.n(lumiqRepository, "lumiqRepository");
        this.articleApi = articleApi;
        this.languageRepository = languageRepository;
        this.notificationsRepository = notificationsRepository;
        this.trackingRepository = trackingRepository;
        this.personalizationRepository = personalizationRepository;
        this.languageChanges = new MutableLiveData();
        // Held in a local so every derived field below is built from the same instance.
        MutableLiveData requests = new MutableLiveData();
        this.articleRequests = requests;
        // articleState and liveProgramState use the shared objects n_2.a and m_2.a. The other
        // derived fields each get a new k_2 bound to this view model, with a distinct integer
        // argument from 0 to 4.
        this.articleState = c0_2.N(requests, n_2.a);
        this.liveProgramState = c0_2.N(requests, m_2.a);
        this.cookieWallState = new MutableLiveData(null);
        // loadMoreState and pollState go through c0_2.j0 and then c0_2.w, while the other derived
        // fields are built with c0_2.N.
        this.loadMoreState = c0_2.w(c0_2.j0(requests, new k_2(this, 3)));
        this.pollState = c0_2.w(c0_2.j0(requests, new k_2(this, 2)));
        this.photoAlbumState = c0_2.N(requests, new k_2(this, 1));
        this.testHelperState = c0_2.N(requests, new k_2(this, 0));
        this.notificationsState = c0_2.N(requests, new k_2(this, 4));
        // Holds the value that contentAcceptHeader had at construction time; if that field is
        // reassigned later, this LiveData keeps the old value unless something sets a new one.
        this.selectedLanguage = new MutableLiveData(languageRepository.contentAcceptHeader);
        // Starts as null.
        MutableLiveData debugSettings = new MutableLiveData(null);
        this.debugSettingsState = debugSettings;
        this.languageFlow = debugSettings;
        this.defaultLanguageCode = "nl";
    }

    public final Drawable getFlagDrawable(String languageCode) {
        // Delegates to the stored LanguageManager after passing languageCode to a0.n.
        a0.n(languageCode, "languageCode");
        return this.languageRepository.getFlagDrawable(languageCode);
    }

    public final String getLanguageName(Context context, String languageCode) {
        a0.n(context, "context");
        a0.n(languageCode, "languageCode");
        this.languageRepository.getClass();
        // Called statically with the caller's context, so the result does not depend on the state
        // of the stored LanguageManager instance.
        return LanguageManager.getLanguageName(context, languageCode);
    }
}
