/*
 * Holds the splash screen's startup state. The constructor reads the colour mode and the
 * onboarding flags from user settings once. It exposes launchEvents as launchFlow and derives
 * topicsResult from topicQueryState. runStartupTasks launches two coroutines on the IO dispatcher
 * in viewModelScope, so they are cancelled when the view model is cleared.
 */
package nl.beltevia.news.splash;

import dispatchers.DispatcherProvider;
import concurrency.NavigationFlow;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.api.RegionStore;

import app.core.ConfigRepository;
import app.core.CookieWallConsent;
import app.core.LanguageManager;

import app.data.repository.ColorMode;
import app.data.repository.PersonalizationManager;
import app.data.repository.UserSettings;

import launchers.CoroutineLauncher;

import app.callbacks.CallbackAdapter;

import scopes.ViewModelScope;

import app.debug.DebugSettingsPreferences;

import qm.PersonalizationSync;
import qm.StartupTasks;

import storage.PreferenceStore;

import sj.ExceptionUtils;

import checks.Assertions;

public final class SplashViewModel extends ViewModel {

    public final ConfigRepository configRepository;
    public final CookieWallConsent cookieWallRepository;
    public final DispatcherProvider dispatcherProvider;
    /**
     * True only for a returning user whose stored onboarding version is behind, and never while
     * the debug "always_show_onboarding" flag is on.
     */
    public final boolean needsOnboardingUpgrade;
    public final boolean shouldSeeNotificationUpgrade;
    public final boolean showOnboarding;
    public final UserSettings settingsRepository;
    public final RegionStore topicApi;
    public final MutableLiveData launchEvents;
    public final NavigationFlow launchFlow;
    public final PersonalizationManager personalizationRepository;
    public final DebugSettingsPreferences debugSettingsRepository;
    /**
     * A snapshot taken at construction; later colour mode changes are not reflected here.
     */
    public final ColorMode settingsState;
    public final MutableLiveData topicsResult;
    public final LanguageManager languageRepository;
    public final MutableLiveData topicQueryState = new MutableLiveData();
    public final MutableLiveData languageState = new MutableLiveData();

    public SplashViewModel(ConfigRepository configRepository,
                           CookieWallConsent cookieWallRepository, DispatcherProvider dispatcherProvider, RegionStore topicApi,
                           LanguageManager languageRepository, UserSettings settingsRepository, DebugSettingsPreferences debugSettingsRepository,
                           PersonalizationManager personalizationRepository) {
        super();
        // Each check fails with its parameter name before any field is assigned.
        Assertions.checkNotNullParameter(configRepository, "configRepository");
        Assertions.checkNotNullParameter(cookieWallRepository, "cookieWallRepository");
        Assertions.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        Assertions.checkNotNullParameter(topicApi, "topicApi");
        Assertions.checkNotNullParameter(languageRepository, "languageRepository");
        Assertions.checkNotNullParameter(settingsRepository, "settingsRepository");
        Assertions.checkNotNullParameter(debugSettingsRepository, "debugSettingsRepository");
        Assertions.checkNotNullParameter(personalizationRepository, "personalizationRepository");

        this.configRepository = configRepository;
        this.cookieWallRepository = cookieWallRepository;
        this.dispatcherProvider = dispatcherProvider;
        this.topicApi = topicApi;
        this.languageRepository = languageRepository;
        this.settingsRepository = settingsRepository;
        this.debugSettingsRepository = debugSettingsRepository;
        this.personalizationRepository = personalizationRepository;

        this.settingsState = settingsRepository.getColorMode();
        PreferenceStore preferences = settingsRepository.preferences;
        // True if any of these holds: "is_first_launch" (true when absent), a stored
        // "onboarding_upgrade_flow_version" below UserSettings.VERSION,
        // "should_see_notification_upgrade_flow", or the debug "always_show_onboarding". The
        // middle term reduces to "not first launch and version behind". Example: if VERSION were 3
        // and the stored value 2, onboarding is shown.
        this.showOnboarding = preferences.getBoolean("is_first_launch", true) || (preferences.getBoolean("is_first_launch", true) || preferences.sharedPreferences.getInt("onboarding_upgrade_flow_version", 0) >= UserSettings.VERSION ? 0 : 1) != 0 || preferences.getBoolean("should_see_notification_upgrade_flow", false) || debugSettingsRepository.getPreferences().getBoolean("always_show_onboarding", false);
        this.shouldSeeNotificationUpgrade = preferences.getBoolean("should_see_notification_upgrade_flow", false);
        // Same version test as above with the debug override excluded. A first launch gives false
        // here, because the first-launch branch yields 0.
        this.needsOnboardingUpgrade = (preferences.getBoolean("is_first_launch", true) || preferences.sharedPreferences.getInt("onboarding_upgrade_flow_version", 0) >= UserSettings.VERSION ? 0 : 1) != 0 && !debugSettingsRepository.getPreferences().getBoolean("always_show_onboarding", false);
        MutableLiveData launchEvents = new MutableLiveData();
        this.launchEvents = launchEvents;
        // launchFlow is built from launchEvents, and SplashActivity observes launchFlow rather
        // than launchEvents.
        this.launchFlow = CoroutineLauncher.toFlow(launchEvents);
        // topicsResult is derived from topicQueryState through the CallbackAdapter instead of
        // being set directly.
        this.topicsResult = ExceptionUtils.switchMap(this.topicQueryState, new CallbackAdapter(this, 20));
    }

    public final void runStartupTasks(Context context) {
        Assertions.checkNotNullParameter(context, "context");
        // The two coroutines are independent and have no ordering between them; each call to
        // runStartupTasks starts a new pair.
        CoroutineLauncher.launch(ViewModelScope.getViewModelScope(this), this.dispatcherProvider.io, 0, new StartupTasks(context, this, null), 2);
        CoroutineLauncher.launch(ViewModelScope.getViewModelScope(this), this.dispatcherProvider.io, 0, new PersonalizationSync(this, null), 2);
    }
}
