/*
 * Holds the state for the settings overview: the injected repositories, LiveData seeded from
 * UserSettings, and two flags read once from DebugSettingsPreferences. The constructor rejects a
 * null value for any of its six parameters before assigning anything. The LiveData fields start
 * from the stored settings, and the fragment can later overwrite them. The two booleans are final,
 * so preference changes made after construction appear only in a new view model.
 */
package nl.beltevia.news.settings;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.device.log.OidcSession;

import checks.Assertions;

import app.core.AnalyticsTracker;
import app.core.CookieWallConsent;
import app.core.VideoRepository;

import app.debug.DebugSettingsPreferences;

import app.data.repository.DialogDecision;
import app.data.repository.UserSettings;

public final class SettingsViewModel extends ViewModel {
    public final UserSettings settingsRepository;
    public final CookieWallConsent cookieWallRepository;
    public final AnalyticsTracker trackingRepository;
    public final VideoRepository inAppReviewRepository;
    public final OidcSession authRepository;
    public final MutableLiveData notificationsEnabled;
    public final MutableLiveData colorMode;
    public final boolean regionsEnabled;
    public final boolean newslettersEnabled;
    public final MutableLiveData loading;
    public final MutableLiveData cookiesAllowed;

    public SettingsViewModel(UserSettings userSettings, DebugSettingsPreferences debugSettingsPreferences, CookieWallConsent cookieWallConsent, AnalyticsTracker analyticsTracker, VideoRepository videoRepository, OidcSession oidcSession) {
        // The names given to the checks are the field names, so a failure message names the field
        // rather than the parameter.
        Assertions.checkNotNullParameter(userSettings, "settingsRepository");
        Assertions.checkNotNullParameter(debugSettingsPreferences, "debugSettingsRepository");
        Assertions.checkNotNullParameter(cookieWallConsent, "cookieWallRepository");
        Assertions.checkNotNullParameter(analyticsTracker, "trackingRepository");
        Assertions.checkNotNullParameter(videoRepository, "inAppReviewRepository");
        Assertions.checkNotNullParameter(oidcSession, "authRepository");
        
        this.settingsRepository = userSettings;
        this.cookieWallRepository = cookieWallConsent;
        this.trackingRepository = analyticsTracker;
        this.inAppReviewRepository = videoRepository;
        this.authRepository = oidcSession;
        // Seeded with the stored font size; the fragment's onResume resets this value, and
        // colorMode, from the repository.
        this.notificationsEnabled = new MutableLiveData(userSettings.getFontSize());
        this.colorMode = new MutableLiveData(userSettings.getColorMode());
        final Boolean b = Boolean.FALSE;
        // loading always starts false.
        this.loading = new MutableLiveData(b);
        // True only when the stored decision is DialogDecision.Allow; any other value, including
        // null, yields false because == is used.
        this.cookiesAllowed = new MutableLiveData(Boolean.valueOf(userSettings.getNosDecision() == DialogDecision.Allow));
        // regionsEnabled is a copy of isSubjectsEnabled() taken at construction.
        this.regionsEnabled = debugSettingsPreferences.isSubjectsEnabled();
        // Defaults to false when the key is absent from the preferences.
        this.newslettersEnabled = debugSettingsPreferences.getPreferences().getBoolean("newsletters_enabled", false);
        debugSettingsPreferences.getPreferences().getBoolean("login_enabled", false);
    }
}
