/*
 * Builds the app's network service layer in one constructor. It picks base hosts from the
 * environment stored in a new UserSettings, builds one HttpClient, and constructs the API clients
 * on those hosts with a shared log level. Two stores pair the settings with a client, and the
 * device flag decides which client and session objects are built. All nineteen syncable services
 * then get one SyncCoordinator, an enabled flag and two listeners. A background refresh task
 * starts only after every field is set.
 */
package app.di;

import actions.ActionWrapper;

import api.AdsApi;
import app.api.AnonymousAuthApi;
import app.api.AuthApi;
import app.api.AuthorRepository;
import api.PollApi;
import app.api.ConsentApi;
import api.ContentApi;
import app.api.FavoritePhotoService;
import app.api.FeatureFlags;
import app.api.FormApi;
import app.api.FormStore;
import api.HistoryApi;
import api.LiveApi;
import app.api.LoadMoreApi;
import app.api.NewsletterApi;
import app.api.PageApi;
import app.api.RecommendationApi;
import app.api.RegionStore;
import app.api.SearchEngine;

import app.auth.EncryptedPrefs;

import app.core.DeviceTokenProvider;

import app.data.repository.DeviceTokenStore;
import app.data.repository.FavoritePhotoStore;
import app.data.repository.Environment;
import app.data.repository.PersonalizationManager;
import app.data.repository.UserSettings;

import app.debugsettings.DebugSettingsStore;
import app.debugsettings.DeviceRepositoryImpl;

import app.device.log.NpoSessionManager;
import app.device.log.NullOidcSession;
import app.device.log.OidcSession;

import app.dispatch.ThunkTask;

import dispatchers.DispatcherPool;

import com.google.android.gms.internal.measurement.z1_2;

import launcher.CoroutineLauncher;

import functions.ContentFunction;

import internal.ClassRef;
import internal.ClassReferences;
import internal.LambdaBase;

import scopes.DimensionUtils;

import factories.FragmentWrapperIntentFactory;

import storage.PreferenceStore;

import collections.CollectionErrors;

import http.SyncCoordinator;
import http.SyncableService;

import checks.Assertions;

import httpclient.HttpClient;
import httpclient.HttpClientBuilder;

import app.common.Broadcaster;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field is final and set in the constructor. Field names do not match their types
 * (featureFlags holds a PageApi, playlistService a RegionStore), so go by the type.
 */
public final class AppServices {
    public final UserSettings settings;
    public final String apiBaseUrl;
    public final String authBaseUrl;
    public final String hyperionBaseUrl;
    public final String npoidBaseUrl;
    public final String widgetsBaseUrl;
    public final HttpClient httpClient;
    public final PageApi featureFlags;
    public final RegionStore playlistService;
    public final SearchEngine programService;
    public final LoadMoreApi searchService;
    public final LiveApi liveService;
    public final AuthorRepository favoritesService;
    public final FormApi profileService;
    public final ConsentApi recommendationService;
    public final HistoryApi historyService;
    public final FeatureFlags tokenService;
    public final FormStore subscriptionService;
    public final PollApi configService;
    public final NewsletterApi analyticsTracker;
    public final AdsApi adsService;
    public final PersonalizationManager pagingService;
    public final FavoritePhotoStore accountService;
    public final DebugSettingsStore servicesClient;
    public final OidcSession syncController;
    public final List serviceList;
    public final PlatformHeadersInterceptor platformHeaders;

    /**
     * encryptedPrefs backs the DeviceTokenStore objects built below. deviceTokenProvider reaches
     * only the session manager built when deviceEnabled is true.
     */
    public AppServices(Broadcaster broadcaster, EncryptedPrefs encryptedPrefs, DeviceTokenProvider deviceTokenProvider, String contentAcceptHeader, boolean deviceEnabled) {
        Assertions.checkNotNullParameter(broadcaster, "broadcaster");
        Assertions.checkNotNullParameter(contentAcceptHeader, "contentAcceptHeader");
        settings = new UserSettings();
        Environment env = settings.getEnvironment();
        // The choice follows the enum's ordinal, so reordering Environment constants changes
        // which host is used; ordinal 0 and any value past 6 get the default.
        switch (env.ordinal()) {
            case 1:
                apiBaseUrl = "https://api.preview.example/";
                break;
            case 2:
                apiBaseUrl = "https://ess.acceptance.platform.example/";
                break;
            case 3:
                apiBaseUrl = "https://ess.testing.platform.example/";
                break;
            case 4:
                apiBaseUrl = "https://ess.integration.platform.example/";
                break;
            case 5:
                apiBaseUrl = "https://api-mock.integration.platform.example/";
                break;
            case 6:
                apiBaseUrl = "http://localhost:4010/";
                break;
            default:
                apiBaseUrl = "https://api.platform.example/";
                break;
        }
        // Uses the same ordinal mapping for the sign-in host. Ordinals 1, 5 and 6 give the same
        // host as apiBaseUrl, while 2 to 4 use separate identity hosts. For example, ordinal 3
        // picks the testing API host and the testing identity host.
        switch (env.ordinal()) {
            case 1:
                authBaseUrl = "https://api.preview.example/";
                break;
            case 2:
                authBaseUrl = "https://id.acceptance.platform.example/";
                break;
            case 3:
                authBaseUrl = "https://id.testing.platform.example/";
                break;
            case 4:
                authBaseUrl = "https://id.integration.platform.example/";
                break;
            case 5:
                authBaseUrl = "https://api-mock.integration.platform.example/";
                break;
            case 6:
                authBaseUrl = "http://localhost:4010/";
                break;
            default:
                authBaseUrl = "https://id.platform.example/";
                break;
        }
        // Only ordinals 2 to 4 and 6 have their own host here; 1 and 5 fall to the default, unlike
        // the two switches above.
        switch (env.ordinal()) {
            case 2:
                hyperionBaseUrl = "https://hyperion.acceptance.platform.example/";
                break;
            case 3:
                hyperionBaseUrl = "https://hyperion.testing.platform.example/";
                break;
            case 4:
                hyperionBaseUrl = "https://hyperion.integration.platform.example/";
                break;
            case 6:
                // The local environment's recommender is the stand-in at the api host.
                hyperionBaseUrl = apiBaseUrl;
                break;
            default:
                hyperionBaseUrl = "https://hyperion.platform.example/";
                break;
        }
        // The widgets host is fixed; the sign-in host follows only the local environment (6).
        npoidBaseUrl = env.ordinal() == 6 ? "http://localhost:4010/" : "https://npoid-sandbox.npoid-dev.nl/";
        widgetsBaseUrl = "https://widgets.spklw.com";

        int defaultValue = DefaultConfigAction.DEFAULT_VALUE;
        // The builder's existing config is wrapped in an ActionWrapper together with
        // HttpClientSetup.INSTANCE. This must happen before the HttpClient is built from the
        // builder, and every API client below shares that one client.
        HttpClientBuilder builder = new HttpClientBuilder();
        HttpClientSetup setup = HttpClientSetup.INSTANCE;
        LambdaBase previousConfig = builder.config;
        builder.config = new ActionWrapper((ContentFunction) previousConfig, setup, 1);
        httpClient = new HttpClient(builder);

        // Reads the stored log level; a value of 1 enables verbose logging
        ClassRef stringType = ClassReferences.get(String.class);
        // The requested type is String, so of these branches the getString one matches it; a type
        // matching none of them throws IllegalArgumentException.
        boolean isInt = Assertions.areEqual(stringType, ClassReferences.get(int.class));
        PreferenceStore preferences = settings.preferences;
        String logLevelValue;
        if (isInt) {
            logLevelValue = (String) (Object) preferences.getInt("_loglevel");
        } else if (Assertions.areEqual(stringType, ClassReferences.get(long.class))) {
            logLevelValue = (String) (Object) preferences.getLong("_loglevel");
        } else if (Assertions.areEqual(stringType, ClassReferences.get(String.class))) {
            logLevelValue = preferences.getString("_loglevel");
        } else if (Assertions.areEqual(stringType, ClassReferences.get(float.class))) {
            logLevelValue = (String) (Object) preferences.getFloat("_loglevel");
        } else if (Assertions.areEqual(stringType, ClassReferences.get(double.class))) {
            logLevelValue = (String) (Object) preferences.getDouble("_loglevel");
        } else {
            if (!Assertions.areEqual(stringType, ClassReferences.get(boolean.class))) {
                throw new IllegalArgumentException("Invalid type!");
            }
            logLevelValue = (String) (Object) preferences.getBoolean("_loglevel");
        }
        boolean verbose;
        // A missing value, or an exception thrown while z1_2.O handles it, leaves verbose off;
        // only a result equal to 1 turns it on.
        if (logLevelValue != null) {
            try {
                verbose = z1_2.O(logLevelValue) == 1;
            } catch (Exception ignore) {
                verbose = false;
            }
        } else {
            verbose = false;
        }
        // Example: a stored value for which z1_2.O returns 1 gives logLevel 1, and any other
        // value, or none, gives 5. The same level goes to every API client below.
        int logLevel = verbose ? 1 : 5;

        // All clients share httpClient and logLevel and differ only in host. RecommendationApi
        // uses hyperionBaseUrl, AdsApi widgetsBaseUrl, AuthApi authBaseUrl, AnonymousAuthApi
        // npoidBaseUrl, and the rest apiBaseUrl. ContentApi, RecommendationApi,
        // FavoritePhotoService, AuthApi and AnonymousAuthApi stay local and are reached only
        // through serviceList and the objects that receive them.
        featureFlags = new PageApi(apiBaseUrl, httpClient, logLevel);
        playlistService = new RegionStore(apiBaseUrl, httpClient, logLevel);
        programService = new SearchEngine(apiBaseUrl, httpClient, logLevel);
        searchService = new LoadMoreApi(apiBaseUrl, httpClient, logLevel);
        liveService = new LiveApi(apiBaseUrl, httpClient, logLevel);
        favoritesService = new AuthorRepository(apiBaseUrl, httpClient, logLevel);
        profileService = new FormApi(apiBaseUrl, httpClient, logLevel);
        recommendationService = new ConsentApi(apiBaseUrl, httpClient, logLevel);
        historyService = new HistoryApi(apiBaseUrl, httpClient, logLevel);
        tokenService = new FeatureFlags(apiBaseUrl, httpClient, logLevel);
        subscriptionService = new FormStore(apiBaseUrl, httpClient, logLevel);
        ContentApi contentApi = new ContentApi(apiBaseUrl, httpClient, logLevel);
        configService = new PollApi(apiBaseUrl, httpClient, logLevel);
        RecommendationApi recommendationApi = new RecommendationApi(hyperionBaseUrl, httpClient, logLevel);
        FavoritePhotoService favoritePhotoService = new FavoritePhotoService(apiBaseUrl, httpClient, logLevel);
        analyticsTracker = new NewsletterApi(apiBaseUrl, httpClient, logLevel);
        adsService = new AdsApi(widgetsBaseUrl, httpClient, logLevel);
        AuthApi authApi = new AuthApi(authBaseUrl, httpClient, logLevel);
        AnonymousAuthApi anonymousAuthApi = new AnonymousAuthApi(npoidBaseUrl, httpClient, logLevel);
        // These two pair the stored settings with a client built above, so they must follow that
        // client's construction.
        pagingService = new PersonalizationManager(settings, recommendationApi);
        accountService = new FavoritePhotoStore(settings, favoritePhotoService);
        DeviceTokenStore deviceTokenStore = new DeviceTokenStore(encryptedPrefs);
        // With the device flag off, the client is a plain FragmentWrapperIntentFactory, and no
        // auth API or token store is wired into it.
        servicesClient = !deviceEnabled ? new FragmentWrapperIntentFactory() :
                new DeviceRepositoryImpl(authApi, contentAcceptHeader, deviceTokenStore, settings);
        // Needs servicesClient, so it must come after it. It gets its own DeviceTokenStore over
        // the same encryptedPrefs, a separate object from the one above. ThunkTask receives this
        // object while construction is still running, so serviceList and platformHeaders are still
        // null at this point.
        syncController = deviceEnabled ? new NpoSessionManager(authApi, anonymousAuthApi, new DeviceTokenStore(encryptedPrefs),
                servicesClient, deviceTokenProvider, contentAcceptHeader, npoidBaseUrl, broadcaster, new ThunkTask(this, 21)) :
                new NullOidcSession();
        // Nineteen services in this order. pagingService, accountService, servicesClient and
        // syncController are not in the list, so the loop below does not configure them.
        serviceList = CollectionErrors.asList(new SyncableService[]{
                featureFlags, playlistService, favoritesService, recommendationService, programService,
                profileService, historyService, tokenService, searchService,
                subscriptionService, contentApi, configService, recommendationApi,
                favoritePhotoService, liveService, analyticsTracker, adsService, authApi, anonymousAuthApi
        });
        platformHeaders = new PlatformHeadersInterceptor();
        // Built after syncController because StateFlowCollector returns
        // syncController.currentState(); each of the three tasks holds this AppServices.
        SyncCoordinator coordinator = new SyncCoordinator(new StateFlowCollector(this, null), new ServiceFetchTask(this, null), new ServiceSyncTask(this, null));
        // Every listed service gets the same coordinator and appends settings, then
        // platformHeaders, as listeners. Only AnonymousAuthApi and AdsApi are marked disabled; for
        // example, authApi is enabled and adsService is not.
        for (SyncableService service : (List<SyncableService>) serviceList) {
            boolean isEnabled = !(service instanceof AnonymousAuthApi) && !(service instanceof AdsApi);
            service.coordinator = coordinator;
            service.enabled = isEnabled;
            ArrayList listeners = service.listeners;
            listeners.add(settings);
            listeners.add(platformHeaders);
        }

        settings.getClass();
        Assertions.checkNotNullParameter(playlistService, "<set-?>");

        // Launched last, so the refresh task sees every field already assigned; it is scoped to
        // the background dispatcher pool.
        CoroutineLauncher.launch(DimensionUtils.scopeOf(DispatcherPool.background), null, 0, new ServiceRefreshTask(this, null), 3);
    }
}
