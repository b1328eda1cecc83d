/*
 * Holds the application-wide dependency graph. The constructor stores seventeen module objects,
 * then builds thirty-seven bindings with indices 0 to 36 through z1_2.A, passing itself and the
 * index, and finally copies most of them into readable name fields. Callers reach a binding
 * through those names or through the static getters, which read the same fields. The class also
 * answers Hilt's hooks for retained and service component builders, creates the shared
 * ApplicationCoroutineScope on first request, and unwraps the client held by the AppServices
 * object from binding 1.
 */
package app.di;

import android.content.ComponentName;
import android.content.Context;

import appcontext.ContextHolder;

import bindings.InstanceProvider;

import checks.CoroutineAwaits;

import com.google.android.gms.internal.measurement.z1_2;

import companions.EnumCompanion;

import app.debugsettings.DebugSettingsStore;

import factories.FragmentWrapperIntentFactory;

import nl.beltevia.news.tv_radio.audio_player.AudioPlayerService;

import app.miniplayer.ApplicationCoroutineScope;

import providers.DependencyProvider;

import checks.Assertions;

public final class AppComponent extends AppBase {
    /**
     * Refers to this same object; it is set by the field initializer before the constructor body's
     * first statement runs.
     */
    public final AppComponent selfReference = this;
    /**
     * The seventeen module objects passed to the constructor, each assigned once from the
     * parameter of the same name. Several share a type, so the compiler will not catch two of them
     * being swapped.
     */
    public final DependencyProvider hostProvider;
    public final FragmentWrapperIntentFactory playbackProvider;
    public final ContextHolder contextHolder;
    public final FragmentWrapperIntentFactory dataProvider;
    public final FragmentWrapperIntentFactory ioProvider;
    public final DependencyProvider httpProvider;
    public final FragmentWrapperIntentFactory cacheProvider;
    public final DependencyProvider componentProvider;
    public final DependencyProvider sessionProvider;
    public final FragmentWrapperIntentFactory componentFactory;
    public final DependencyProvider networkProvider;
    public final FragmentWrapperIntentFactory storageProvider;
    public final DependencyProvider analyticsProvider;
    public final FragmentWrapperIntentFactory clockProvider;
    public final DependencyProvider eventProvider;
    public final FragmentWrapperIntentFactory busProvider;
    public final DependencyProvider notifierProvider;
    /**
     * Thirty-seven bindings, one per index 0 to 36, assigned in the constructor. They are not
     * final: reassigning one later changes what its static getter returns, but a name set in
     * nameBindings still refers to the object it copied.
     */
    public InstanceProvider lazyBinding2;
    public InstanceProvider lazyBinding3;
    public InstanceProvider lazyBinding4;
    public InstanceProvider lazyBinding5;
    public InstanceProvider lazyBinding1;
    public InstanceProvider lazyBinding0;
    public InstanceProvider lazyBinding7;
    public InstanceProvider lazyBinding6;
    public InstanceProvider lazyBinding8;
    public InstanceProvider lazyBinding9;
    public InstanceProvider lazyBinding11;
    public InstanceProvider lazyBinding10;
    public InstanceProvider lazyBinding12;
    public InstanceProvider lazyBinding13;
    public InstanceProvider lazyBinding14;
    public InstanceProvider lazyBinding15;
    public InstanceProvider lazyBinding16;
    public InstanceProvider lazyBinding17;
    public InstanceProvider lazyBinding19;
    public InstanceProvider lazyBinding20;
    public InstanceProvider lazyBinding18;
    public InstanceProvider lazyBinding21;
    public InstanceProvider lazyBinding23;
    public InstanceProvider lazyBinding22;
    public InstanceProvider lazyBinding25;
    public InstanceProvider lazyBinding26;
    public InstanceProvider lazyBinding24;
    public InstanceProvider lazyBinding27;
    public InstanceProvider lazyBinding28;
    public InstanceProvider lazyBinding29;
    public InstanceProvider lazyBinding31;
    public InstanceProvider lazyBinding30;
    public InstanceProvider lazyBinding32;
    public InstanceProvider lazyBinding33;
    public InstanceProvider lazyBinding34;
    public InstanceProvider lazyBinding35;
    public InstanceProvider lazyBinding36;

    /**
     * After the first parameter, the types alternate in an order unlike the field order, so
     * positional callers must follow this signature. For example, the second argument becomes
     * dataProvider and the third becomes analyticsProvider.
     */
    public AppComponent(ContextHolder contextHolder, FragmentWrapperIntentFactory dataProvider, DependencyProvider analyticsProvider, FragmentWrapperIntentFactory clockProvider, DependencyProvider httpProvider, FragmentWrapperIntentFactory cacheProvider, DependencyProvider sessionProvider, FragmentWrapperIntentFactory ioProvider, DependencyProvider notifierProvider, FragmentWrapperIntentFactory busProvider, DependencyProvider eventProvider, FragmentWrapperIntentFactory storageProvider, DependencyProvider networkProvider, FragmentWrapperIntentFactory playbackProvider, DependencyProvider hostProvider, FragmentWrapperIntentFactory componentFactory, DependencyProvider componentProvider) {
        this.hostProvider = hostProvider;
        this.playbackProvider = playbackProvider;
        this.contextHolder = contextHolder;
        this.dataProvider = dataProvider;
        this.ioProvider = ioProvider;
        this.httpProvider = httpProvider;
        this.cacheProvider = cacheProvider;
        this.componentProvider = componentProvider;
        this.sessionProvider = sessionProvider;
        this.componentFactory = componentFactory;
        this.networkProvider = networkProvider;
        this.storageProvider = storageProvider;
        this.analyticsProvider = analyticsProvider;
        this.clockProvider = clockProvider;
        this.eventProvider = eventProvider;
        this.busProvider = busProvider;
        this.notifierProvider = notifierProvider;
        // Bindings are created only after every provider field is assigned, so each one receives a
        // component whose providers are already set. Each field is built with the index matching
        // its name even though the lines are not in numeric order, and the static getter of binding N returns the
        // field built with index N.
        this.lazyBinding2 = z1_2.A(this, 2);
        this.lazyBinding3 = z1_2.A(this, 3);
        this.lazyBinding4 = z1_2.A(this, 4);
        this.lazyBinding5 = z1_2.A(this, 5);
        this.lazyBinding1 = z1_2.A(this, 1);
        this.lazyBinding0 = z1_2.A(this, 0);
        this.lazyBinding7 = z1_2.A(this, 7);
        this.lazyBinding6 = z1_2.A(this, 6);
        this.lazyBinding8 = z1_2.A(this, 8);
        this.lazyBinding9 = z1_2.A(this, 9);
        this.lazyBinding11 = z1_2.A(this, 11);
        this.lazyBinding10 = z1_2.A(this, 10);
        this.lazyBinding12 = z1_2.A(this, 12);
        this.lazyBinding13 = z1_2.A(this, 13);
        this.lazyBinding14 = z1_2.A(this, 14);
        this.lazyBinding15 = z1_2.A(this, 15);
        this.lazyBinding16 = z1_2.A(this, 16);
        this.lazyBinding17 = z1_2.A(this, 17);
        this.lazyBinding19 = z1_2.A(this, 19);
        this.lazyBinding20 = z1_2.A(this, 20);
        this.lazyBinding18 = z1_2.A(this, 18);
        this.lazyBinding21 = z1_2.A(this, 21);
        this.lazyBinding23 = z1_2.A(this, 23);
        this.lazyBinding22 = z1_2.A(this, 22);
        this.lazyBinding25 = z1_2.A(this, 25);
        this.lazyBinding26 = z1_2.A(this, 26);
        this.lazyBinding24 = z1_2.A(this, 24);
        this.lazyBinding27 = z1_2.A(this, 27);
        this.lazyBinding28 = z1_2.A(this, 28);
        this.lazyBinding29 = z1_2.A(this, 29);
        this.lazyBinding31 = z1_2.A(this, 31);
        this.lazyBinding30 = z1_2.A(this, 30);
        this.lazyBinding32 = z1_2.A(this, 32);
        this.lazyBinding33 = z1_2.A(this, 33);
        this.lazyBinding34 = z1_2.A(this, 34);
        this.lazyBinding35 = z1_2.A(this, 35);
        this.lazyBinding36 = z1_2.A(this, 36);
        // Must stay after the binding assignments. nameBindings copies the current field values,
        // so calling it earlier would leave every binding name null.
        nameBindings();
    }

    // The names its users call the bindings and modules by (ServiceProvider, GroeiApplication,
    // FirebaseMessagingService); each is the same provider or module as above.
    public DependencyProvider contextProvider;
    public FragmentWrapperIntentFactory consentProvider;
    public FragmentWrapperIntentFactory logProvider;
    public InstanceProvider settingsRepositoryProvider;
    public InstanceProvider servicesClassProvider;
    public InstanceProvider secureDataStoreProvider;
    public InstanceProvider firebaseRepositoryProvider;
    public InstanceProvider languageRepositoryProvider;
    public InstanceProvider debugSettingsRepositoryProvider;
    /**
     * Receives binding 5, the same object as debugSettingsRepositoryProvider and
     * debugSettingsPreferencesProvider. That binding field is untyped, so the compiler does not
     * check the DebugSettingsPreferences element type at this assignment.
     */
    public InstanceProvider<app.debug.DebugSettingsPreferences> debugSettingsProvider;
    public InstanceProvider notificationsRepositoryProvider;
    public InstanceProvider firebaseHandlerProvider;
    public InstanceProvider dispatcherProviderProvider;
    public InstanceProvider trackingRepositoryProvider;
    public InstanceProvider infotainmentApiProvider;
    public InstanceProvider coroutineScopeProvider;
    public InstanceProvider pollApiProvider;
    public InstanceProvider settingsApiProvider;
    public InstanceProvider cookieWallRepositoryProvider;
    public InstanceProvider personalizationRepositoryProvider;
    public InstanceProvider consentApi;
    public InstanceProvider lumiqApi;
    // ViewModelFactory's names.
    public InstanceProvider userSettingsProvider;
    public InstanceProvider oidcSessionProvider;
    public InstanceProvider authorRepositoryProvider;
    public InstanceProvider loadMoreApiProvider;
    public InstanceProvider pageApiProvider;
    public InstanceProvider debugSettingsPreferencesProvider;
    public InstanceProvider articleHistoryRepositoryProvider;
    public InstanceProvider configRepositoryProvider;
    public InstanceProvider cookieWallConsentProvider;
    public InstanceProvider languageManagerProvider;
    public InstanceProvider lumiqRepositoryProvider;
    public InstanceProvider pollVoteTrackerProvider;
    public InstanceProvider testHelperRepositoryProvider;
    public InstanceProvider analyticsTrackerProvider;
    public InstanceProvider liveProgramCacheProvider;
    public InstanceProvider newsletterRepositoryProvider;
    public InstanceProvider personalizationManagerProvider;
    public InstanceProvider favoritePhotoStoreProvider;
    public InstanceProvider featureFlagsProvider;
    public InstanceProvider videoRepositoryProvider;

    /**
     * Copies modules and bindings into their readable names. Several names share one object:
     * binding 5 backs three names, and bindings 0, 4, 9, 24 and 25 back two each, for example
     * settingsRepositoryProvider and userSettingsProvider. Bindings 10, 12, 32, 35 and 36 get no
     * name here; 12, 32, 35 and 36 are reached only by their static getters.
     */
    private void nameBindings() {
        contextProvider = componentProvider;
        consentProvider = componentFactory;
        logProvider = storageProvider;
        settingsRepositoryProvider = lazyBinding0;
        servicesClassProvider = lazyBinding1;
        secureDataStoreProvider = lazyBinding2;
        firebaseRepositoryProvider = lazyBinding3;
        languageRepositoryProvider = lazyBinding4;
        debugSettingsRepositoryProvider = lazyBinding5;
        debugSettingsProvider = lazyBinding5;
        notificationsRepositoryProvider = lazyBinding6;
        firebaseHandlerProvider = lazyBinding7;
        dispatcherProviderProvider = lazyBinding8;
        trackingRepositoryProvider = lazyBinding9;
        infotainmentApiProvider = lazyBinding11;
        coroutineScopeProvider = lazyBinding19;
        pollApiProvider = lazyBinding20;
        settingsApiProvider = lazyBinding23;
        cookieWallRepositoryProvider = lazyBinding24;
        personalizationRepositoryProvider = lazyBinding25;
        consentApi = lazyBinding26;
        lumiqApi = lazyBinding31;
        // From here on, ViewModelFactory's names. Most repeat a binding already named above, so
        // both names refer to the same binding object.
        userSettingsProvider = lazyBinding0;
        oidcSessionProvider = lazyBinding13;
        authorRepositoryProvider = lazyBinding15;
        loadMoreApiProvider = lazyBinding28;
        pageApiProvider = lazyBinding27;
        debugSettingsPreferencesProvider = lazyBinding5;
        articleHistoryRepositoryProvider = lazyBinding17;
        configRepositoryProvider = lazyBinding22;
        cookieWallConsentProvider = lazyBinding24;
        languageManagerProvider = lazyBinding4;
        lumiqRepositoryProvider = lazyBinding30;
        pollVoteTrackerProvider = lazyBinding18;
        testHelperRepositoryProvider = lazyBinding14;
        analyticsTrackerProvider = lazyBinding9;
        liveProgramCacheProvider = lazyBinding16;
        newsletterRepositoryProvider = lazyBinding29;
        personalizationManagerProvider = lazyBinding25;
        favoritePhotoStoreProvider = lazyBinding21;
        featureFlagsProvider = lazyBinding33;
        videoRepositoryProvider = lazyBinding34;
    }

    /** The binding the application builds at start for its effects: the cookie wall consent, which restores the stored choices. */
    public final Object provideStartupDependency() {
        // Calls get on binding 24, which is also reachable as cookieWallConsentProvider and
        // through getCookieWallConsentProvider.
        return cookieWallRepositoryProvider.get();
    }

    /** Hilt's retained-component builder: each activity's retained component comes from here. */
    @Override
    public final dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a new builder that holds this component.
        return new ViewModelModule.Builder(this);
    }

    /** No module of the app turns the fragments' getContext fix off, so Hilt keeps it on. */
    @Override
    public final java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        // Collections.emptySet returns a shared immutable set, so a caller that tries to add to it
        // gets UnsupportedOperationException.
        return java.util.Collections.emptySet();
    }

    /** Hilt's service-component builder; no service of the app is injected through it. */
    @Override
    public final dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
        // Returns a new builder on every call; unlike the retained builder, it is given no
        // reference to this component.
        return new ServiceComponentBuilder();
    }

    /**
     * The static getters take the component as an argument and return one of its fields. The index
     * each returns matches its field name; here it is binding 12, which has no name in
     * nameBindings.
     */
    public static InstanceProvider getFormStoreProvider(AppComponent component) {
        return component.lazyBinding12;
    }

    /**
     * Despite the getter's name, it returns the notifierProvider module passed to the constructor,
     * not a binding.
     */
    public static DependencyProvider getImageLoader(AppComponent component) {
        return component.notifierProvider;
    }

    /**
     * Binding 36, which nameBindings leaves unnamed.
     */
    public static InstanceProvider getSearchEngineProvider(AppComponent component) {
        return component.lazyBinding36;
    }

    public static InstanceProvider getConsentApiProvider(AppComponent component) {
        return component.lazyBinding26;
    }

    /**
     * Binding 13, the same object as the oidcSessionProvider name.
     */
    public static InstanceProvider getOidcSessionProvider(AppComponent component) {
        return component.lazyBinding13;
    }

    public static InstanceProvider getDispatcherProviderProvider(AppComponent component) {
        return component.lazyBinding8;
    }

    public static InstanceProvider getTestHelperRepositoryProvider(AppComponent component) {
        return component.lazyBinding14;
    }

    public static InstanceProvider getAuthorRepositoryProvider(AppComponent component) {
        return component.lazyBinding15;
    }

    public static InstanceProvider getAnalyticsTrackerProvider(AppComponent component) {
        return component.lazyBinding9;
    }

    public static InstanceProvider getLiveProgramCacheProvider(AppComponent component) {
        return component.lazyBinding16;
    }

    public static InstanceProvider getArticleHistoryRepositoryProvider(AppComponent component) {
        return component.lazyBinding17;
    }

    public static InstanceProvider getPollVoteTrackerProvider(AppComponent component) {
        return component.lazyBinding18;
    }

    public static InstanceProvider getFavoritePhotoStoreProvider(AppComponent component) {
        return component.lazyBinding21;
    }

    /**
     * Binding 4, also named languageRepositoryProvider and languageManagerProvider.
     */
    public static InstanceProvider getLanguageManagerProvider(AppComponent component) {
        return component.lazyBinding4;
    }

    /**
     * Binding 5, the object that three names share.
     */
    public static InstanceProvider getDebugSettingsPreferencesProvider(AppComponent component) {
        return component.lazyBinding5;
    }

    /**
     * Binding 0, also reached as settingsRepositoryProvider and userSettingsProvider.
     */
    public static InstanceProvider getUserSettingsProvider(AppComponent component) {
        return component.lazyBinding0;
    }

    public static InstanceProvider getNotificationsRepositoryProvider(AppComponent component) {
        return component.lazyBinding6;
    }

    public static InstanceProvider getConfigRepositoryProvider(AppComponent component) {
        return component.lazyBinding22;
    }

    /**
     * Binding 24, the one provideStartupDependency calls get on.
     */
    public static InstanceProvider getCookieWallConsentProvider(AppComponent component) {
        return component.lazyBinding24;
    }

    public static InstanceProvider getPageApiProvider(AppComponent component) {
        return component.lazyBinding27;
    }

    public static InstanceProvider getLoadMoreApiProvider(AppComponent component) {
        return component.lazyBinding28;
    }

    public static InstanceProvider getPersonalizationManagerProvider(AppComponent component) {
        return component.lazyBinding25;
    }

    public static InstanceProvider getNewsletterRepositoryProvider(AppComponent component) {
        return component.lazyBinding29;
    }

    public static InstanceProvider getLumiqRepositoryProvider(AppComponent component) {
        return component.lazyBinding30;
    }

    /**
     * Binding 32, which nameBindings leaves unnamed.
     */
    public static InstanceProvider getFormApiProvider(AppComponent component) {
        return component.lazyBinding32;
    }

    /**
     * Returns the ContextHolder module itself rather than a binding; its context field is what
     * getApplicationCoroutineScope reads.
     */
    public static ContextHolder getApplicationContextModule(AppComponent component) {
        return component.contextHolder;
    }

    public static InstanceProvider getFeatureFlagsProvider(AppComponent component) {
        return component.lazyBinding33;
    }

    /**
     * Returns the process-wide ApplicationCoroutineScope, created on the first call with the
     * application context and a ComponentName for AudioPlayerService. Later calls, even with
     * another component, get that first instance; the context and name they build are not used.
     * The check outside the lock skips locking once the instance exists. The check inside the lock
     * stops two threads that both saw null from creating two instances.
     */
    public static ApplicationCoroutineScope getApplicationCoroutineScope(AppComponent component) {
        FragmentWrapperIntentFactory playbackProvider = component.playbackProvider;
        Context context = component.contextHolder.context;
        CoroutineAwaits.requireNonNull(context);
        playbackProvider.getClass();
        EnumCompanion lock = ApplicationCoroutineScope.lock;
        ComponentName name = new ComponentName(context, AudioPlayerService.class);
        // Shared instance bound to the audio player service, created once under the lock
        ApplicationCoroutineScope instance = ApplicationCoroutineScope.instance;
        if (instance == null) {
            synchronized (lock) {
                instance = ApplicationCoroutineScope.instance;
                if (instance == null) {
                    instance = new ApplicationCoroutineScope(context, name);
                    ApplicationCoroutineScope.instance = instance;
                }
            }
        }
        return instance;
    }

    public static InstanceProvider getVideoRepositoryProvider(AppComponent component) {
        return component.lazyBinding34;
    }

    /**
     * Binding 35, which nameBindings leaves unnamed.
     */
    public static InstanceProvider getRegionStoreProvider(AppComponent component) {
        return component.lazyBinding35;
    }

    /** ViewModelFactory's name for {@link #getServicesClient()}. */
    public final DebugSettingsStore debugSettingsStore() {
        return getServicesClient();
    }

    /**
     * Gets the AppServices object from binding 1 and returns its servicesClient. AppServices sets
     * that to a DeviceRepositoryImpl when its device flag is on and to a
     * FragmentWrapperIntentFactory otherwise. The cast throws ClassCastException if binding 1
     * yields any other type.
     */
    public final DebugSettingsStore getServicesClient() {
        AppServices appServices = (AppServices) this.lazyBinding1.get();
        this.playbackProvider.getClass();
        Assertions.checkNotNullParameter(appServices, "servicesClass");
        DebugSettingsStore debugSettingsStore = appServices.servicesClient;
        CoroutineAwaits.requireNonNull(debugSettingsStore);
        return debugSettingsStore;
    }
}
