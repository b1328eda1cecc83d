/*
 * Builds view models on demand: each factory instance is bound to one AppComponent and one fixed
 * integer index, and get() switches on that index to pick which of thirty view model classes to
 * construct. For the chosen class it pulls every constructor dependency from the component, mostly
 * through provider objects whose get() result is cast to the expected type. It then passes them to
 * the constructor and returns the new object. The factory caches nothing, so each get() call
 * constructs a fresh view model, and an index outside 0 to 29 ends in an AssertionError.
 */
package app.di;

import android.content.Context;

import dispatchers.DispatcherProvider;

import app.api.AuthorRepository;
import app.api.ConsentApi;
import app.api.FeatureFlags;
import app.api.FormApi;
import app.api.FormStore;
import app.api.LoadMoreApi;
import app.api.PageApi;
import app.api.RegionStore;
import app.api.SearchEngine;

import app.core.AnalyticsTracker;
import app.core.ArticleHistoryRepository;
import app.core.ConfigRepository;
import app.core.CookieWallConsent;
import app.core.LanguageManager;
import app.core.LumiqRepository;
import app.core.PollVoteTracker;
import app.core.TestHelperRepository;
import app.core.VideoRepository;

import app.data.repository.FavoritePhotoStore;
import app.data.repository.LiveProgramCache;
import app.data.repository.NewsletterRepository;
import app.data.repository.NotificationsRepository;
import app.data.repository.PersonalizationManager;
import app.data.repository.UserSettings;

import app.device.log.OidcSession;

import app.debugsettings.DebugSettingsStore;

import sessions.SessionFactory;

import app.debug.DebugSettingsPreferences;

import app.miniplayer.ApplicationCoroutineScope;

import nl.beltevia.news.auth.AuthViewModel;
import nl.beltevia.news.authors.AuthorOverviewViewModel;
import nl.beltevia.news.authors.AuthorProfileViewModel;
import nl.beltevia.news.base.BaseViewModel;
import nl.beltevia.news.debug.DebugSettingsViewModel;
import nl.beltevia.news.form.contact.ContactFormViewModel;
import nl.beltevia.news.form.fillable.FillableFormViewModel;
import nl.beltevia.news.form.submit_story.SubmitStoryFormViewModel;
import nl.beltevia.news.home.HomeActivityViewModel;
import nl.beltevia.news.home.HomeViewModel;
import nl.beltevia.news.more.MoreViewModel;
import nl.beltevia.news.news.NewsArticleActivityViewModel;
import nl.beltevia.news.news.NewsArticleViewModel;
import nl.beltevia.news.onboarding.OnboardingViewModel;
import nl.beltevia.news.page.PageActivityViewModel;
import nl.beltevia.news.page.PageViewModel;
import nl.beltevia.news.page.web.WebPageViewModel;
import nl.beltevia.news.photo_viewer.PhotoViewerViewModel;
import nl.beltevia.news.search.SearchViewModel;
import nl.beltevia.news.settings.SettingsViewModel;
import nl.beltevia.news.settings.color_mode.SettingsColorModeViewModel;
import nl.beltevia.news.settings.font_size.SettingsFontSizeViewModel;
import nl.beltevia.news.settings.interests.SettingsRegionsViewModel;
import nl.beltevia.news.settings.notifications.SettingsNotificationsViewModel;
import nl.beltevia.news.settings.subjects.SettingsSubjectsViewModel;
import nl.beltevia.news.splash.SplashViewModel;
import nl.beltevia.news.terms_conditions.TermsAndConditionsViewModel;
import nl.beltevia.news.tv_radio.epg.EpgViewModel;
import nl.beltevia.news.tv_radio.playlist.PlaylistViewModel;
import nl.beltevia.news.vertical_video.VerticalVideoViewModel;

/**
 * Creates the view model selected by {@code index} from the dependencies held by the component.
 */
public final class ViewModelFactory implements dagger.internal.Provider {
    /**
     * Component that every case reads its dependencies from. It is final and assigned only in the
     * constructor, so all view models one factory builds draw on the same component; whether they
     * share dependency instances is up to that component's providers, not this class.
     */
    public final AppComponent injector;
    /**
     * Fixed selector for the view model class that get() constructs, so one factory instance
     * always builds the same class. Only 0 to 29 have a case, yet the constructor accepts any int,
     * so an out-of-range value goes unnoticed until get() runs and falls into the default branch.
     */
    public final int index;

    /**
     * Stores both arguments without any check. A null component is not rejected here; in cases 0
     * and 1, for example, get() would then throw NullPointerException on its first field read of
     * the component.
     */
    public ViewModelFactory(AppComponent appComponent, int index) {
        this.injector = appComponent;
        this.index = index;
    }

    /**
     * Implements the Provider contract, which is why the return type is Object and the caller has
     * to cast the result to the class that matches index. Each call runs the chosen case from
     * scratch: it asks the component for every dependency again and constructs a new view model,
     * so two calls on one factory never return the same object.
     */
    @Override
    public final Object get() {
        // Both fields are final, so copying them into locals fixes the component and index for
        // this call; the switch and every case below use only these locals.
        AppComponent appComponent = this.injector;
        int index = this.index;
        // Case numbers run from 0 to 29 in the order of the simple class name of the view model
        // each one builds, from AuthViewModel to WebPageViewModel. The number is the only link
        // between a factory and its view model type, so renumbering a case changes what every
        // factory created with that number returns.
        switch (index) {
            // Builds AuthViewModel from a single OidcSession. Like case 1, it reads the provider
            // straight from a field of the component instead of through a static AppComponent
            // accessor.
            case 0:
                {
                    // The cast is checked at run time: if the provider yields an object that is
                    // not an OidcSession, get() throws ClassCastException before any view model
                    // exists. Every other cast in this method fails the same way, and a failure in
                    // any case leaves the dependencies fetched before it already created.
                    OidcSession oidcSession = (OidcSession) appComponent.oidcSessionProvider.get();
                    return new AuthViewModel(oidcSession);
                }
            // Builds AuthorOverviewViewModel from AuthorRepository plus the eighteen dependencies
            // most cases share: dispatcher, test helper, analytics, live program cache, article
            // history, poll votes, favorite photos, language, debug preferences, user settings,
            // notifications, config, cookie wall consent, the page and load-more APIs,
            // personalization, newsletter and the Lumiq repository. That makes nineteen values in
            // all.
            case 1:
                {
                    // This case reads every provider from a field of the component, such as
                    // dispatcherProviderProvider, rather than through the static AppComponent
                    // accessors that the later cases call; each field's get() result is then cast
                    // as usual.
                    DispatcherProvider dispatcherProvider = (DispatcherProvider) appComponent.dispatcherProviderProvider.get();
                    TestHelperRepository testHelperRepository = (TestHelperRepository) appComponent.testHelperRepositoryProvider.get();
                    AuthorRepository authorRepository = (AuthorRepository) appComponent.authorRepositoryProvider.get();
                    AnalyticsTracker analyticsTracker = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
                    // Several locals are named after a different type than they hold:
                    // favoritePhotoStore holds the LiveProgramCache, newsletterRepository the
                    // FavoritePhotoStore, lumiqRepository the LanguageManager,
                    // personalizationManager the NotificationsRepository, featureFlags the
                    // PageApi, pageApi the LoadMoreApi, notificationsRepository the
                    // PersonalizationManager, liveProgramCache the NewsletterRepository and
                    // videoRepository the LumiqRepository. The same pairing holds wherever these
                    // names appear below, so match constructor arguments by declared type, not by
                    // local name.
                    LiveProgramCache favoritePhotoStore = (LiveProgramCache) appComponent.liveProgramCacheProvider.get();
                    ArticleHistoryRepository articleHistoryRepository = (ArticleHistoryRepository) appComponent.articleHistoryRepositoryProvider.get();
                    PollVoteTracker pollVoteTracker = (PollVoteTracker) appComponent.pollVoteTrackerProvider.get();
                    FavoritePhotoStore newsletterRepository = (FavoritePhotoStore) appComponent.favoritePhotoStoreProvider.get();
                    LanguageManager lumiqRepository = (LanguageManager) appComponent.languageManagerProvider.get();
                    DebugSettingsPreferences debugSettingsPreferences = (DebugSettingsPreferences) appComponent.debugSettingsPreferencesProvider.get();
                    UserSettings userSettings = (UserSettings) appComponent.userSettingsProvider.get();
                    NotificationsRepository personalizationManager = (NotificationsRepository) appComponent.notificationsRepositoryProvider.get();
                    ConfigRepository configRepository = (ConfigRepository) appComponent.configRepositoryProvider.get();
                    CookieWallConsent cookieWallConsent = (CookieWallConsent) appComponent.cookieWallConsentProvider.get();
                    PageApi featureFlags = (PageApi) appComponent.pageApiProvider.get();
                    LoadMoreApi pageApi = (LoadMoreApi) appComponent.loadMoreApiProvider.get();
                    PersonalizationManager notificationsRepository = (PersonalizationManager) appComponent.personalizationManagerProvider.get();
                    NewsletterRepository liveProgramCache = (NewsletterRepository) appComponent.newsletterRepositoryProvider.get();
                    LumiqRepository videoRepository = (LumiqRepository) appComponent.lumiqRepositoryProvider.get();
                    // Arguments follow the constructor's parameter order, not the fetch order
                    // above. This is case 9's eighteen-value list with AuthorRepository put first;
                    // since every value already sits in a local, the fetch order only decides when
                    // each provider's get() runs.
                    return new AuthorOverviewViewModel(authorRepository, pageApi, featureFlags, debugSettingsPreferences,
                            articleHistoryRepository, configRepository, cookieWallConsent, lumiqRepository,
                            videoRepository, pollVoteTracker, testHelperRepository, analyticsTracker, favoritePhotoStore,
                            liveProgramCache, personalizationManager, notificationsRepository, newsletterRepository,
                            userSettings, dispatcherProvider);
                }
            // Builds AuthorProfileViewModel with the same nineteen dependencies as case 1, passed
            // in the same argument order. The difference is in how they are fetched, not in what
            // is passed.
            case 2:
                {
                    // The only field read in this case. Every other lookup here goes through a
                    // static AppComponent accessor that takes the component as its argument, the
                    // form used by nearly all later lookups.
                    DispatcherProvider dispatcherProvider = (DispatcherProvider) appComponent.dispatcherProviderProvider.get();
                    TestHelperRepository testHelperRepository = (TestHelperRepository) AppComponent.getTestHelperRepositoryProvider(appComponent).get();
                    AuthorRepository authorRepository = (AuthorRepository) AppComponent.getAuthorRepositoryProvider(appComponent).get();
                    AnalyticsTracker analyticsTracker = (AnalyticsTracker) AppComponent.getAnalyticsTrackerProvider(appComponent).get();
                    LoadMoreApi pageApi = (LoadMoreApi) AppComponent.getLoadMoreApiProvider(appComponent).get();
                    DebugSettingsPreferences debugSettingsPreferences = (DebugSettingsPreferences) AppComponent.getDebugSettingsPreferencesProvider(appComponent).get();
                    UserSettings userSettings = (UserSettings) AppComponent.getUserSettingsProvider(appComponent).get();
                    NotificationsRepository personalizationManager = (NotificationsRepository) AppComponent.getNotificationsRepositoryProvider(appComponent).get();
                    ConfigRepository configRepository = (ConfigRepository) AppComponent.getConfigRepositoryProvider(appComponent).get();
                    CookieWallConsent cookieWallConsent = (CookieWallConsent) AppComponent.getCookieWallConsentProvider(appComponent).get();
                    LiveProgramCache favoritePhotoStore = (LiveProgramCache) AppComponent.getLiveProgramCacheProvider(appComponent).get();
                    ArticleHistoryRepository articleHistoryRepository = (ArticleHistoryRepository) AppComponent.getArticleHistoryRepositoryProvider(appComponent).get();
                    PollVoteTracker pollVoteTracker = (PollVoteTracker) AppComponent.getPollVoteTrackerProvider(appComponent).get();
                    FavoritePhotoStore newsletterRepository = (FavoritePhotoStore) AppComponent.getFavoritePhotoStoreProvider(appComponent).get();
                    PersonalizationManager notificationsRepository = (PersonalizationManager) AppComponent.getPersonalizationManagerProvider(appComponent).get();
                    LanguageManager lumiqRepository = (LanguageManager) AppComponent.getLanguageManagerProvider(appComponent).get();
                    PageApi featureFlags = (PageApi) AppComponent.getPageApiProvider(appComponent).get();
                    NewsletterRepository liveProgramCache = (NewsletterRepository) AppComponent.getNewsletterRepositoryProvider(appComponent).get();
                    LumiqRepository videoRepository = (LumiqRepository) AppComponent.getLumiqRepositoryProvider(appComponent).get();
                    // Argument list identical to case 1, while the fetch order above is not.
                    // Reordering the fetch lines therefore changes only when each provider is
                    // asked, never which value lands in which parameter.
                    return new AuthorProfileViewModel(authorRepository, pageApi, featureFlags, debugSettingsPreferences,
                            articleHistoryRepository, configRepository, cookieWallConsent, lumiqRepository,
                            videoRepository, pollVoteTracker, testHelperRepository, analyticsTracker, favoritePhotoStore,
                            liveProgramCache, personalizationManager, notificationsRepository, newsletterRepository,
                            userSettings, dispatcherProvider);
                }
            // Builds BaseViewModel from sixteen dependencies: the shared set of eighteen without
            // TestHelperRepository and PersonalizationManager. It takes no Context, scope or extra
            // store.
            case 3:
                {
                    UserSettings userSettings = (UserSettings) AppComponent.getUserSettingsProvider(appComponent).get();
                    NotificationsRepository personalizationManager = (NotificationsRepository) AppComponent.getNotificationsRepositoryProvider(appComponent).get();
                    DebugSettingsPreferences debugSettingsPreferences = (DebugSettingsPreferences) AppComponent.getDebugSettingsPreferencesProvider(appComponent).get();
                    CookieWallConsent cookieWallConsent = (CookieWallConsent) AppComponent.getCookieWallConsentProvider(appComponent).get();
                    LiveProgramCache favoritePhotoStore = (LiveProgramCache) AppComponent.getLiveProgramCacheProvider(appComponent).get();
                    LanguageManager lumiqRepository = (LanguageManager) AppComponent.getLanguageManagerProvider(appComponent).get();
                    ArticleHistoryRepository articleHistoryRepository = (ArticleHistoryRepository) AppComponent.getArticleHistoryRepositoryProvider(appComponent).get();
                    PollVoteTracker pollVoteTracker = (PollVoteTracker) AppComponent.getPollVoteTrackerProvider(appComponent).get();
                    FavoritePhotoStore newsletterRepository = (FavoritePhotoStore) AppComponent.getFavoritePhotoStoreProvider(appComponent).get();
                    ConfigRepository configRepository = (ConfigRepository) AppComponent.getConfigRepositoryProvider(appComponent).get();
                    AnalyticsTracker analyticsTracker = (AnalyticsTracker) AppComponent.getAnalyticsTrackerProvider(appComponent).get();
                    DispatcherProvider dispatcherProvider = (DispatcherProvider) AppComponent.getDispatcherProviderProvider(appComponent).get();
                    PageApi featureFlags = (PageApi) AppComponent.getPageApiProvider(appComponent).get();
                    LoadMoreApi pageApi = (LoadMoreApi) AppComponent.getLoadMoreApiProvider(appComponent).get();
                    NewsletterRepository liveProgramCache = (NewsletterRepository) AppComponent.getNewsletterRepositoryProvider(appComponent).get();
                    LumiqRepository videoRepository = (LumiqRepository) AppComponent.getLumiqRepositoryProvider(appComponent).get();
                    // The fetch lines above run in exactly this argument order. It starts with
                    // UserSettings and passes the PageApi (featureFlags) before the LoadMoreApi
                    // (pageApi), the reverse of how that pair is ordered in case 9.
                    return new BaseViewModel(userSettings, personalizationManager, debugSettingsPreferences,
                            cookieWallConsent, favoritePhotoStore, lumiqRepository, articleHistoryRepository,
                            pollVoteTracker, newsletterRepository, configRepository, analyticsTracker, dispatcherProvider,
                            featureFlags, pageApi, liveProgramCache, videoRepository);
                }
            // Builds ContactFormViewModel from FormApi plus the eighteen shared dependencies,
            // nineteen in all. Cases 7 and 26 repeat this fetch order and this argument order
            // exactly and only append an OidcSession.
            case 4:
                {
                    TestHelperRepository testHelperRepository = (TestHelperRepository) AppComponent.getTestHelperRepositoryProvider(appComponent).get();
                    PersonalizationManager notificationsRepository = (PersonalizationManager) AppComponent.getPersonalizationManagerProvider(appComponent).get();
                    DispatcherProvider dispatcherProvider = (DispatcherProvider) AppComponent.getDispatcherProviderProvider(appComponent).get();
                    // FormApi is the one dependency here beyond the shared set; only cases 4, 7
                    // and 26 ask the component for it.
                    FormApi formApi = (FormApi) AppComponent.getFormApiProvider(appComponent).get();
                    AnalyticsTracker analyticsTracker = (AnalyticsTracker) AppComponent.getAnalyticsTrackerProvider(appComponent).get();
                    LanguageManager lumiqRepository = (LanguageManager) AppComponent.getLanguageManagerProvider(appComponent).get();
                    PageApi featureFlags = (PageApi) AppComponent.getPageApiProvider(appComponent).get();
                    LoadMoreApi pageApi = (LoadMoreApi) AppComponent.getLoadMoreApiProvider(appComponent).get();
                    ConfigRepository configRepository = (ConfigRepository) AppComponent.getConfigRepositoryProvider(appComponent).get();
                    UserSettings userSettings = (UserSettings) AppComponent.getUserSettingsProvider(appComponent).get();
                    NotificationsRepository personalizationManager = (NotificationsRepository) AppComponent.getNotificationsRepositoryProvider(appComponent).get();
                    ArticleHistoryRepository articleHistoryRepository = (ArticleHistoryRepository) AppComponent.getArticleHistoryRepositoryProvider(appComponent).get();
                    PollVoteTracker pollVoteTracker = (PollVoteTracker) AppComponent.getPollVoteTrackerProvider(appComponent).get();
                    FavoritePhotoStore newsletterRepository = (FavoritePhotoStore) AppComponent.getFavoritePhotoStoreProvider(appComponent).get();
                    DebugSettingsPreferences debugSettingsPreferences = (DebugSettingsPreferences) AppComponent.getDebugSettingsPreferencesProvider(appComponent).get();
                    LiveProgramCache favoritePhotoStore = (LiveProgramCache) AppComponent.getLiveProgramCacheProvider(appComponent).get();
                    CookieWallConsent cookieWallConsent = (CookieWallConsent) AppComponent.getCookieWallConsentProvider(appComponent).get();
                    NewsletterRepository liveProgramCache = (NewsletterRepository) AppComponent.getNewsletterRepositoryProvider(appComponent).get();
                    LumiqRepository videoRepository = (LumiqRepository) AppComponent.getLumiqRepositoryProvider(appComponent).get();
                    // The fetch lines above are in exactly this argument order, so each local can
                    // be matched to its parameter by position. Keep that in mind when adding a
                    // dependency: placing the new fetch line at the matching spot preserves the
                    // one-to-one layout.
                    return new ContactFormViewModel(testHelperRepository, notificationsRepository, dispatcherProvider,
                            formApi, analyticsTracker, lumiqRepository, featureFlags, pageApi, configRepository,
                            userSettings, personalizationManager, articleHistoryRepository, pollVoteTracker,
                            newsletterRepository, debugSettingsPreferences, favoritePhotoStore, cookieWallConsent,
                            liveProgramCache, videoRepository);
                }
            // Builds DebugSettingsViewModel from just UserSettings and DebugSettingsPreferences,
            // fetched in the order they are passed.
            case 5:
                {
                    UserSettings userSettings = (UserSettings) AppComponent.getUserSettingsProvider(appComponent).get();
                    DebugSettingsPreferences debugSettingsPreferences = (DebugSettingsPreferences) AppComponent.getDebugSettingsPreferencesProvider(appComponent).get();
                    // No DispatcherProvider or other shared dependency is needed here, so a get()
                    // with index 5 touches only these two providers of the component.
                    return new DebugSettingsViewModel(userSettings, debugSettingsPreferences);
                }
            // Builds EpgViewModel from twenty-one values: the application Context, a FeatureFlags
            // instance, the ApplicationCoroutineScope and the eighteen shared dependencies. It is
            // the only case that asks the component for FeatureFlags.
            case 6:
                {
                    // The Context comes from passing the component's application context module to
                    // og.c_2.a, not from a provider get(). Every case that needs a Context obtains
                    // it with this same call.
                    Context context = og.c_2.a(AppComponent.getApplicationContextModule(appComponent));
                    DispatcherProvider dispatcherProvider = (DispatcherProvider) AppComponent.getDispatcherProviderProvider(appComponent).get();
                    // The local named loadMoreApi holds the FeatureFlags value and is passed as
                    // the third argument; the LoadMoreApi itself is fetched further down into the
                    // local pageApi.
                    FeatureFlags loadMoreApi = (FeatureFlags) AppComponent.getFeatureFlagsProvider(appComponent).get();
                    AnalyticsTracker analyticsTracker = (AnalyticsTracker) AppComponent.getAnalyticsTrackerProvider(appComponent).get();
                    LanguageManager lumiqRepository = (LanguageManager) AppComponent.getLanguageManagerProvider(appComponent).get();
                    UserSettings userSettings = (UserSettings) AppComponent.getUserSettingsProvider(appComponent).get();
                    NotificationsRepository personalizationManager = (NotificationsRepository) AppComponent.getNotificationsRepositoryProvider(appComponent).get();
                    DebugSettingsPreferences debugSettingsPreferences = (DebugSettingsPreferences) AppComponent.getDebugSettingsPreferencesProvider(appComponent).get();
                    LiveProgramCache favoritePhotoStore = (LiveProgramCache) AppComponent.getLiveProgramCacheProvider(appComponent).get();
                    ArticleHistoryRepository articleHistoryRepository = (ArticleHistoryRepository) AppComponent.getArticleHistoryRepositoryProvider(appComponent).get();
                    PollVoteTracker pollVoteTracker = (PollVoteTracker) AppComponent.getPollVoteTrackerProvider(appComponent).get();
                    FavoritePhotoStore newsletterRepository = (FavoritePhotoStore) AppComponent.getFavoritePhotoStoreProvider(appComponent).get();
                    CookieWallConsent cookieWallConsent = (CookieWallConsent) AppComponent.getCookieWallConsentProvider(appComponent).get();
                    ConfigRepository configRepository = (ConfigRepository) AppComponent.getConfigRepositoryProvider(appComponent).get();
                    LoadMoreApi pageApi = (LoadMoreApi) AppComponent.getLoadMoreApiProvider(appComponent).get();
                    PageApi featureFlags = (PageApi) AppComponent.getPageApiProvider(appComponent).get();
                    TestHelperRepository testHelperRepository = (TestHelperRepository) AppComponent.getTestHelperRepositoryProvider(appComponent).get();
                    // The coroutine scope is returned directly by a static accessor, with no
                    // provider get() and no cast. Cases 8, 11, 12, 14, 15, 17 and 28 obtain it the
                    // same way, and they are also exactly the cases that take a Context.
                    ApplicationCoroutineScope applicationScope = AppComponent.getApplicationCoroutineScope(appComponent);
                    PersonalizationManager notificationsRepository = (PersonalizationManager) AppComponent.getPersonalizationManagerProvider(appComponent).get();
                    NewsletterRepository liveProgramCache = (NewsletterRepository) AppComponent.getNewsletterRepositoryProvider(appComponent).get();
                    LumiqRepository videoRepository = (LumiqRepository) AppComponent.getLumiqRepositoryProvider(appComponent).get();
                    // The fetch lines above run in exactly this argument order. The PageApi
                    // (featureFlags) and LoadMoreApi (pageApi) come late here, after
                    // ConfigRepository, with the LoadMoreApi first.
                    return new EpgViewModel(context, dispatcherProvider, loadMoreApi, analyticsTracker, lumiqRepository,
                            userSettings, personalizationManager, debugSettingsPreferences, favoritePhotoStore,
                            articleHistoryRepository, pollVoteTracker, newsletterRepository, cookieWallConsent,
                            configRepository, pageApi, featureFlags, testHelperRepository, applicationScope,
                            notificationsRepository, liveProgramCache, videoRepository);
                }
            // Builds FillableFormViewModel from twenty values: FormApi, OidcSession and the
            // eighteen shared dependencies. It mirrors case 4 line for line except for the
            // session.
            case 7:
                {
                    TestHelperRepository testHelperRepository = (TestHelperRepository) AppComponent.getTestHelperRepositoryProvider(appComponent).get();
                    PersonalizationManager notificationsRepository = (PersonalizationManager) AppComponent.getPersonalizationManagerProvider(appComponent).get();
                    DispatcherProvider dispatcherProvider = (DispatcherProvider) AppComponent.getDispatcherProviderProvider(appComponent).get();
                    FormApi formApi = (FormApi) AppComponent.getFormApiProvider(appComponent).get();
                    AnalyticsTracker analyticsTracker = (AnalyticsTracker) AppComponent.getAnalyticsTrackerProvider(appComponent).get();
                    LanguageManager lumiqRepository = (LanguageManager) AppComponent.getLanguageManagerProvider(appComponent).get();
                    PageApi featureFlags = (PageApi) AppComponent.getPageApiProvider(appComponent).get();
                    LoadMoreApi pageApi = (LoadMoreApi) AppComponent.getLoadMoreApiProvider(appComponent).get();
                    ConfigRepository configRepository = (ConfigRepository) AppComponent.getConfigRepositoryProvider(appComponent).get();
                    UserSettings userSettings = (UserSettings) AppComponent.getUserSettingsProvider(appComponent).get();
                    NotificationsRepository personalizationManager = (NotificationsRepository) AppComponent.getNotificationsRepositoryProvider(appComponent).get();
                    ArticleHistoryRepository articleHistoryRepository = (ArticleHistoryRepository) AppComponent.getArticleHistoryRepositoryProvider(appComponent).get();
                    PollVoteTracker pollVoteTracker = (PollVoteTracker) AppComponent.getPollVoteTrackerProvider(appComponent).get();
                    FavoritePhotoStore newsletterRepository = (FavoritePhotoStore) AppComponent.getFavoritePhotoStoreProvider(appComponent).get();
                    DebugSettingsPreferences debugSettingsPreferences = (DebugSettingsPreferences) AppComponent.getDebugSettingsPreferencesProvider(appComponent).get();
                    LiveProgramCache favoritePhotoStore = (LiveProgramCache) AppComponent.getLiveProgramCacheProvider(appComponent).get();
                    CookieWallConsent cookieWallConsent = (CookieWallConsent) AppComponent.getCookieWallConsentProvider(appComponent).get();
                    NewsletterRepository liveProgramCache = (NewsletterRepository) AppComponent.getNewsletterRepositoryProvider(appComponent).get();
                    LumiqRepository videoRepository = (LumiqRepository) AppComponent.getLumiqRepositoryProvider(appComponent).get();
                    // OidcSession is fetched last and passed as the final argument; that is the
                    // only difference from case 4's fetch list and argument list.
                    OidcSession oidcSession = (OidcSession) AppComponent.getOidcSessionProvider(appComponent).get();
                    // Twenty arguments in exactly the fetch order above, identical to case 26's
                    // list.
                    return new FillableFormViewModel(testHelperRepository, notificationsRepository, dispatcherProvider,
                            formApi, analyticsTracker, lumiqRepository, featureFlags, pageApi, configRepository,
                            userSettings, personalizationManager, articleHistoryRepository, pollVoteTracker,
                            newsletterRepository, debugSettingsPreferences, favoritePhotoStore, cookieWallConsent,
                            liveProgramCache, videoRepository, oidcSession);
                }
            // Builds HomeActivityViewModel from twenty-one values: Context,
            // ApplicationCoroutineScope, VideoRepository and the eighteen shared dependencies.
            // Context is both fetched and passed first.
            case 8:
                {
                    Context context = og.c_2.a(AppComponent.getApplicationContextModule(appComponent));
                    AnalyticsTracker analyticsTracker = (AnalyticsTracker) AppComponent.getAnalyticsTrackerProvider(appComponent).get();
                    TestHelperRepository testHelperRepository = (TestHelperRepository) AppComponent.getTestHelperRepositoryProvider(appComponent).get();
                    UserSettings userSettings = (UserSettings) AppComponent.getUserSettingsProvider(appComponent).get();
                    DebugSettingsPreferences debugSettingsPreferences = (DebugSettingsPreferences) AppComponent.getDebugSettingsPreferencesProvider(appComponent).get();
                    CookieWallConsent cookieWallConsent = (CookieWallConsent) AppComponent.getCookieWallConsentProvider(appComponent).get();
                    LiveProgramCache favoritePhotoStore = (LiveProgramCache) AppComponent.getLiveProgramCacheProvider(appComponent).get();
                    ArticleHistoryRepository articleHistoryRepository = (ArticleHistoryRepository) AppComponent.getArticleHistoryRepositoryProvider(appComponent).get();
                    PollVoteTracker pollVoteTracker = (PollVoteTracker) AppComponent.getPollVoteTrackerProvider(appComponent).get();
                    FavoritePhotoStore newsletterRepository = (FavoritePhotoStore) AppComponent.getFavoritePhotoStoreProvider(appComponent).get();
                    ConfigRepository configRepository = (ConfigRepository) AppComponent.getConfigRepositoryProvider(appComponent).get();
                    LanguageManager lumiqRepository = (LanguageManager) AppComponent.getLanguageManagerProvider(appComponent).get();
                    DispatcherProvider dispatcherProvider = (DispatcherProvider) AppComponent.getDispatcherProviderProvider(appComponent).get();
                    PageApi featureFlags = (PageApi) AppComponent.getPageApiProvider(appComponent).get();
                    LoadMoreApi pageApi = (LoadMoreApi) AppComponent.getLoadMoreApiProvider(appComponent).get();
                    NotificationsRepository personalizationManager = (NotificationsRepository) AppComponent.getNotificationsRepositoryProvider(appComponent).get();
                    ApplicationCoroutineScope applicationScope = AppComponent.getApplicationCoroutineScope(appComponent);
                    PersonalizationManager notificationsRepository = (PersonalizationManager) AppComponent.getPersonalizationManagerProvider(appComponent).get();
                    NewsletterRepository liveProgramCache = (NewsletterRepository) AppComponent.getNewsletterRepositoryProvider(appComponent).get();
                    // The local named languageManager holds the VideoRepository, not a
                    // LanguageManager; the LanguageManager sits in lumiqRepository. Cases 8, 12
                    // and 24 are the only ones that fetch a VideoRepository, and all of them use
                    // this local name for it.
                    VideoRepository languageManager = (VideoRepository) AppComponent.getVideoRepositoryProvider(appComponent).get();
                    LumiqRepository videoRepository = (LumiqRepository) AppComponent.getLumiqRepositoryProvider(appComponent).get();
                    // The fetch lines above run in exactly this argument order, with the
                    // VideoRepository (languageManager) passed second to last and the
                    // LumiqRepository (videoRepository) last.
                    return new HomeActivityViewModel(context, analyticsTracker, testHelperRepository, userSettings,
                            debugSettingsPreferences, cookieWallConsent, favoritePhotoStore, articleHistoryRepository,
                            pollVoteTracker, newsletterRepository, configRepository, lumiqRepository, dispatcherProvider,
                            featureFlags, pageApi, personalizationManager, applicationScope, notificationsRepository,
                            liveProgramCache, languageManager, videoRepository);
                }
            // Builds HomeViewModel from exactly the eighteen shared dependencies and nothing else.
            // Its argument order is the one most page-style cases reuse or extend, so it serves as
            // the reference list for cases 1, 2, 13 to 17, 19 to 21 and 28.
            case 9:
                {
                    // Fetch order here differs from the argument order below. With every value
                    // held in a local, that order only sets the timing of each provider call.
                    DispatcherProvider dispatcherProvider = (DispatcherProvider) AppComponent.getDispatcherProviderProvider(appComponent).get();
                    PageApi featureFlags = (PageApi) AppComponent.getPageApiProvider(appComponent).get();
                    ConfigRepository configRepository = (ConfigRepository) AppComponent.getConfigRepositoryProvider(appComponent).get();
                    AnalyticsTracker analyticsTracker = (AnalyticsTracker) AppComponent.getAnalyticsTrackerProvider(appComponent).get();
                    LanguageManager lumiqRepository = (LanguageManager) AppComponent.getLanguageManagerProvider(appComponent).get();
                    NotificationsRepository personalizationManager = (NotificationsRepository) AppComponent.getNotificationsRepositoryProvider(appComponent).get();
                    TestHelperRepository testHelperRepository = (TestHelperRepository) AppComponent.getTestHelperRepositoryProvider(appComponent).get();
                    ArticleHistoryRepository articleHistoryRepository = (ArticleHistoryRepository) AppComponent.getArticleHistoryRepositoryProvider(appComponent).get();
                    PollVoteTracker pollVoteTracker = (PollVoteTracker) AppComponent.getPollVoteTrackerProvider(appComponent).get();
                    FavoritePhotoStore newsletterRepository = (FavoritePhotoStore) AppComponent.getFavoritePhotoStoreProvider(appComponent).get();
                    CookieWallConsent cookieWallConsent = (CookieWallConsent) AppComponent.getCookieWallConsentProvider(appComponent).get();
                    LoadMoreApi pageApi = (LoadMoreApi) AppComponent.getLoadMoreApiProvider(appComponent).get();
                    UserSettings userSettings = (UserSettings) AppComponent.getUserSettingsProvider(appComponent).get();
                    DebugSettingsPreferences debugSettingsPreferences = (DebugSettingsPreferences) AppComponent.getDebugSettingsPreferencesProvider(appComponent).get();
                    LiveProgramCache favoritePhotoStore = (LiveProgramCache) AppComponent.getLiveProgramCacheProvider(appComponent).get();
                    PersonalizationManager notificationsRepository = (PersonalizationManager) AppComponent.getPersonalizationManagerProvider(appComponent).get();
                    NewsletterRepository liveProgramCache = (NewsletterRepository) AppComponent.getNewsletterRepositoryProvider(appComponent).get();
                    LumiqRepository videoRepository = (LumiqRepository) AppComponent.getLumiqRepositoryProvider(appComponent).get();
                    // By declared type, this eighteen-argument order is LoadMoreApi, PageApi,
                    // DebugSettingsPreferences, ArticleHistoryRepository, ConfigRepository,
                    // CookieWallConsent, LanguageManager, LumiqRepository, PollVoteTracker,
                    // TestHelperRepository, AnalyticsTracker, LiveProgramCache,
                    // NewsletterRepository, NotificationsRepository, PersonalizationManager,
                    // FavoritePhotoStore, UserSettings, DispatcherProvider. Cases 16, 19 and 20
                    // pass exactly this list, and several others insert extra values into it.
                    return new HomeViewModel(pageApi, featureFlags, debugSettingsPreferences, articleHistoryRepository,
                            configRepository, cookieWallConsent, lumiqRepository, videoRepository, pollVoteTracker,
                            testHelperRepository, analyticsTracker, favoritePhotoStore, liveProgramCache,
                            personalizationManager, notificationsRepository, newsletterRepository, userSettings,
                            dispatcherProvider);
                }
            // Builds MoreViewModel from twenty values: RegionStore, OidcSession and the eighteen
            // shared dependencies.
            case 10:
                {
                    UserSettings userSettings = (UserSettings) AppComponent.getUserSettingsProvider(appComponent).get();
                    LanguageManager lumiqRepository = (LanguageManager) AppComponent.getLanguageManagerProvider(appComponent).get();
                    AnalyticsTracker analyticsTracker = (AnalyticsTracker) AppComponent.getAnalyticsTrackerProvider(appComponent).get();
                    ConfigRepository configRepository = (ConfigRepository) AppComponent.getConfigRepositoryProvider(appComponent).get();
                    NotificationsRepository personalizationManager = (NotificationsRepository) AppComponent.getNotificationsRepositoryProvider(appComponent).get();
                    DispatcherProvider dispatcherProvider = (DispatcherProvider) AppComponent.getDispatcherProviderProvider(appComponent).get();
                    // RegionStore is fetched only by cases 10, 13, 21, 22, 23 and 25, each time
                    // through the same static accessor and cast.
                    RegionStore regionStore = (RegionStore) AppComponent.getRegionStoreProvider(appComponent).get();
                    DebugSettingsPreferences debugSettingsPreferences = (DebugSettingsPreferences) AppComponent.getDebugSettingsPreferencesProvider(appComponent).get();
                    CookieWallConsent cookieWallConsent = (CookieWallConsent) AppComponent.getCookieWallConsentProvider(appComponent).get();
                    PageApi featureFlags = (PageApi) AppComponent.getPageApiProvider(appComponent).get();
                    TestHelperRepository testHelperRepository = (TestHelperRepository) AppComponent.getTestHelperRepositoryProvider(appComponent).get();
                    LoadMoreApi pageApi = (LoadMoreApi) AppComponent.getLoadMoreApiProvider(appComponent).get();
                    ArticleHistoryRepository articleHistoryRepository = (ArticleHistoryRepository) AppComponent.getArticleHistoryRepositoryProvider(appComponent).get();
                    PollVoteTracker pollVoteTracker = (PollVoteTracker) AppComponent.getPollVoteTrackerProvider(appComponent).get();
                    FavoritePhotoStore newsletterRepository = (FavoritePhotoStore) AppComponent.getFavoritePhotoStoreProvider(appComponent).get();
                    LiveProgramCache favoritePhotoStore = (LiveProgramCache) AppComponent.getLiveProgramCacheProvider(appComponent).get();
                    PersonalizationManager notificationsRepository = (PersonalizationManager) AppComponent.getPersonalizationManagerProvider(appComponent).get();
                    NewsletterRepository liveProgramCache = (NewsletterRepository) AppComponent.getNewsletterRepositoryProvider(appComponent).get();
                    LumiqRepository videoRepository = (LumiqRepository) AppComponent.getLumiqRepositoryProvider(appComponent).get();
                    // As in the form cases, the OidcSession is fetched last and passed last.
                    OidcSession oidcSession = (OidcSession) AppComponent.getOidcSessionProvider(appComponent).get();
                    // The fetch lines above run in exactly this argument order, with RegionStore
                    // in seventh position, right after the DispatcherProvider.
                    return new MoreViewModel(userSettings, lumiqRepository, analyticsTracker, configRepository,
                            personalizationManager, dispatcherProvider, regionStore, debugSettingsPreferences,
                            cookieWallConsent, featureFlags, testHelperRepository, pageApi, articleHistoryRepository,
                            pollVoteTracker, newsletterRepository, favoritePhotoStore, notificationsRepository,
                            liveProgramCache, videoRepository, oidcSession);
                }
            // Builds NewsArticleActivityViewModel from twenty-one values: Context, FormStore,
            // ApplicationCoroutineScope and the eighteen shared dependencies.
            case 11:
                {
                    Context context = og.c_2.a(AppComponent.getApplicationContextModule(appComponent));
                    DispatcherProvider dispatcherProvider = (DispatcherProvider) AppComponent.getDispatcherProviderProvider(appComponent).get();
                    PageApi featureFlags = (PageApi) AppComponent.getPageApiProvider(appComponent).get();
                    LoadMoreApi pageApi = (LoadMoreApi) AppComponent.getLoadMoreApiProvider(appComponent).get();
                    // FormStore is fetched by this case only; the other form-related cases use
                    // FormApi instead.
                    FormStore formStore = (FormStore) AppComponent.getFormStoreProvider(appComponent).get();
                    DebugSettingsPreferences debugSettingsPreferences = (DebugSettingsPreferences) AppComponent.getDebugSettingsPreferencesProvider(appComponent).get();
                    UserSettings userSettings = (UserSettings) AppComponent.getUserSettingsProvider(appComponent).get();
                    ConfigRepository configRepository = (ConfigRepository) AppComponent.getConfigRepositoryProvider(appComponent).get();
                    CookieWallConsent cookieWallConsent = (CookieWallConsent) AppComponent.getCookieWallConsentProvider(appComponent).get();
                    LiveProgramCache favoritePhotoStore = (LiveProgramCache) AppComponent.getLiveProgramCacheProvider(appComponent).get();
                    ArticleHistoryRepository articleHistoryRepository = (ArticleHistoryRepository) AppComponent.getArticleHistoryRepositoryProvider(appComponent).get();
                    PollVoteTracker pollVoteTracker = (PollVoteTracker) AppComponent.getPollVoteTrackerProvider(appComponent).get();
                    FavoritePhotoStore newsletterRepository = (FavoritePhotoStore) AppComponent.getFavoritePhotoStoreProvider(appComponent).get();
                    TestHelperRepository testHelperRepository = (TestHelperRepository) AppComponent.getTestHelperRepositoryProvider(appComponent).get();
                    LanguageManager lumiqRepository = (LanguageManager) AppComponent.getLanguageManagerProvider(appComponent).get();
                    NotificationsRepository personalizationManager = (NotificationsRepository) AppComponent.getNotificationsRepositoryProvider(appComponent).get();
                    AnalyticsTracker analyticsTracker = (AnalyticsTracker) AppComponent.getAnalyticsTrackerProvider(appComponent).get();
                    ApplicationCoroutineScope applicationScope = AppComponent.getApplicationCoroutineScope(appComponent);
                    PersonalizationManager notificationsRepository = (PersonalizationManager) AppComponent.getPersonalizationManagerProvider(appComponent).get();
                    NewsletterRepository liveProgramCache = (NewsletterRepository) AppComponent.getNewsletterRepositoryProvider(appComponent).get();
                    LumiqRepository videoRepository = (LumiqRepository) AppComponent.getLumiqRepositoryProvider(appComponent).get();
                    // The fetch lines above run in exactly this argument order, with FormStore in
                    // fifth position and the scope just before the last three repositories.
                    return new NewsArticleActivityViewModel(context, dispatcherProvider, featureFlags, pageApi, formStore,
                            debugSettingsPreferences, userSettings, configRepository, cookieWallConsent,
                            favoritePhotoStore, articleHistoryRepository, pollVoteTracker, newsletterRepository,
                            testHelperRepository, lumiqRepository, personalizationManager, analyticsTracker,
                            applicationScope, notificationsRepository, liveProgramCache, videoRepository);
                }
            // Builds NewsArticleViewModel from twenty-two values, the most of any case: the
            // eighteen shared dependencies plus a SessionFactory, Context,
            // ApplicationCoroutineScope and VideoRepository.
            case 12:
                {
                    DispatcherProvider dispatcherProvider = (DispatcherProvider) AppComponent.getDispatcherProviderProvider(appComponent).get();
                    PageApi featureFlags = (PageApi) AppComponent.getPageApiProvider(appComponent).get();
                    AnalyticsTracker analyticsTracker = (AnalyticsTracker) AppComponent.getAnalyticsTrackerProvider(appComponent).get();
                    LanguageManager lumiqRepository = (LanguageManager) AppComponent.getLanguageManagerProvider(appComponent).get();
                    // The session factory comes from AppComponent.getImageLoader through og.c_2.b
                    // rather than from a provider get(). No other case passes it.
                    SessionFactory imageLoader = og.c_2.b(AppComponent.getImageLoader(appComponent));
                    ArticleHistoryRepository articleHistoryRepository = (ArticleHistoryRepository) AppComponent.getArticleHistoryRepositoryProvider(appComponent).get();
                    PollVoteTracker pollVoteTracker = (PollVoteTracker) AppComponent.getPollVoteTrackerProvider(appComponent).get();
                    FavoritePhotoStore newsletterRepository = (FavoritePhotoStore) AppComponent.getFavoritePhotoStoreProvider(appComponent).get();
                    DebugSettingsPreferences debugSettingsPreferences = (DebugSettingsPreferences) AppComponent.getDebugSettingsPreferencesProvider(appComponent).get();
                    // Here the Context is fetched in the middle of the list rather than first,
                    // because the constructor takes it as its tenth argument and the fetch order
                    // follows the argument order.
                    Context context = og.c_2.a(AppComponent.getApplicationContextModule(appComponent));
                    LiveProgramCache favoritePhotoStore = (LiveProgramCache) AppComponent.getLiveProgramCacheProvider(appComponent).get();
                    UserSettings userSettings = (UserSettings) AppComponent.getUserSettingsProvider(appComponent).get();
                    NotificationsRepository personalizationManager = (NotificationsRepository) AppComponent.getNotificationsRepositoryProvider(appComponent).get();
                    ConfigRepository configRepository = (ConfigRepository) AppComponent.getConfigRepositoryProvider(appComponent).get();
                    CookieWallConsent cookieWallConsent = (CookieWallConsent) AppComponent.getCookieWallConsentProvider(appComponent).get();
                    LoadMoreApi pageApi = (LoadMoreApi) AppComponent.getLoadMoreApiProvider(appComponent).get();
                    TestHelperRepository testHelperRepository = (TestHelperRepository) AppComponent.getTestHelperRepositoryProvider(appComponent).get();
                    ApplicationCoroutineScope applicationScope = AppComponent.getApplicationCoroutineScope(appComponent);
                    PersonalizationManager notificationsRepository = (PersonalizationManager) AppComponent.getPersonalizationManagerProvider(appComponent).get();
                    NewsletterRepository liveProgramCache = (NewsletterRepository) AppComponent.getNewsletterRepositoryProvider(appComponent).get();
                    // The VideoRepository is again held in the local named languageManager and
                    // goes in second to last, just before the LumiqRepository held in
                    // videoRepository.
                    VideoRepository languageManager = (VideoRepository) AppComponent.getVideoRepositoryProvider(appComponent).get();
                    LumiqRepository videoRepository = (LumiqRepository) AppComponent.getLumiqRepositoryProvider(appComponent).get();
                    // Twenty-two arguments in exactly the fetch order above, so the value passed
                    // in each position can be read off the line fetched at the same position.
                    return new NewsArticleViewModel(dispatcherProvider, featureFlags, analyticsTracker, lumiqRepository,
                            imageLoader, articleHistoryRepository, pollVoteTracker, newsletterRepository,
                            debugSettingsPreferences, context, favoritePhotoStore, userSettings, personalizationManager,
                            configRepository, cookieWallConsent, pageApi, testHelperRepository, applicationScope,
                            notificationsRepository, liveProgramCache, languageManager, videoRepository);
                }
            // Builds OnboardingViewModel from twenty values: RegionStore, DebugSettingsStore and
            // the eighteen shared dependencies.
            case 13:
                {
                    NotificationsRepository personalizationManager = (NotificationsRepository) AppComponent.getNotificationsRepositoryProvider(appComponent).get();
                    UserSettings userSettings = (UserSettings) AppComponent.getUserSettingsProvider(appComponent).get();
                    DispatcherProvider dispatcherProvider = (DispatcherProvider) AppComponent.getDispatcherProviderProvider(appComponent).get();
                    CookieWallConsent cookieWallConsent = (CookieWallConsent) AppComponent.getCookieWallConsentProvider(appComponent).get();
                    ConfigRepository configRepository = (ConfigRepository) AppComponent.getConfigRepositoryProvider(appComponent).get();
                    LanguageManager lumiqRepository = (LanguageManager) AppComponent.getLanguageManagerProvider(appComponent).get();
                    RegionStore regionStore = (RegionStore) AppComponent.getRegionStoreProvider(appComponent).get();
                    // DebugSettingsStore is returned by an instance method on the component rather
                    // than a provider, so there is no get() and no cast. Cases 21, 22 and 23
                    // obtain it the same way, and no other case uses it.
                    DebugSettingsStore debugSettingsStore = appComponent.debugSettingsStore();
                    AnalyticsTracker analyticsTracker = (AnalyticsTracker) AppComponent.getAnalyticsTrackerProvider(appComponent).get();
                    DebugSettingsPreferences debugSettingsPreferences = (DebugSettingsPreferences) AppComponent.getDebugSettingsPreferencesProvider(appComponent).get();
                    LiveProgramCache favoritePhotoStore = (LiveProgramCache) AppComponent.getLiveProgramCacheProvider(appComponent).get();
                    ArticleHistoryRepository articleHistoryRepository = (ArticleHistoryRepository) AppComponent.getArticleHistoryRepositoryProvider(appComponent).get();
                    PollVoteTracker pollVoteTracker = (PollVoteTracker) AppComponent.getPollVoteTrackerProvider(appComponent).get();
                    FavoritePhotoStore newsletterRepository = (FavoritePhotoStore) AppComponent.getFavoritePhotoStoreProvider(appComponent).get();
                    PageApi featureFlags = (PageApi) AppComponent.getPageApiProvider(appComponent).get();
                    LoadMoreApi pageApi = (LoadMoreApi) AppComponent.getLoadMoreApiProvider(appComponent).get();
                    TestHelperRepository testHelperRepository = (TestHelperRepository) AppComponent.getTestHelperRepositoryProvider(appComponent).get();
                    PersonalizationManager notificationsRepository = (PersonalizationManager) AppComponent.getPersonalizationManagerProvider(appComponent).get();
                    NewsletterRepository liveProgramCache = (NewsletterRepository) AppComponent.getNewsletterRepositoryProvider(appComponent).get();
                    LumiqRepository videoRepository = (LumiqRepository) AppComponent.getLumiqRepositoryProvider(appComponent).get();
                    // Case 9's argument order with RegionStore inserted third and
                    // DebugSettingsStore placed just before the final DispatcherProvider; case 21
                    // passes the same list.
                    return new OnboardingViewModel(pageApi, featureFlags, regionStore, debugSettingsPreferences,
                            articleHistoryRepository, configRepository, cookieWallConsent, lumiqRepository,
                            videoRepository, pollVoteTracker, testHelperRepository, analyticsTracker, favoritePhotoStore,
                            liveProgramCache, personalizationManager, notificationsRepository, newsletterRepository,
                            userSettings, debugSettingsStore, dispatcherProvider);
                }
            // Builds PageActivityViewModel from twenty values: Context, ApplicationCoroutineScope
            // and the eighteen shared dependencies.
            case 14:
                {
                    Context context = og.c_2.a(AppComponent.getApplicationContextModule(appComponent));
                    AnalyticsTracker analyticsTracker = (AnalyticsTracker) AppComponent.getAnalyticsTrackerProvider(appComponent).get();
                    UserSettings userSettings = (UserSettings) AppComponent.getUserSettingsProvider(appComponent).get();
                    NotificationsRepository personalizationManager = (NotificationsRepository) AppComponent.getNotificationsRepositoryProvider(appComponent).get();
                    DebugSettingsPreferences debugSettingsPreferences = (DebugSettingsPreferences) AppComponent.getDebugSettingsPreferencesProvider(appComponent).get();
                    CookieWallConsent cookieWallConsent = (CookieWallConsent) AppComponent.getCookieWallConsentProvider(appComponent).get();
                    LiveProgramCache favoritePhotoStore = (LiveProgramCache) AppComponent.getLiveProgramCacheProvider(appComponent).get();
                    ArticleHistoryRepository articleHistoryRepository = (ArticleHistoryRepository) AppComponent.getArticleHistoryRepositoryProvider(appComponent).get();
                    PollVoteTracker pollVoteTracker = (PollVoteTracker) AppComponent.getPollVoteTrackerProvider(appComponent).get();
                    FavoritePhotoStore newsletterRepository = (FavoritePhotoStore) AppComponent.getFavoritePhotoStoreProvider(appComponent).get();
                    LanguageManager lumiqRepository = (LanguageManager) AppComponent.getLanguageManagerProvider(appComponent).get();
                    ConfigRepository configRepository = (ConfigRepository) AppComponent.getConfigRepositoryProvider(appComponent).get();
                    DispatcherProvider dispatcherProvider = (DispatcherProvider) AppComponent.getDispatcherProviderProvider(appComponent).get();
                    PageApi featureFlags = (PageApi) AppComponent.getPageApiProvider(appComponent).get();
                    LoadMoreApi pageApi = (LoadMoreApi) AppComponent.getLoadMoreApiProvider(appComponent).get();
                    TestHelperRepository testHelperRepository = (TestHelperRepository) AppComponent.getTestHelperRepositoryProvider(appComponent).get();
                    // The scope comes from the static accessor without a provider, as in every
                    // case that also takes a Context.
                    ApplicationCoroutineScope applicationScope = AppComponent.getApplicationCoroutineScope(appComponent);
                    PersonalizationManager notificationsRepository = (PersonalizationManager) AppComponent.getPersonalizationManagerProvider(appComponent).get();
                    NewsletterRepository liveProgramCache = (NewsletterRepository) AppComponent.getNewsletterRepositoryProvider(appComponent).get();
                    LumiqRepository videoRepository = (LumiqRepository) AppComponent.getLumiqRepositoryProvider(appComponent).get();
                    // Context first, then case 9's eighteen in their order, with the
                    // ApplicationCoroutineScope inserted just before the final DispatcherProvider.
                    // Cases 15, 17 and 28 pass this same argument list.
                    return new PageActivityViewModel(context, pageApi, featureFlags, debugSettingsPreferences,
                            articleHistoryRepository, configRepository, cookieWallConsent, lumiqRepository,
                            videoRepository, pollVoteTracker, testHelperRepository, analyticsTracker, favoritePhotoStore,
                            liveProgramCache, personalizationManager, notificationsRepository, newsletterRepository,
                            userSettings, applicationScope, dispatcherProvider);
                }
            // Builds PageViewModel from the same twenty kinds of values as case 14, passed in the
            // same order.
            case 15:
                {
                    Context context = og.c_2.a(AppComponent.getApplicationContextModule(appComponent));
                    DispatcherProvider dispatcherProvider = (DispatcherProvider) AppComponent.getDispatcherProviderProvider(appComponent).get();
                    PageApi featureFlags = (PageApi) AppComponent.getPageApiProvider(appComponent).get();
                    AnalyticsTracker analyticsTracker = (AnalyticsTracker) AppComponent.getAnalyticsTrackerProvider(appComponent).get();
                    LanguageManager lumiqRepository = (LanguageManager) AppComponent.getLanguageManagerProvider(appComponent).get();
                    TestHelperRepository testHelperRepository = (TestHelperRepository) AppComponent.getTestHelperRepositoryProvider(appComponent).get();
                    UserSettings userSettings = (UserSettings) AppComponent.getUserSettingsProvider(appComponent).get();
                    NotificationsRepository personalizationManager = (NotificationsRepository) AppComponent.getNotificationsRepositoryProvider(appComponent).get();
                    DebugSettingsPreferences debugSettingsPreferences = (DebugSettingsPreferences) AppComponent.getDebugSettingsPreferencesProvider(appComponent).get();
                    ConfigRepository configRepository = (ConfigRepository) AppComponent.getConfigRepositoryProvider(appComponent).get();
                    ArticleHistoryRepository articleHistoryRepository = (ArticleHistoryRepository) AppComponent.getArticleHistoryRepositoryProvider(appComponent).get();
                    PollVoteTracker pollVoteTracker = (PollVoteTracker) AppComponent.getPollVoteTrackerProvider(appComponent).get();
                    FavoritePhotoStore newsletterRepository = (FavoritePhotoStore) AppComponent.getFavoritePhotoStoreProvider(appComponent).get();
                    CookieWallConsent cookieWallConsent = (CookieWallConsent) AppComponent.getCookieWallConsentProvider(appComponent).get();
                    LiveProgramCache favoritePhotoStore = (LiveProgramCache) AppComponent.getLiveProgramCacheProvider(appComponent).get();
                    LoadMoreApi pageApi = (LoadMoreApi) AppComponent.getLoadMoreApiProvider(appComponent).get();
                    ApplicationCoroutineScope applicationScope = AppComponent.getApplicationCoroutineScope(appComponent);
                    PersonalizationManager notificationsRepository = (PersonalizationManager) AppComponent.getPersonalizationManagerProvider(appComponent).get();
                    NewsletterRepository liveProgramCache = (NewsletterRepository) AppComponent.getNewsletterRepositoryProvider(appComponent).get();
                    LumiqRepository videoRepository = (LumiqRepository) AppComponent.getLumiqRepositoryProvider(appComponent).get();
                    // Same argument list as case 14; only the fetch order above differs, which
                    // affects when each provider runs but not the values passed.
                    return new PageViewModel(context, pageApi, featureFlags, debugSettingsPreferences,
                            articleHistoryRepository, configRepository, cookieWallConsent, lumiqRepository,
                            videoRepository, pollVoteTracker, testHelperRepository, analyticsTracker, favoritePhotoStore,
                            liveProgramCache, personalizationManager, notificationsRepository, newsletterRepository,
                            userSettings, applicationScope, dispatcherProvider);
                }
            // Builds PhotoViewerViewModel from exactly the eighteen shared dependencies, like case
            // 9.
            case 16:
                {
                    DispatcherProvider dispatcherProvider = (DispatcherProvider) AppComponent.getDispatcherProviderProvider(appComponent).get();
                    AnalyticsTracker analyticsTracker = (AnalyticsTracker) AppComponent.getAnalyticsTrackerProvider(appComponent).get();
                    LanguageManager lumiqRepository = (LanguageManager) AppComponent.getLanguageManagerProvider(appComponent).get();
                    PageApi featureFlags = (PageApi) AppComponent.getPageApiProvider(appComponent).get();
                    ConfigRepository configRepository = (ConfigRepository) AppComponent.getConfigRepositoryProvider(appComponent).get();
                    UserSettings userSettings = (UserSettings) AppComponent.getUserSettingsProvider(appComponent).get();
                    NotificationsRepository personalizationManager = (NotificationsRepository) AppComponent.getNotificationsRepositoryProvider(appComponent).get();
                    DebugSettingsPreferences debugSettingsPreferences = (DebugSettingsPreferences) AppComponent.getDebugSettingsPreferencesProvider(appComponent).get();
                    CookieWallConsent cookieWallConsent = (CookieWallConsent) AppComponent.getCookieWallConsentProvider(appComponent).get();
                    LiveProgramCache favoritePhotoStore = (LiveProgramCache) AppComponent.getLiveProgramCacheProvider(appComponent).get();
                    ArticleHistoryRepository articleHistoryRepository = (ArticleHistoryRepository) AppComponent.getArticleHistoryRepositoryProvider(appComponent).get();
                    PollVoteTracker pollVoteTracker = (PollVoteTracker) AppComponent.getPollVoteTrackerProvider(appComponent).get();
                    FavoritePhotoStore newsletterRepository = (FavoritePhotoStore) AppComponent.getFavoritePhotoStoreProvider(appComponent).get();
                    LoadMoreApi pageApi = (LoadMoreApi) AppComponent.getLoadMoreApiProvider(appComponent).get();
                    TestHelperRepository testHelperRepository = (TestHelperRepository) AppComponent.getTestHelperRepositoryProvider(appComponent).get();
                    PersonalizationManager notificationsRepository = (PersonalizationManager) AppComponent.getPersonalizationManagerProvider(appComponent).get();
                    NewsletterRepository liveProgramCache = (NewsletterRepository) AppComponent.getNewsletterRepositoryProvider(appComponent).get();
                    LumiqRepository videoRepository = (LumiqRepository) AppComponent.getLumiqRepositoryProvider(appComponent).get();
                    // Exactly case 9's argument list. Any parameter change to one of the cases
                    // sharing that list has to be made in each case's own block, because none of
                    // them share code.
                    return new PhotoViewerViewModel(pageApi, featureFlags, debugSettingsPreferences,
                            articleHistoryRepository, configRepository, cookieWallConsent, lumiqRepository,
                            videoRepository, pollVoteTracker, testHelperRepository, analyticsTracker, favoritePhotoStore,
                            liveProgramCache, personalizationManager, notificationsRepository, newsletterRepository,
                            userSettings, dispatcherProvider);
                }
            // Builds PlaylistViewModel from Context, ApplicationCoroutineScope and the eighteen
            // shared dependencies, twenty values in all.
            case 17:
                {
                    Context context = og.c_2.a(AppComponent.getApplicationContextModule(appComponent));
                    DispatcherProvider dispatcherProvider = (DispatcherProvider) AppComponent.getDispatcherProviderProvider(appComponent).get();
                    AnalyticsTracker analyticsTracker = (AnalyticsTracker) AppComponent.getAnalyticsTrackerProvider(appComponent).get();
                    LanguageManager lumiqRepository = (LanguageManager) AppComponent.getLanguageManagerProvider(appComponent).get();
                    UserSettings userSettings = (UserSettings) AppComponent.getUserSettingsProvider(appComponent).get();
                    DebugSettingsPreferences debugSettingsPreferences = (DebugSettingsPreferences) AppComponent.getDebugSettingsPreferencesProvider(appComponent).get();
                    CookieWallConsent cookieWallConsent = (CookieWallConsent) AppComponent.getCookieWallConsentProvider(appComponent).get();
                    ConfigRepository configRepository = (ConfigRepository) AppComponent.getConfigRepositoryProvider(appComponent).get();
                    NotificationsRepository personalizationManager = (NotificationsRepository) AppComponent.getNotificationsRepositoryProvider(appComponent).get();
                    LiveProgramCache favoritePhotoStore = (LiveProgramCache) AppComponent.getLiveProgramCacheProvider(appComponent).get();
                    ArticleHistoryRepository articleHistoryRepository = (ArticleHistoryRepository) AppComponent.getArticleHistoryRepositoryProvider(appComponent).get();
                    PollVoteTracker pollVoteTracker = (PollVoteTracker) AppComponent.getPollVoteTrackerProvider(appComponent).get();
                    FavoritePhotoStore newsletterRepository = (FavoritePhotoStore) AppComponent.getFavoritePhotoStoreProvider(appComponent).get();
                    LoadMoreApi pageApi = (LoadMoreApi) AppComponent.getLoadMoreApiProvider(appComponent).get();
                    PageApi featureFlags = (PageApi) AppComponent.getPageApiProvider(appComponent).get();
                    TestHelperRepository testHelperRepository = (TestHelperRepository) AppComponent.getTestHelperRepositoryProvider(appComponent).get();
                    ApplicationCoroutineScope applicationScope = AppComponent.getApplicationCoroutineScope(appComponent);
                    PersonalizationManager notificationsRepository = (PersonalizationManager) AppComponent.getPersonalizationManagerProvider(appComponent).get();
                    NewsletterRepository liveProgramCache = (NewsletterRepository) AppComponent.getNewsletterRepositoryProvider(appComponent).get();
                    LumiqRepository videoRepository = (LumiqRepository) AppComponent.getLumiqRepositoryProvider(appComponent).get();
                    // Same argument list as cases 14, 15 and 28: Context first, scope second to
                    // last, DispatcherProvider last.
                    return new PlaylistViewModel(context, pageApi, featureFlags, debugSettingsPreferences,
                            articleHistoryRepository, configRepository, cookieWallConsent, lumiqRepository,
                            videoRepository, pollVoteTracker, testHelperRepository, analyticsTracker, favoritePhotoStore,
                            liveProgramCache, personalizationManager, notificationsRepository, newsletterRepository,
                            userSettings, applicationScope, dispatcherProvider);
                }
            // Builds SearchViewModel from SearchEngine plus the eighteen shared dependencies,
            // nineteen in all. It is the only case that keeps no locals and fetches each value
            // inside the argument list.
            case 18:
                // Java evaluates these arguments left to right, so the providers are queried in
                // parameter order, starting with SearchEngine. If any get() or cast throws, the
                // remaining providers are never queried and no view model is created.
                return new SearchViewModel((SearchEngine) AppComponent.getSearchEngineProvider(appComponent).get(),
                        (DispatcherProvider) AppComponent.getDispatcherProviderProvider(appComponent).get(),
                        (AnalyticsTracker) AppComponent.getAnalyticsTrackerProvider(appComponent).get(),
                        (LanguageManager) AppComponent.getLanguageManagerProvider(appComponent).get(),
                        (PageApi) AppComponent.getPageApiProvider(appComponent).get(),
                        (ConfigRepository) AppComponent.getConfigRepositoryProvider(appComponent).get(),
                        (UserSettings) AppComponent.getUserSettingsProvider(appComponent).get(),
                        (NotificationsRepository) AppComponent.getNotificationsRepositoryProvider(appComponent).get(),
                        (DebugSettingsPreferences) AppComponent.getDebugSettingsPreferencesProvider(appComponent).get(),
                        (CookieWallConsent) AppComponent.getCookieWallConsentProvider(appComponent).get(),
                        (LiveProgramCache) AppComponent.getLiveProgramCacheProvider(appComponent).get(),
                        (ArticleHistoryRepository) AppComponent.getArticleHistoryRepositoryProvider(appComponent).get(),
                        (PollVoteTracker) AppComponent.getPollVoteTrackerProvider(appComponent).get(),
                        (FavoritePhotoStore) AppComponent.getFavoritePhotoStoreProvider(appComponent).get(),
                        (LoadMoreApi) AppComponent.getLoadMoreApiProvider(appComponent).get(),
                        (TestHelperRepository) AppComponent.getTestHelperRepositoryProvider(appComponent).get(),
                        (PersonalizationManager) AppComponent.getPersonalizationManagerProvider(appComponent).get(),
                        (NewsletterRepository) AppComponent.getNewsletterRepositoryProvider(appComponent).get(),
                        (LumiqRepository) AppComponent.getLumiqRepositoryProvider(appComponent).get());
            // Builds SettingsColorModeViewModel from exactly the eighteen shared dependencies.
            case 19:
                {
                    UserSettings userSettings = (UserSettings) AppComponent.getUserSettingsProvider(appComponent).get();
                    AnalyticsTracker analyticsTracker = (AnalyticsTracker) AppComponent.getAnalyticsTrackerProvider(appComponent).get();
                    NotificationsRepository personalizationManager = (NotificationsRepository) AppComponent.getNotificationsRepositoryProvider(appComponent).get();
                    DebugSettingsPreferences debugSettingsPreferences = (DebugSettingsPreferences) AppComponent.getDebugSettingsPreferencesProvider(appComponent).get();
                    CookieWallConsent cookieWallConsent = (CookieWallConsent) AppComponent.getCookieWallConsentProvider(appComponent).get();
                    LiveProgramCache favoritePhotoStore = (LiveProgramCache) AppComponent.getLiveProgramCacheProvider(appComponent).get();
                    ArticleHistoryRepository articleHistoryRepository = (ArticleHistoryRepository) AppComponent.getArticleHistoryRepositoryProvider(appComponent).get();
                    PollVoteTracker pollVoteTracker = (PollVoteTracker) AppComponent.getPollVoteTrackerProvider(appComponent).get();
                    FavoritePhotoStore newsletterRepository = (FavoritePhotoStore) AppComponent.getFavoritePhotoStoreProvider(appComponent).get();
                    LanguageManager lumiqRepository = (LanguageManager) AppComponent.getLanguageManagerProvider(appComponent).get();
                    ConfigRepository configRepository = (ConfigRepository) AppComponent.getConfigRepositoryProvider(appComponent).get();
                    DispatcherProvider dispatcherProvider = (DispatcherProvider) AppComponent.getDispatcherProviderProvider(appComponent).get();
                    PageApi featureFlags = (PageApi) AppComponent.getPageApiProvider(appComponent).get();
                    LoadMoreApi pageApi = (LoadMoreApi) AppComponent.getLoadMoreApiProvider(appComponent).get();
                    TestHelperRepository testHelperRepository = (TestHelperRepository) AppComponent.getTestHelperRepositoryProvider(appComponent).get();
                    PersonalizationManager notificationsRepository = (PersonalizationManager) AppComponent.getPersonalizationManagerProvider(appComponent).get();
                    NewsletterRepository liveProgramCache = (NewsletterRepository) AppComponent.getNewsletterRepositoryProvider(appComponent).get();
                    LumiqRepository videoRepository = (LumiqRepository) AppComponent.getLumiqRepositoryProvider(appComponent).get();
                    // Exactly case 9's argument list, despite the different fetch order above.
                    return new SettingsColorModeViewModel(pageApi, featureFlags, debugSettingsPreferences,
                            articleHistoryRepository, configRepository, cookieWallConsent, lumiqRepository,
                            videoRepository, pollVoteTracker, testHelperRepository, analyticsTracker, favoritePhotoStore,
                            liveProgramCache, personalizationManager, notificationsRepository, newsletterRepository,
                            userSettings, dispatcherProvider);
                }
            // Builds SettingsFontSizeViewModel from exactly the eighteen shared dependencies,
            // matching cases 9, 16 and 19.
            case 20:
                {
                    UserSettings userSettings = (UserSettings) AppComponent.getUserSettingsProvider(appComponent).get();
                    AnalyticsTracker analyticsTracker = (AnalyticsTracker) AppComponent.getAnalyticsTrackerProvider(appComponent).get();
                    NotificationsRepository personalizationManager = (NotificationsRepository) AppComponent.getNotificationsRepositoryProvider(appComponent).get();
                    DispatcherProvider dispatcherProvider = (DispatcherProvider) AppComponent.getDispatcherProviderProvider(appComponent).get();
                    ConfigRepository configRepository = (ConfigRepository) AppComponent.getConfigRepositoryProvider(appComponent).get();
                    DebugSettingsPreferences debugSettingsPreferences = (DebugSettingsPreferences) AppComponent.getDebugSettingsPreferencesProvider(appComponent).get();
                    CookieWallConsent cookieWallConsent = (CookieWallConsent) AppComponent.getCookieWallConsentProvider(appComponent).get();
                    LiveProgramCache favoritePhotoStore = (LiveProgramCache) AppComponent.getLiveProgramCacheProvider(appComponent).get();
                    LanguageManager lumiqRepository = (LanguageManager) AppComponent.getLanguageManagerProvider(appComponent).get();
                    ArticleHistoryRepository articleHistoryRepository = (ArticleHistoryRepository) AppComponent.getArticleHistoryRepositoryProvider(appComponent).get();
                    PollVoteTracker pollVoteTracker = (PollVoteTracker) AppComponent.getPollVoteTrackerProvider(appComponent).get();
                    FavoritePhotoStore newsletterRepository = (FavoritePhotoStore) AppComponent.getFavoritePhotoStoreProvider(appComponent).get();
                    PageApi featureFlags = (PageApi) AppComponent.getPageApiProvider(appComponent).get();
                    LoadMoreApi pageApi = (LoadMoreApi) AppComponent.getLoadMoreApiProvider(appComponent).get();
                    TestHelperRepository testHelperRepository = (TestHelperRepository) AppComponent.getTestHelperRepositoryProvider(appComponent).get();
                    PersonalizationManager notificationsRepository = (PersonalizationManager) AppComponent.getPersonalizationManagerProvider(appComponent).get();
                    NewsletterRepository liveProgramCache = (NewsletterRepository) AppComponent.getNewsletterRepositoryProvider(appComponent).get();
                    LumiqRepository videoRepository = (LumiqRepository) AppComponent.getLumiqRepositoryProvider(appComponent).get();
                    // Exactly case 9's argument list.
                    return new SettingsFontSizeViewModel(pageApi, featureFlags, debugSettingsPreferences,
                            articleHistoryRepository, configRepository, cookieWallConsent, lumiqRepository,
                            videoRepository, pollVoteTracker, testHelperRepository, analyticsTracker, favoritePhotoStore,
                            liveProgramCache, personalizationManager, notificationsRepository, newsletterRepository,
                            userSettings, dispatcherProvider);
                }
            // Builds SettingsNotificationsViewModel from the same twenty kinds of values as case
            // 13: RegionStore, DebugSettingsStore and the eighteen shared dependencies.
            case 21:
                {
                    UserSettings userSettings = (UserSettings) AppComponent.getUserSettingsProvider(appComponent).get();
                    NotificationsRepository personalizationManager = (NotificationsRepository) AppComponent.getNotificationsRepositoryProvider(appComponent).get();
                    AnalyticsTracker analyticsTracker = (AnalyticsTracker) AppComponent.getAnalyticsTrackerProvider(appComponent).get();
                    DispatcherProvider dispatcherProvider = (DispatcherProvider) AppComponent.getDispatcherProviderProvider(appComponent).get();
                    RegionStore regionStore = (RegionStore) AppComponent.getRegionStoreProvider(appComponent).get();
                    LanguageManager lumiqRepository = (LanguageManager) AppComponent.getLanguageManagerProvider(appComponent).get();
                    // Obtained from the component method, not a provider, as in cases 13, 22 and
                    // 23.
                    DebugSettingsStore debugSettingsStore = appComponent.debugSettingsStore();
                    ConfigRepository configRepository = (ConfigRepository) AppComponent.getConfigRepositoryProvider(appComponent).get();
                    DebugSettingsPreferences debugSettingsPreferences = (DebugSettingsPreferences) AppComponent.getDebugSettingsPreferencesProvider(appComponent).get();
                    ArticleHistoryRepository articleHistoryRepository = (ArticleHistoryRepository) AppComponent.getArticleHistoryRepositoryProvider(appComponent).get();
                    PollVoteTracker pollVoteTracker = (PollVoteTracker) AppComponent.getPollVoteTrackerProvider(appComponent).get();
                    FavoritePhotoStore newsletterRepository = (FavoritePhotoStore) AppComponent.getFavoritePhotoStoreProvider(appComponent).get();
                    CookieWallConsent cookieWallConsent = (CookieWallConsent) AppComponent.getCookieWallConsentProvider(appComponent).get();
                    LiveProgramCache favoritePhotoStore = (LiveProgramCache) AppComponent.getLiveProgramCacheProvider(appComponent).get();
                    PageApi featureFlags = (PageApi) AppComponent.getPageApiProvider(appComponent).get();
                    LoadMoreApi pageApi = (LoadMoreApi) AppComponent.getLoadMoreApiProvider(appComponent).get();
                    TestHelperRepository testHelperRepository = (TestHelperRepository) AppComponent.getTestHelperRepositoryProvider(appComponent).get();
                    PersonalizationManager notificationsRepository = (PersonalizationManager) AppComponent.getPersonalizationManagerProvider(appComponent).get();
                    NewsletterRepository liveProgramCache = (NewsletterRepository) AppComponent.getNewsletterRepositoryProvider(appComponent).get();
                    LumiqRepository videoRepository = (LumiqRepository) AppComponent.getLumiqRepositoryProvider(appComponent).get();
                    // Same argument list as case 13, with RegionStore third and DebugSettingsStore
                    // right before the DispatcherProvider.
                    return new SettingsNotificationsViewModel(pageApi, featureFlags, regionStore,
                            debugSettingsPreferences, articleHistoryRepository, configRepository, cookieWallConsent,
                            lumiqRepository, videoRepository, pollVoteTracker, testHelperRepository, analyticsTracker,
                            favoritePhotoStore, liveProgramCache, personalizationManager, notificationsRepository,
                            newsletterRepository, userSettings, debugSettingsStore, dispatcherProvider);
                }
            // Builds SettingsRegionsViewModel from eight values: RegionStore,
            // DebugSettingsPreferences, LanguageManager, AnalyticsTracker,
            // NotificationsRepository, UserSettings, DebugSettingsStore and DispatcherProvider.
            case 22:
                {
                    UserSettings userSettings = (UserSettings) AppComponent.getUserSettingsProvider(appComponent).get();
                    DispatcherProvider dispatcherProvider = (DispatcherProvider) AppComponent.getDispatcherProviderProvider(appComponent).get();
                    NotificationsRepository personalizationManager = (NotificationsRepository) AppComponent.getNotificationsRepositoryProvider(appComponent).get();
                    AnalyticsTracker analyticsTracker = (AnalyticsTracker) AppComponent.getAnalyticsTrackerProvider(appComponent).get();
                    LanguageManager lumiqRepository = (LanguageManager) AppComponent.getLanguageManagerProvider(appComponent).get();
                    DebugSettingsPreferences debugSettingsPreferences = (DebugSettingsPreferences) AppComponent.getDebugSettingsPreferencesProvider(appComponent).get();
                    RegionStore regionStore = (RegionStore) AppComponent.getRegionStoreProvider(appComponent).get();
                    // DebugSettingsStore again comes from the component method with no cast; it is
                    // fetched last but passed seventh.
                    DebugSettingsStore debugSettingsStore = appComponent.debugSettingsStore();
                    // Case 23 passes the same eight values in this same order; the
                    // NotificationsRepository arrives in the local personalizationManager.
                    return new SettingsRegionsViewModel(regionStore, debugSettingsPreferences, lumiqRepository,
                            analyticsTracker, personalizationManager, userSettings, debugSettingsStore, dispatcherProvider);
                }
            // Builds SettingsSubjectsViewModel from the same eight dependencies as case 22,
            // fetched in a different order.
            case 23:
                {
                    UserSettings userSettings = (UserSettings) AppComponent.getUserSettingsProvider(appComponent).get();
                    DispatcherProvider dispatcherProvider = (DispatcherProvider) AppComponent.getDispatcherProviderProvider(appComponent).get();
                    AnalyticsTracker analyticsTracker = (AnalyticsTracker) AppComponent.getAnalyticsTrackerProvider(appComponent).get();
                    LanguageManager lumiqRepository = (LanguageManager) AppComponent.getLanguageManagerProvider(appComponent).get();
                    NotificationsRepository personalizationManager = (NotificationsRepository) AppComponent.getNotificationsRepositoryProvider(appComponent).get();
                    RegionStore regionStore = (RegionStore) AppComponent.getRegionStoreProvider(appComponent).get();
                    DebugSettingsStore debugSettingsStore = appComponent.debugSettingsStore();
                    DebugSettingsPreferences debugSettingsPreferences = (DebugSettingsPreferences) AppComponent.getDebugSettingsPreferencesProvider(appComponent).get();
                    // Identical argument list to case 22, so the two constructors take the same
                    // parameter types in the same positions.
                    return new SettingsSubjectsViewModel(regionStore, debugSettingsPreferences, lumiqRepository,
                            analyticsTracker, personalizationManager, userSettings, debugSettingsStore, dispatcherProvider);
                }
            // Builds SettingsViewModel from six values: UserSettings, DebugSettingsPreferences,
            // CookieWallConsent, AnalyticsTracker, VideoRepository and OidcSession.
            case 24:
                {
                    UserSettings userSettings = (UserSettings) AppComponent.getUserSettingsProvider(appComponent).get();
                    DebugSettingsPreferences debugSettingsPreferences = (DebugSettingsPreferences) AppComponent.getDebugSettingsPreferencesProvider(appComponent).get();
                    CookieWallConsent cookieWallConsent = (CookieWallConsent) AppComponent.getCookieWallConsentProvider(appComponent).get();
                    AnalyticsTracker analyticsTracker = (AnalyticsTracker) AppComponent.getAnalyticsTrackerProvider(appComponent).get();
                    // The VideoRepository is held in the local named languageManager, as in cases
                    // 8 and 12.
                    VideoRepository languageManager = (VideoRepository) AppComponent.getVideoRepositoryProvider(appComponent).get();
                    OidcSession oidcSession = (OidcSession) AppComponent.getOidcSessionProvider(appComponent).get();
                    // The fetch lines above run in exactly this argument order; no
                    // DispatcherProvider is passed.
                    return new SettingsViewModel(userSettings, debugSettingsPreferences, cookieWallConsent,
                            analyticsTracker, languageManager, oidcSession);
                }
            // Builds SplashViewModel from eight values: ConfigRepository, CookieWallConsent,
            // DispatcherProvider, RegionStore, LanguageManager, UserSettings,
            // DebugSettingsPreferences and PersonalizationManager.
            case 25:
                {
                    ConfigRepository configRepository = (ConfigRepository) AppComponent.getConfigRepositoryProvider(appComponent).get();
                    CookieWallConsent cookieWallConsent = (CookieWallConsent) AppComponent.getCookieWallConsentProvider(appComponent).get();
                    DispatcherProvider dispatcherProvider = (DispatcherProvider) AppComponent.getDispatcherProviderProvider(appComponent).get();
                    RegionStore regionStore = (RegionStore) AppComponent.getRegionStoreProvider(appComponent).get();
                    LanguageManager lumiqRepository = (LanguageManager) AppComponent.getLanguageManagerProvider(appComponent).get();
                    UserSettings userSettings = (UserSettings) AppComponent.getUserSettingsProvider(appComponent).get();
                    DebugSettingsPreferences debugSettingsPreferences = (DebugSettingsPreferences) AppComponent.getDebugSettingsPreferencesProvider(appComponent).get();
                    // This case takes the PersonalizationManager (local notificationsRepository)
                    // but not the NotificationsRepository that most other cases also fetch.
                    PersonalizationManager notificationsRepository = (PersonalizationManager) AppComponent.getPersonalizationManagerProvider(appComponent).get();
                    // The fetch lines above run in exactly this argument order.
                    return new SplashViewModel(configRepository, cookieWallConsent, dispatcherProvider, regionStore,
                            lumiqRepository, userSettings, debugSettingsPreferences, notificationsRepository);
                }
            // Builds SubmitStoryFormViewModel from FormApi, OidcSession and the eighteen shared
            // dependencies, with fetch lines identical to case 7.
            case 26:
                {
                    TestHelperRepository testHelperRepository = (TestHelperRepository) AppComponent.getTestHelperRepositoryProvider(appComponent).get();
                    PersonalizationManager notificationsRepository = (PersonalizationManager) AppComponent.getPersonalizationManagerProvider(appComponent).get();
                    DispatcherProvider dispatcherProvider = (DispatcherProvider) AppComponent.getDispatcherProviderProvider(appComponent).get();
                    FormApi formApi = (FormApi) AppComponent.getFormApiProvider(appComponent).get();
                    AnalyticsTracker analyticsTracker = (AnalyticsTracker) AppComponent.getAnalyticsTrackerProvider(appComponent).get();
                    LanguageManager lumiqRepository = (LanguageManager) AppComponent.getLanguageManagerProvider(appComponent).get();
                    PageApi featureFlags = (PageApi) AppComponent.getPageApiProvider(appComponent).get();
                    LoadMoreApi pageApi = (LoadMoreApi) AppComponent.getLoadMoreApiProvider(appComponent).get();
                    ConfigRepository configRepository = (ConfigRepository) AppComponent.getConfigRepositoryProvider(appComponent).get();
                    UserSettings userSettings = (UserSettings) AppComponent.getUserSettingsProvider(appComponent).get();
                    NotificationsRepository personalizationManager = (NotificationsRepository) AppComponent.getNotificationsRepositoryProvider(appComponent).get();
                    ArticleHistoryRepository articleHistoryRepository = (ArticleHistoryRepository) AppComponent.getArticleHistoryRepositoryProvider(appComponent).get();
                    PollVoteTracker pollVoteTracker = (PollVoteTracker) AppComponent.getPollVoteTrackerProvider(appComponent).get();
                    FavoritePhotoStore newsletterRepository = (FavoritePhotoStore) AppComponent.getFavoritePhotoStoreProvider(appComponent).get();
                    DebugSettingsPreferences debugSettingsPreferences = (DebugSettingsPreferences) AppComponent.getDebugSettingsPreferencesProvider(appComponent).get();
                    LiveProgramCache favoritePhotoStore = (LiveProgramCache) AppComponent.getLiveProgramCacheProvider(appComponent).get();
                    CookieWallConsent cookieWallConsent = (CookieWallConsent) AppComponent.getCookieWallConsentProvider(appComponent).get();
                    NewsletterRepository liveProgramCache = (NewsletterRepository) AppComponent.getNewsletterRepositoryProvider(appComponent).get();
                    LumiqRepository videoRepository = (LumiqRepository) AppComponent.getLumiqRepositoryProvider(appComponent).get();
                    // OidcSession fetched last and passed last, as in cases 7 and 10.
                    OidcSession oidcSession = (OidcSession) AppComponent.getOidcSessionProvider(appComponent).get();
                    // Same twenty-argument list as case 7: case 4's list with the OidcSession
                    // appended.
                    return new SubmitStoryFormViewModel(testHelperRepository, notificationsRepository, dispatcherProvider,
                            formApi, analyticsTracker, lumiqRepository, featureFlags, pageApi, configRepository,
                            userSettings, personalizationManager, articleHistoryRepository, pollVoteTracker,
                            newsletterRepository, debugSettingsPreferences, favoritePhotoStore, cookieWallConsent,
                            liveProgramCache, videoRepository, oidcSession);
                }
            // Builds TermsAndConditionsViewModel from ConsentApi plus the eighteen shared
            // dependencies, nineteen in all.
            case 27:
                {
                    // ConsentApi is fetched by this case only, and it is both fetched and passed
                    // first.
                    ConsentApi consentApi = (ConsentApi) AppComponent.getConsentApiProvider(appComponent).get();
                    DispatcherProvider dispatcherProvider = (DispatcherProvider) AppComponent.getDispatcherProviderProvider(appComponent).get();
                    AnalyticsTracker analyticsTracker = (AnalyticsTracker) AppComponent.getAnalyticsTrackerProvider(appComponent).get();
                    LanguageManager lumiqRepository = (LanguageManager) AppComponent.getLanguageManagerProvider(appComponent).get();
                    UserSettings userSettings = (UserSettings) AppComponent.getUserSettingsProvider(appComponent).get();
                    NotificationsRepository personalizationManager = (NotificationsRepository) AppComponent.getNotificationsRepositoryProvider(appComponent).get();
                    DebugSettingsPreferences debugSettingsPreferences = (DebugSettingsPreferences) AppComponent.getDebugSettingsPreferencesProvider(appComponent).get();
                    ConfigRepository configRepository = (ConfigRepository) AppComponent.getConfigRepositoryProvider(appComponent).get();
                    CookieWallConsent cookieWallConsent = (CookieWallConsent) AppComponent.getCookieWallConsentProvider(appComponent).get();
                    ArticleHistoryRepository articleHistoryRepository = (ArticleHistoryRepository) AppComponent.getArticleHistoryRepositoryProvider(appComponent).get();
                    PollVoteTracker pollVoteTracker = (PollVoteTracker) AppComponent.getPollVoteTrackerProvider(appComponent).get();
                    FavoritePhotoStore newsletterRepository = (FavoritePhotoStore) AppComponent.getFavoritePhotoStoreProvider(appComponent).get();
                    LiveProgramCache favoritePhotoStore = (LiveProgramCache) AppComponent.getLiveProgramCacheProvider(appComponent).get();
                    PageApi featureFlags = (PageApi) AppComponent.getPageApiProvider(appComponent).get();
                    LoadMoreApi pageApi = (LoadMoreApi) AppComponent.getLoadMoreApiProvider(appComponent).get();
                    TestHelperRepository testHelperRepository = (TestHelperRepository) AppComponent.getTestHelperRepositoryProvider(appComponent).get();
                    PersonalizationManager notificationsRepository = (PersonalizationManager) AppComponent.getPersonalizationManagerProvider(appComponent).get();
                    NewsletterRepository liveProgramCache = (NewsletterRepository) AppComponent.getNewsletterRepositoryProvider(appComponent).get();
                    LumiqRepository videoRepository = (LumiqRepository) AppComponent.getLumiqRepositoryProvider(appComponent).get();
                    // The fetch lines above run in exactly this argument order.
                    return new TermsAndConditionsViewModel(consentApi, dispatcherProvider, analyticsTracker,
                            lumiqRepository, userSettings, personalizationManager, debugSettingsPreferences,
                            configRepository, cookieWallConsent, articleHistoryRepository, pollVoteTracker,
                            newsletterRepository, favoritePhotoStore, featureFlags, pageApi, testHelperRepository,
                            notificationsRepository, liveProgramCache, videoRepository);
                }
            // Builds VerticalVideoViewModel from Context, ApplicationCoroutineScope and the
            // eighteen shared dependencies.
            case 28:
                {
                    Context context = og.c_2.a(AppComponent.getApplicationContextModule(appComponent));
                    // Here the scope is fetched second, right after the Context, though the
                    // constructor takes it second to last.
                    ApplicationCoroutineScope applicationScope = AppComponent.getApplicationCoroutineScope(appComponent);
                    AnalyticsTracker analyticsTracker = (AnalyticsTracker) AppComponent.getAnalyticsTrackerProvider(appComponent).get();
                    UserSettings userSettings = (UserSettings) AppComponent.getUserSettingsProvider(appComponent).get();
                    NotificationsRepository personalizationManager = (NotificationsRepository) AppComponent.getNotificationsRepositoryProvider(appComponent).get();
                    DebugSettingsPreferences debugSettingsPreferences = (DebugSettingsPreferences) AppComponent.getDebugSettingsPreferencesProvider(appComponent).get();
                    CookieWallConsent cookieWallConsent = (CookieWallConsent) AppComponent.getCookieWallConsentProvider(appComponent).get();
                    LiveProgramCache favoritePhotoStore = (LiveProgramCache) AppComponent.getLiveProgramCacheProvider(appComponent).get();
                    ArticleHistoryRepository articleHistoryRepository = (ArticleHistoryRepository) AppComponent.getArticleHistoryRepositoryProvider(appComponent).get();
                    PollVoteTracker pollVoteTracker = (PollVoteTracker) AppComponent.getPollVoteTrackerProvider(appComponent).get();
                    FavoritePhotoStore newsletterRepository = (FavoritePhotoStore) AppComponent.getFavoritePhotoStoreProvider(appComponent).get();
                    LanguageManager lumiqRepository = (LanguageManager) AppComponent.getLanguageManagerProvider(appComponent).get();
                    ConfigRepository configRepository = (ConfigRepository) AppComponent.getConfigRepositoryProvider(appComponent).get();
                    DispatcherProvider dispatcherProvider = (DispatcherProvider) AppComponent.getDispatcherProviderProvider(appComponent).get();
                    PageApi featureFlags = (PageApi) AppComponent.getPageApiProvider(appComponent).get();
                    LoadMoreApi pageApi = (LoadMoreApi) AppComponent.getLoadMoreApiProvider(appComponent).get();
                    TestHelperRepository testHelperRepository = (TestHelperRepository) AppComponent.getTestHelperRepositoryProvider(appComponent).get();
                    PersonalizationManager notificationsRepository = (PersonalizationManager) AppComponent.getPersonalizationManagerProvider(appComponent).get();
                    NewsletterRepository liveProgramCache = (NewsletterRepository) AppComponent.getNewsletterRepositoryProvider(appComponent).get();
                    LumiqRepository videoRepository = (LumiqRepository) AppComponent.getLumiqRepositoryProvider(appComponent).get();
                    // Same argument list as cases 14, 15 and 17.
                    return new VerticalVideoViewModel(context, pageApi, featureFlags, debugSettingsPreferences,
                            articleHistoryRepository, configRepository, cookieWallConsent, lumiqRepository,
                            videoRepository, pollVoteTracker, testHelperRepository, analyticsTracker, favoritePhotoStore,
                            liveProgramCache, personalizationManager, notificationsRepository, newsletterRepository,
                            userSettings, applicationScope, dispatcherProvider);
                }
            // Builds WebPageViewModel from a single AnalyticsTracker, the smallest dependency set
            // together with case 0.
            case 29:
                {
                    AnalyticsTracker analyticsTracker = (AnalyticsTracker) AppComponent.getAnalyticsTrackerProvider(appComponent).get();
                    return new WebPageViewModel(analyticsTracker);
                }
            // Reached for any index outside 0 to 29, negatives included. A factory built with
            // index 30, for example, throws an AssertionError with the message "30" on every get()
            // call, because the index is final and this is the only place it is checked.
            default:
                throw new AssertionError(index);
        }
    }
}
