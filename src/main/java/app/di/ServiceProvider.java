/*
 * Resolves one dependency per instance: the binding index fixed at construction picks a branch in
 * get(). That branch either builds a new object from the component's context and other providers,
 * or pulls a ready-made API object out of the AppServices instance from servicesClassProvider. One
 * branch constructs AppServices itself from a broadcaster resource, secure preferences, a Firebase
 * repository, the language accept header and a debug flag. Indices with no branch throw
 * AssertionError.
 */
package app.di;

import android.content.Context;

import app.api.ConsentApi;
import app.api.AuthorRepository;
import app.api.PageApi;
import api.LiveApi;
import api.AdsApi;
import app.api.RegionStore;
import api.PollApi;
import app.api.FormApi;
import app.api.SearchEngine;
import app.api.LoadMoreApi;
import app.api.NewsletterApi;
import api.HistoryApi;
import app.api.FormStore;
import app.api.FeatureFlags;
import app.auth.EncryptedPrefs;
import app.common.Broadcaster;
import dispatchers.DispatcherProvider;
import app.data.repository.FavoritePhotoStore;
import app.data.repository.LiveProgramCache;
import app.data.repository.NewsletterRepository;
import app.data.repository.NotificationsRepository;
import app.data.repository.PersonalizationManager;
import app.data.repository.UserSettings;
import app.debug.DebugSettingsPreferences;
import app.debugsettings.DebugSettingsStore;
import app.firebase.FirebaseHandler;
import app.home.state.TimeFilters;
import providers.DependencyProvider;
import app.core.AnalyticsTracker;
import app.core.ArticleHistoryRepository;
import app.core.ConfigRepository;
import app.core.CookieWallConsent;
import app.repository.FirebaseRepository;
import app.repository.InfotainmentRepository;
import app.core.LanguageManager;
import app.core.LumiqRepository;
import app.core.PollVoteTracker;
import app.core.TestHelperRepository;
import app.core.VideoRepository;
import factories.FragmentWrapperIntentFactory;
import app.device.log.OidcSession;

import dagger.internal.Preconditions;

import kotlin.jvm.internal.Intrinsics;

import nl.eenlimburg.app.R;

/**
 * Creates the singleton bindings of {@link AppComponent}, chosen by binding index.
 */
public final class ServiceProvider implements dagger.internal.Provider {
    /**
     * The component whose module fields, context holder and providers every branch reads. It is
     * consulted afresh on each get() call, never copied from.
     */
    public final AppComponent module;
    /**
     * Selects the branch in get(). Only 0 to 36 have a case, so any new index needs a matching
     * case or get() throws AssertionError.
     */
    public final int bindingIndex;

    /**
     * Neither argument is checked; a null component only fails at the first get() call.
     */
    public ServiceProvider(AppComponent dependencyContainer, int bindingIndex) {
        module = dependencyContainer;
        this.bindingIndex = bindingIndex;
    }

    @Override
    public final Object get() {
        AppComponent dependencyContainer = module;
        int i = this.bindingIndex;
        // Each branch keeps the same order. It reads the module field and inputs, dereferences the
        // module with getClass(), checks the inputs with Intrinsics, then constructs or extracts.
        // Constructing branches create a new object on every get() call.
        switch (i) {
            case 0: {
                DependencyProvider providerModule = dependencyContainer.contextProvider;
                AppServices servicesClass = (AppServices) dependencyContainer.servicesClassProvider.get();
                // getClass() is a bare dereference. A null module throws NullPointerException
                // here, before any object is made.
                providerModule.getClass();
                // Kotlin's parameter check, applied here to a provider's result, throws with
                // "servicesClass" in its message when the provider yields null.
                Intrinsics.checkNotNullParameter(servicesClass, "servicesClass");
                UserSettings settings = servicesClass.settings;
                // Dagger's checkNotNullFromProvides throws NullPointerException when the
                // AppServices field is null, so a missing UserSettings surfaces here rather than
                // in whatever consumes it.
                Preconditions.checkNotNullFromProvides(settings);
                return settings;
            }
            case 1: {
                FragmentWrapperIntentFactory serviceModule = dependencyContainer.playbackProvider;
                // The Context read from contextHolder is rejected if null, so a holder without a
                // context fails at this point rather than inside a constructor.
                Context context = dependencyContainer.contextHolder.a;
                Preconditions.checkNotNullFromProvides(context);
                EncryptedPrefs secureDataStore = (EncryptedPrefs) dependencyContainer.secureDataStoreProvider.get();
                FirebaseRepository firebaseRepository = (FirebaseRepository) dependencyContainer.firebaseRepositoryProvider.get();
                LanguageManager languageRepository = (LanguageManager) dependencyContainer.languageRepositoryProvider.get();
                DebugSettingsPreferences debugSettingsRepository = (DebugSettingsPreferences) dependencyContainer.debugSettingsRepositoryProvider.get();
                serviceModule.getClass();
                // All four inputs are resolved from their providers before any of them is checked,
                // so their own construction happens first even if a later check fails.
                Intrinsics.checkNotNullParameter(secureDataStore, "secureDataStore");
                Intrinsics.checkNotNullParameter(firebaseRepository, "firebaseRepository");
                Intrinsics.checkNotNullParameter(languageRepository, "languageRepository");
                Intrinsics.checkNotNullParameter(debugSettingsRepository, "debugSettingsRepository");
                // The broadcaster is named by a string resource. Broadcaster.valueOf maps that
                // text to a Broadcaster, so the resource must hold a name valueOf accepts, or
                // AppServices is never built.
                String broadcasterName = context.getString(R.string.common_broadcaster);
                Intrinsics.checkNotNullExpressionValue(broadcasterName, "getString(...)");
                Broadcaster broadcaster = Broadcaster.valueOf(broadcasterName);
                // The accept header is read once and handed over as a String value; a later change
                // on the LanguageManager does not reach this AppServices.
                String contentAcceptHeader = languageRepository.contentAcceptHeader;
                // The "profiles_enabled" preference defaults to false and is passed by value.
                // Toggling it after this point does not change an AppServices already built.
                boolean profilesEnabled = debugSettingsRepository.getPreferences().getBoolean("profiles_enabled", false);
                return new AppServices(broadcaster, secureDataStore, firebaseRepository, contentAcceptHeader, profilesEnabled);
            }
            case 2: {
                FragmentWrapperIntentFactory serviceModule = dependencyContainer.dataProvider;
                Context context = dependencyContainer.contextHolder.a;
                Preconditions.checkNotNullFromProvides(context);
                serviceModule.getClass();
                // Only the context reaches EncryptedPrefs; the module field is dereferenced but
                // not otherwise used.
                return new EncryptedPrefs(context);
            }
            case 3: {
                dependencyContainer.dataProvider.getClass();
                // FirebaseRepository takes no arguments, so this branch needs nothing except a
                // non-null dataProvider.
                return new FirebaseRepository();
            }
            case 4: {
                FragmentWrapperIntentFactory serviceModule = dependencyContainer.ioProvider;
                Context context = dependencyContainer.contextHolder.a;
                Preconditions.checkNotNullFromProvides(context);
                serviceModule.getClass();
                // Cases 1, 16 and 29 read contentAcceptHeader from a LanguageManager obtained
                // through languageRepositoryProvider, and case 27 stores one on a PageApi.
                return new LanguageManager(context);
            }
            case 5: {
                DependencyProvider providerModule = dependencyContainer.httpProvider;
                Context context = dependencyContainer.contextHolder.a;
                Preconditions.checkNotNullFromProvides(context);
                providerModule.getClass();
                // DebugSettingsPreferences is built from the context alone. Cases 1 and 9 receive
                // one through debugSettingsRepositoryProvider, and case 1 reads its preferences.
                return new DebugSettingsPreferences(context);
            }
            case 6: {
                FragmentWrapperIntentFactory serviceModule = dependencyContainer.playbackProvider;
                FirebaseHandler firebaseHandler = (FirebaseHandler) dependencyContainer.firebaseHandlerProvider.get();
                serviceModule.getClass();
                Intrinsics.checkNotNullParameter(firebaseHandler, "firebaseHandler");
                // The FirebaseHandler is fetched from firebaseHandlerProvider and null-checked
                // before NotificationsRepository is constructed around it.
                return new NotificationsRepository(firebaseHandler);
            }
            case 7: {
                dependencyContainer.playbackProvider.getClass();
                return new FirebaseHandler();
            }
            case 8: {
                dependencyContainer.cacheProvider.getClass();
                // A new DispatcherProvider per call. Cases 18, 19 and 24 obtain theirs through
                // dispatcherProviderProvider.
                return new DispatcherProvider();
            }
            case 9: {
                DependencyProvider providerModule = dependencyContainer.hostProvider;
                Context context = dependencyContainer.contextHolder.a;
                Preconditions.checkNotNullFromProvides(context);
                UserSettings settingsRepository = (UserSettings) dependencyContainer.settingsRepositoryProvider.get();
                DebugSettingsPreferences debugSettingsRepository = (DebugSettingsPreferences) dependencyContainer.debugSettingsRepositoryProvider.get();
                providerModule.getClass();
                Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
                Intrinsics.checkNotNullParameter(debugSettingsRepository, "debugSettingsRepository");
                // AnalyticsTracker receives the context, the user settings and the debug
                // preferences. Both repositories are fetched before either is checked.
                return new AnalyticsTracker(context, settingsRepository, debugSettingsRepository);
            }
            case 10: {
                DependencyProvider providerModule = dependencyContainer.sessionProvider;
                LiveApi infotainmentApi = (LiveApi) dependencyContainer.infotainmentApiProvider.get();
                LanguageManager languageRepository = (LanguageManager) dependencyContainer.languageRepositoryProvider.get();
                Context context = dependencyContainer.contextHolder.a;
                Preconditions.checkNotNullFromProvides(context);
                providerModule.getClass();
                Intrinsics.checkNotNullParameter(infotainmentApi, "infotainmentApi");
                Intrinsics.checkNotNullParameter(languageRepository, "languageRepository");
                // InfotainmentRepository gets the context, the LiveApi from
                // infotainmentApiProvider and the language manager, in that constructor order.
                return new InfotainmentRepository(context, infotainmentApi, languageRepository);
            }
            case 11: {
                FragmentWrapperIntentFactory serviceModule = dependencyContainer.playbackProvider;
                AppServices servicesClass = (AppServices) dependencyContainer.servicesClassProvider.get();
                serviceModule.getClass();
                Intrinsics.checkNotNullParameter(servicesClass, "servicesClass");
                LiveApi liveService = servicesClass.liveService;
                // Like cases 0, 12, 13, 15, 20, 21, 23, 25, 26, 28, 31, 32, 33, 35 and 36, this
                // branch only extracts one AppServices field and rejects null. The returned object
                // has the field's declared type, here LiveApi, whatever the field is called.
                Preconditions.checkNotNullFromProvides(liveService);
                return liveService;
            }
            case 12: {
                FragmentWrapperIntentFactory serviceModule = dependencyContainer.playbackProvider;
                AppServices servicesClass = (AppServices) dependencyContainer.servicesClassProvider.get();
                serviceModule.getClass();
                Intrinsics.checkNotNullParameter(servicesClass, "servicesClass");
                FormStore subscriptionService = servicesClass.subscriptionService;
                Preconditions.checkNotNullFromProvides(subscriptionService);
                return subscriptionService;
            }
            case 13: {
                FragmentWrapperIntentFactory serviceModule = dependencyContainer.dataProvider;
                AppServices servicesClass = (AppServices) dependencyContainer.servicesClassProvider.get();
                serviceModule.getClass();
                Intrinsics.checkNotNullParameter(servicesClass, "servicesClass");
                OidcSession syncController = servicesClass.syncController;
                Preconditions.checkNotNullFromProvides(syncController);
                return syncController;
            }
            case 14: {
                dependencyContainer.logProvider.getClass();
                // TestHelperRepository takes no arguments; only the logProvider field must be
                // non-null.
                return new TestHelperRepository();
            }
            case 15: {
                FragmentWrapperIntentFactory serviceModule = dependencyContainer.playbackProvider;
                AppServices servicesClass = (AppServices) dependencyContainer.servicesClassProvider.get();
                serviceModule.getClass();
                Intrinsics.checkNotNullParameter(servicesClass, "servicesClass");
                AuthorRepository favoritesService = servicesClass.favoritesService;
                Preconditions.checkNotNullFromProvides(favoritesService);
                return favoritesService;
            }
            case 16: {
                FragmentWrapperIntentFactory serviceModule = dependencyContainer.playbackProvider;
                AppServices servicesClass = (AppServices) dependencyContainer.servicesClassProvider.get();
                LanguageManager languageRepository = (LanguageManager) dependencyContainer.languageRepositoryProvider.get();
                serviceModule.getClass();
                Intrinsics.checkNotNullParameter(servicesClass, "servicesClass");
                Intrinsics.checkNotNullParameter(languageRepository, "languageRepository");
                String contentAcceptHeader = languageRepository.contentAcceptHeader;
                FeatureFlags tokenService = servicesClass.tokenService;
                LiveProgramCache liveProgramCache = new LiveProgramCache(tokenService, contentAcceptHeader);
                // The filter is assigned after construction, so the returned cache always carries
                // the TimeFilters.create() value, whatever the constructor set.
                liveProgramCache.filter = TimeFilters.create();
                return liveProgramCache;
            }
            case 17: {
                Context context = dependencyContainer.contextHolder.a;
                Preconditions.checkNotNullFromProvides(context);
                // No module field is touched in this branch; only the context is needed.
                return new ArticleHistoryRepository(context);
            }
            case 18: {
                DependencyProvider providerModule = dependencyContainer.networkProvider;
                Context context = dependencyContainer.contextHolder.a;
                Preconditions.checkNotNullFromProvides(context);
                // The scope, dispatcher and poll API are all resolved before any check runs, so
                // each of their branches builds first.
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) dependencyContainer.coroutineScopeProvider.get();
                DispatcherProvider dispatcherProvider = (DispatcherProvider) dependencyContainer.dispatcherProviderProvider.get();
                PollApi pollApi = (PollApi) dependencyContainer.pollApiProvider.get();
                providerModule.getClass();
                Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
                Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
                Intrinsics.checkNotNullParameter(pollApi, "pollApi");
                // PollVoteTracker is handed the context, the coroutine scope, the dispatcher
                // provider and the poll API, in that order.
                return new PollVoteTracker(context, coroutineScope, dispatcherProvider, pollApi);
            }
            case 19: {
                FragmentWrapperIntentFactory serviceModule = dependencyContainer.cacheProvider;
                DispatcherProvider dispatcherProvider = (DispatcherProvider) dependencyContainer.dispatcherProviderProvider.get();
                serviceModule.getClass();
                Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
                // Wraps an expression that takes dispatcherProvider.io in a CoroutineScope. A new
                // scope is made on every call to this branch.
                return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(com.bumptech.glide.d_2.b().q0(dispatcherProvider.io));
            }
            case 20: {
                FragmentWrapperIntentFactory serviceModule = dependencyContainer.playbackProvider;
                AppServices servicesClass = (AppServices) dependencyContainer.servicesClassProvider.get();
                serviceModule.getClass();
                Intrinsics.checkNotNullParameter(servicesClass, "servicesClass");
                PollApi configService = servicesClass.configService;
                Preconditions.checkNotNullFromProvides(configService);
                return configService;
            }
            case 21: {
                DependencyProvider serviceModule = dependencyContainer.analyticsProvider;
                AppServices servicesClass = (AppServices) dependencyContainer.servicesClassProvider.get();
                serviceModule.getClass();
                Intrinsics.checkNotNullParameter(servicesClass, "servicesClass");
                FavoritePhotoStore accountService = servicesClass.accountService;
                Preconditions.checkNotNullFromProvides(accountService);
                return accountService;
            }
            case 22: {
                FragmentWrapperIntentFactory providerModule = dependencyContainer.clockProvider;
                HistoryApi settingsApi = (HistoryApi) dependencyContainer.settingsApiProvider.get();
                Context context = dependencyContainer.contextHolder.a;
                Preconditions.checkNotNullFromProvides(context);
                providerModule.getClass();
                Intrinsics.checkNotNullParameter(settingsApi, "settingsApi");
                // ConfigRepository is built from the context and the HistoryApi obtained through
                // settingsApiProvider.
                return new ConfigRepository(context, settingsApi);
            }
            case 23: {
                FragmentWrapperIntentFactory serviceModule = dependencyContainer.playbackProvider;
                AppServices servicesClass = (AppServices) dependencyContainer.servicesClassProvider.get();
                serviceModule.getClass();
                Intrinsics.checkNotNullParameter(servicesClass, "servicesClass");
                HistoryApi historyService = servicesClass.historyService;
                Preconditions.checkNotNullFromProvides(historyService);
                return historyService;
            }
            case 24: {
                FragmentWrapperIntentFactory serviceModule = dependencyContainer.consentProvider;
                Context context = dependencyContainer.contextHolder.a;
                Preconditions.checkNotNullFromProvides(context);
                DispatcherProvider dispatcherProvider = (DispatcherProvider) dependencyContainer.dispatcherProviderProvider.get();
                // Fetching the tracking, personalisation and terms providers here builds their own
                // dependencies before CookieWallConsent exists.
                AnalyticsTracker trackingRepository = (AnalyticsTracker) dependencyContainer.trackingRepositoryProvider.get();
                PersonalizationManager personalizationRepository = (PersonalizationManager) dependencyContainer.personalizationRepositoryProvider.get();
                ConsentApi termsAndConditionsApi = (ConsentApi) dependencyContainer.consentApi.get();
                // getServicesClient() is a method on the component rather than a provider. Its
                // result is the one input of the six that is not passed through an Intrinsics
                // check.
                DebugSettingsStore debugSettingsStore = dependencyContainer.getServicesClient();
                serviceModule.getClass();
                Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
                Intrinsics.checkNotNullParameter(trackingRepository, "trackingRepository");
                Intrinsics.checkNotNullParameter(personalizationRepository, "personalizationRepository");
                Intrinsics.checkNotNullParameter(termsAndConditionsApi, "termsAndConditionsApi");
                return new CookieWallConsent(context, dispatcherProvider, trackingRepository, personalizationRepository, termsAndConditionsApi, debugSettingsStore);
            }
            case 25: {
                DependencyProvider providerModule = dependencyContainer.eventProvider;
                AppServices servicesClass = (AppServices) dependencyContainer.servicesClassProvider.get();
                providerModule.getClass();
                Intrinsics.checkNotNullParameter(servicesClass, "servicesClass");
                PersonalizationManager pagingService = servicesClass.pagingService;
                Preconditions.checkNotNullFromProvides(pagingService);
                return pagingService;
            }
            case 26: {
                FragmentWrapperIntentFactory serviceModule = dependencyContainer.playbackProvider;
                AppServices servicesClass = (AppServices) dependencyContainer.servicesClassProvider.get();
                serviceModule.getClass();
                Intrinsics.checkNotNullParameter(servicesClass, "servicesClass");
                ConsentApi recommendationService = servicesClass.recommendationService;
                Preconditions.checkNotNullFromProvides(recommendationService);
                return recommendationService;
            }
            case 27: {
                FragmentWrapperIntentFactory serviceModule = dependencyContainer.playbackProvider;
                AppServices servicesClass = (AppServices) dependencyContainer.servicesClassProvider.get();
                serviceModule.getClass();
                Intrinsics.checkNotNullParameter(servicesClass, "servicesClass");
                PageApi featureFlags = servicesClass.featureFlags;
                Preconditions.checkNotNullFromProvides(featureFlags);
                // The PageApi taken from AppServices gets a LanguageManager before it is returned.
                // The assignment happens on every get() call and replaces any earlier value on
                // that object.
                featureFlags.languageRepository = (LanguageManager) dependencyContainer.languageRepositoryProvider.get();
                return featureFlags;
            }
            case 28: {
                FragmentWrapperIntentFactory serviceModule = dependencyContainer.playbackProvider;
                AppServices servicesClass = (AppServices) dependencyContainer.servicesClassProvider.get();
                serviceModule.getClass();
                Intrinsics.checkNotNullParameter(servicesClass, "servicesClass");
                LoadMoreApi searchService = servicesClass.searchService;
                Preconditions.checkNotNullFromProvides(searchService);
                return searchService;
            }
            case 29: {
                FragmentWrapperIntentFactory serviceModule = dependencyContainer.playbackProvider;
                AppServices servicesClass = (AppServices) dependencyContainer.servicesClassProvider.get();
                LanguageManager languageRepository = (LanguageManager) dependencyContainer.languageRepositoryProvider.get();
                UserSettings settingsRepository = (UserSettings) dependencyContainer.settingsRepositoryProvider.get();
                serviceModule.getClass();
                Intrinsics.checkNotNullParameter(servicesClass, "servicesClass");
                Intrinsics.checkNotNullParameter(languageRepository, "languageRepository");
                Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
                String contentAcceptHeader = languageRepository.contentAcceptHeader;
                NewsletterApi analyticsTracker = servicesClass.analyticsTracker;
                // NewsletterRepository receives the NewsletterApi field of AppServices as read,
                // together with the language header and the user settings. That field is not put
                // through checkNotNullFromProvides.
                return new NewsletterRepository(analyticsTracker, contentAcceptHeader, settingsRepository);
            }
            case 30: {
                FragmentWrapperIntentFactory serviceModule = dependencyContainer.busProvider;
                AdsApi lumiqApi = (AdsApi) dependencyContainer.lumiqApi.get();
                serviceModule.getClass();
                Intrinsics.checkNotNullParameter(lumiqApi, "lumiqApi");
                // Wraps the AdsApi resolved from the component's lumiqApi provider in a new
                // repository on each call.
                return new LumiqRepository(lumiqApi);
            }
            case 31: {
                FragmentWrapperIntentFactory serviceModule = dependencyContainer.playbackProvider;
                AppServices servicesClass = (AppServices) dependencyContainer.servicesClassProvider.get();
                serviceModule.getClass();
                Intrinsics.checkNotNullParameter(servicesClass, "servicesClass");
                AdsApi adsService = servicesClass.adsService;
                Preconditions.checkNotNullFromProvides(adsService);
                return adsService;
            }
            case 32: {
                FragmentWrapperIntentFactory serviceModule = dependencyContainer.playbackProvider;
                AppServices servicesClass = (AppServices) dependencyContainer.servicesClassProvider.get();
                serviceModule.getClass();
                Intrinsics.checkNotNullParameter(servicesClass, "servicesClass");
                FormApi profileService = servicesClass.profileService;
                Preconditions.checkNotNullFromProvides(profileService);
                return profileService;
            }
            case 33: {
                FragmentWrapperIntentFactory serviceModule = dependencyContainer.playbackProvider;
                AppServices servicesClass = (AppServices) dependencyContainer.servicesClassProvider.get();
                serviceModule.getClass();
                Intrinsics.checkNotNullParameter(servicesClass, "servicesClass");
                FeatureFlags tokenService = servicesClass.tokenService;
                Preconditions.checkNotNullFromProvides(tokenService);
                return tokenService;
            }
            case 34: {
                Context context = dependencyContainer.contextHolder.a;
                Preconditions.checkNotNullFromProvides(context);
                AnalyticsTracker trackingRepository = (AnalyticsTracker) dependencyContainer.trackingRepositoryProvider.get();
                // Like case 17, this branch skips the module fields. It needs only the context and
                // the AnalyticsTracker from trackingRepositoryProvider.
                return new VideoRepository(context, trackingRepository);
            }
            case 35: {
                FragmentWrapperIntentFactory serviceModule = dependencyContainer.playbackProvider;
                AppServices servicesClass = (AppServices) dependencyContainer.servicesClassProvider.get();
                serviceModule.getClass();
                Intrinsics.checkNotNullParameter(servicesClass, "servicesClass");
                RegionStore playlistService = servicesClass.playlistService;
                Preconditions.checkNotNullFromProvides(playlistService);
                return playlistService;
            }
            case 36: {
                FragmentWrapperIntentFactory serviceModule = dependencyContainer.playbackProvider;
                AppServices servicesClass = (AppServices) dependencyContainer.servicesClassProvider.get();
                serviceModule.getClass();
                Intrinsics.checkNotNullParameter(servicesClass, "servicesClass");
                SearchEngine programService = servicesClass.programService;
                Preconditions.checkNotNullFromProvides(programService);
                return programService;
            }
            default:
                // Indices outside 0 to 36 throw AssertionError carrying the index; for example, 37
                // gives an error whose message is "37".
                throw new AssertionError(i);
        }
    }
}
