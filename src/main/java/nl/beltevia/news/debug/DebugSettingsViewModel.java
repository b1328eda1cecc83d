package nl.beltevia.news.debug;

import androidx.lifecycle.d0_2;
import androidx.lifecycle.ViewModel;

import app.debug.DebugSettingsPreferences;

import app.data.repository.AtInternetEnvironment;
import app.data.repository.Environment;
import app.data.repository.UserSettings;

/**
 * Holds a snapshot of the debug settings for the dialog. Every field is filled once in the
 * constructor and is not re-read when the repositories change.
 */
public final class DebugSettingsViewModel extends ViewModel {
    public final UserSettings settingsRepository;
    public final DebugSettingsPreferences debugSettingsRepository;
    /**
     * Untyped holders: the fragment casts environmentFlow to Environment and
     * atInternetEnvironmentFlow to AtInternetEnvironment, so other types must never be posted
     * here.
     */
    public final d0_2<Environment> environmentFlow;
    public final d0_2<AtInternetEnvironment> atInternetEnvironmentFlow;
    public final d0_2<Boolean> alwaysShowOnboarding;
    public final d0_2<Boolean> showRatingOnFirstArticleLeave;
    public final d0_2<Boolean> disableBreakingNewsExpiring;
    public final d0_2<Boolean> disableConsentChecks;
    public final d0_2<Boolean> subjectsEnabled;
    public final d0_2<Boolean> newslettersEnabled;
    public final d0_2<Boolean> recommendedNotificationTopicsEnabled;
    public final d0_2<Boolean> loginEnabled;
    public final d0_2<Boolean> profilesEnabled;

    public DebugSettingsViewModel(UserSettings settingsRepository, DebugSettingsPreferences debugSettingsRepository) {
        this.settingsRepository = settingsRepository;
        this.debugSettingsRepository = debugSettingsRepository;
        this.environmentFlow = new d0_2(settingsRepository.getEnvironment());
        this.atInternetEnvironmentFlow = new d0_2(settingsRepository.getAtInternetEnvironment());
        // A missing key reads as false, so on fresh storage every toggle starts switched off.
        this.alwaysShowOnboarding = new d0_2(Boolean.valueOf(debugSettingsRepository.getPreferences().getBoolean("always_show_onboarding", false)));
        this.showRatingOnFirstArticleLeave = new d0_2(Boolean.valueOf(debugSettingsRepository.getPreferences().getBoolean("show_rating_on_first_article_leave", false)));
        this.disableBreakingNewsExpiring = new d0_2(Boolean.valueOf(debugSettingsRepository.getPreferences().getBoolean("disable_breaking_news_expiring", false)));
        this.disableConsentChecks = new d0_2(Boolean.valueOf(debugSettingsRepository.getPreferences().getBoolean("disable_consent_checks", false)));
        // This one goes through isSubjectsEnabled() instead of a raw key, so its default comes
        // from the repository and not from a false literal.
        this.subjectsEnabled = new d0_2(Boolean.valueOf(debugSettingsRepository.isSubjectsEnabled()));
        this.newslettersEnabled = new d0_2(Boolean.valueOf(debugSettingsRepository.getPreferences().getBoolean("newsletters_enabled", false)));
        // The key is matched exactly as spelled. Any code writing this setting must use the
        // identical string, or the two will not share a value.
        this.recommendedNotificationTopicsEnabled = new d0_2(Boolean.valueOf(debugSettingsRepository.getPreferences().getBoolean("recommmended_notification_topics_enabled", false)));
        this.loginEnabled = new d0_2(Boolean.valueOf(debugSettingsRepository.getPreferences().getBoolean("login_enabled", false)));
        this.profilesEnabled = new d0_2(Boolean.valueOf(debugSettingsRepository.getPreferences().getBoolean("profiles_enabled", false)));
    }
}
