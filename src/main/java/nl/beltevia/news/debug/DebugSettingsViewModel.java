/*
 * Holds the debug screen's state as LiveData, with each value read once in the constructor. The
 * two environments come from UserSettings and the nine booleans come from
 * DebugSettingsPreferences. Nothing here writes back to storage or refreshes a value later; the
 * fragment reads and observes these fields directly.
 */
package nl.beltevia.news.debug;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.debug.DebugSettingsPreferences;

import app.data.repository.AtInternetEnvironment;
import app.data.repository.Environment;
import app.data.repository.UserSettings;

public final class DebugSettingsViewModel extends ViewModel {
    public final UserSettings settingsRepository;
    public final DebugSettingsPreferences debugSettingsRepository;
    public final MutableLiveData<Environment> environmentFlow;
    public final MutableLiveData<AtInternetEnvironment> atInternetEnvironmentFlow;
    public final MutableLiveData<Boolean> alwaysShowOnboarding;
    public final MutableLiveData<Boolean> showRatingOnFirstArticleLeave;
    public final MutableLiveData<Boolean> disableBreakingNewsExpiring;
    public final MutableLiveData<Boolean> disableConsentChecks;
    public final MutableLiveData<Boolean> subjectsEnabled;
    public final MutableLiveData<Boolean> newslettersEnabled;
    public final MutableLiveData<Boolean> recommendedNotificationTopicsEnabled;
    public final MutableLiveData<Boolean> loginEnabled;
    public final MutableLiveData<Boolean> profilesEnabled;

    public DebugSettingsViewModel(UserSettings settingsRepository, DebugSettingsPreferences debugSettingsRepository) {
        this.settingsRepository = settingsRepository;
        this.debugSettingsRepository = debugSettingsRepository;
        // A null environment from the repository reaches the fragment unchanged and makes its
        // onViewCreated throw, since neither spinner switch accepts null.
        this.environmentFlow = new MutableLiveData(settingsRepository.getEnvironment());
        this.atInternetEnvironmentFlow = new MutableLiveData(settingsRepository.getAtInternetEnvironment());
        // Each getBoolean falls back to false when its key is absent, so on a fresh install these
        // toggles start off.
        this.alwaysShowOnboarding = new MutableLiveData(Boolean.valueOf(debugSettingsRepository.getPreferences().getBoolean("always_show_onboarding", false)));
        this.showRatingOnFirstArticleLeave = new MutableLiveData(Boolean.valueOf(debugSettingsRepository.getPreferences().getBoolean("show_rating_on_first_article_leave", false)));
        this.disableBreakingNewsExpiring = new MutableLiveData(Boolean.valueOf(debugSettingsRepository.getPreferences().getBoolean("disable_breaking_news_expiring", false)));
        this.disableConsentChecks = new MutableLiveData(Boolean.valueOf(debugSettingsRepository.getPreferences().getBoolean("disable_consent_checks", false)));
        // Unlike its neighbours, this value comes from isSubjectsEnabled rather than a raw
        // preference key, so its default is decided in DebugSettingsPreferences.
        this.subjectsEnabled = new MutableLiveData(Boolean.valueOf(debugSettingsRepository.isSubjectsEnabled()));
        this.newslettersEnabled = new MutableLiveData(Boolean.valueOf(debugSettingsRepository.getPreferences().getBoolean("newsletters_enabled", false)));
        // The key string has to match, character for character, the key used wherever this
        // preference is written.
        this.recommendedNotificationTopicsEnabled = new MutableLiveData(Boolean.valueOf(debugSettingsRepository.getPreferences().getBoolean("recommmended_notification_topics_enabled", false)));
        this.loginEnabled = new MutableLiveData(Boolean.valueOf(debugSettingsRepository.getPreferences().getBoolean("login_enabled", false)));
        this.profilesEnabled = new MutableLiveData(Boolean.valueOf(debugSettingsRepository.getPreferences().getBoolean("profiles_enabled", false)));
    }
}
