/*
 * Carries out the debug screen's button actions on the fragment passed in. The save action reads
 * every pending value from the view model. It writes the environment choices through the
 * UserSettings preference store and the boolean flags into the debug_settings preferences through
 * DebugSettingsPreferences. It then posts a delayed task on the root view and dismisses the
 * screen. The other actions store a notification decision and show a toast, dismiss the screen, or
 * delete the Firebase messaging token.
 */
package app.debug;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.LiveData;

import com.google.firebase.messaging.FirebaseMessaging;

import app.data.repository.AtInternetEnvironment;
import app.data.repository.DialogDecision;
import app.data.repository.Environment;
import app.data.repository.UserSettings;

import runnables.ViewRunnable;

import nl.eenlimburg.app.R;
import nl.beltevia.news.databinding.FragmentDebugSettingsBinding;
import nl.beltevia.news.debug.DebugSettingsFragment;
import nl.beltevia.news.debug.DebugSettingsViewModel;
import nl.beltevia.news.models.DialogToggleNotifications;

import vi.a0;

import listeners.NavItemSelectListener;

import storage.PreferenceStore;

/**
 * Handles the buttons on the debug settings screen. `action` selects the button: 0 saves every
 * pending value, 1 records a notification dialog decision, 2 only dismisses the dialog, and any other value
 * deletes the messaging token.
 */
public final class DebugSettingsClickListener implements View.OnClickListener {
    public final int action;
    public final DebugSettingsFragment fragment;

    public DebugSettingsClickListener(DebugSettingsFragment debugSettingsFragment, int action) {
        this.action = action;
        this.fragment = debugSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        final DebugSettingsFragment debugSettingsFragment = this.fragment;
        switch (action) {
            // Values are persisted in a fixed order, environment first and then each flag; only
            // after that is the delayed task posted and the screen dismissed.
            case 0: {
                int classInit = DebugSettingsFragment.CLASS_INIT;
                a0.n(debugSettingsFragment, "this$0");
                DebugSettingsViewModel viewModel = debugSettingsFragment.getViewModel();
                // The environment picked on screen is read once here and used both for the
                // comparison and for the stored name.
                Environment environmentValue = viewModel.environmentFlow.getValue();
                a0.k(environmentValue);
                Environment environment = environmentValue;
                UserSettings userSettings = viewModel.settingsRepository;
                userSettings.getClass();
                // This check comes before _environment is overwritten below. When the chosen
                // environment differs from the current one, the stored subscriber id is removed.
                if (userSettings.getEnvironment() != environment) {
                    userSettings.preferences.remove("user_setting_personalization_subscribder_id");
                }
                String name = environment.name();
                PreferenceStore fileCache = userSettings.preferences;
                // The enum is stored by name(), so renaming an Environment constant changes the
                // string written here.
                fileCache.putString("_environment", name);
                AtInternetEnvironment atInternetEnvironment = viewModel.atInternetEnvironmentFlow.getValue();
                a0.k(atInternetEnvironment);
                fileCache.putString("_at_internet_environment", atInternetEnvironment.name());
                Boolean alwaysShowOnboarding = viewModel.alwaysShowOnboarding.getValue();
                // A null LiveData value counts as false, and every flag below uses the same
                // fallback.
                boolean alwaysShowOnboardingValue = alwaysShowOnboarding != null ? alwaysShowOnboarding.booleanValue() : false;
                DebugSettingsPreferences debugSettingsPreferences = viewModel.debugSettingsRepository;
                // Each key gets its own edit() and commit(). commit writes synchronously, so each
                // flag is stored before the next line runs.
                debugSettingsPreferences.getPreferences().edit().putBoolean("always_show_onboarding", alwaysShowOnboardingValue).commit();
                Boolean showRating = viewModel.showRatingOnFirstArticleLeave.getValue();
                boolean showRatingValue = showRating != null ? showRating.booleanValue() : false;
                debugSettingsPreferences.getPreferences().edit().putBoolean("show_rating_on_first_article_leave", showRatingValue).commit();
                Boolean disableBreakingNewsExpiring = viewModel.disableBreakingNewsExpiring.getValue();
                boolean disableBreakingNewsExpiringValue = disableBreakingNewsExpiring != null ? disableBreakingNewsExpiring.booleanValue() : false;
                debugSettingsPreferences.getPreferences().edit().putBoolean("disable_breaking_news_expiring", disableBreakingNewsExpiringValue).commit();
                Boolean disableConsentChecks = viewModel.disableConsentChecks.getValue();
                boolean disableConsentChecksValue = disableConsentChecks != null ? disableConsentChecks.booleanValue() : false;
                debugSettingsPreferences.getPreferences().edit().putBoolean("disable_consent_checks", disableConsentChecksValue).commit();
                Boolean subjectsEnabled = viewModel.subjectsEnabled.getValue();
                boolean subjectsEnabledValue = subjectsEnabled != null ? subjectsEnabled.booleanValue() : false;
                debugSettingsPreferences.getPreferences().edit().putBoolean("subjects_enabled", subjectsEnabledValue).commit();
                Boolean newslettersEnabled = viewModel.newslettersEnabled.getValue();
                boolean newslettersEnabledValue = newslettersEnabled != null ? newslettersEnabled.booleanValue() : false;
                debugSettingsPreferences.getPreferences().edit().putBoolean("newsletters_enabled", newslettersEnabledValue).commit();
                // The stored value has to be read before the write further down overwrites it,
                // because it tells whether recommended topics were already on. Example: stored
                // false and screen true sets the upgrade flag. At the next save the stored value
                // is true, so the flag is not set again. The read and the write use the same key
                // spelling, recommmended, and must stay identical.
                boolean recommendedTopicsStored = debugSettingsPreferences.getPreferences().getBoolean("recommmended_notification_topics_enabled", false);
                LiveData<Boolean> recommendedTopicsFlow = viewModel.recommendedNotificationTopicsEnabled;
                // Turning recommended topics on for the first time triggers the notification upgrade flow.
                if (!recommendedTopicsStored && a0.d(recommendedTopicsFlow.getValue(), Boolean.TRUE)) {
                    userSettings.preferences.putBoolean("should_see_notification_upgrade_flow", true);
                }
                Boolean recommendedTopicsEnabled = recommendedTopicsFlow.getValue();
                boolean recommendedTopicsEnabledValue = recommendedTopicsEnabled != null ? recommendedTopicsEnabled.booleanValue() : false;
                debugSettingsPreferences.getPreferences().edit().putBoolean("recommmended_notification_topics_enabled", recommendedTopicsEnabledValue).commit();
                Boolean loginEnabled = viewModel.loginEnabled.getValue();
                boolean loginEnabledValue = loginEnabled != null ? loginEnabled.booleanValue() : false;
                debugSettingsPreferences.getPreferences().edit().putBoolean("login_enabled", loginEnabledValue).commit();
                // If DebugSettingsBooleanSetter's profiles case ran with false, login and
                // recommended topics are already false in the view model and are stored as false.
                Boolean profilesEnabled = viewModel.profilesEnabled.getValue();
                boolean profilesEnabledValue = profilesEnabled != null ? profilesEnabled.booleanValue() : false;
                debugSettingsPreferences.getPreferences().edit().putBoolean("profiles_enabled", profilesEnabledValue).commit();
                View rootView = ((FragmentDebugSettingsBinding) debugSettingsFragment.getBinding()).getRoot();
                a0.m(rootView, "getRoot(...)");
                // Runs 300 ms later, after all of the writes above. dismiss() is called right away and
                // does not wait for it.
                rootView.postDelayed(new ViewRunnable(debugSettingsFragment, 24), 300L);
                debugSettingsFragment.dismiss();
                return;
            }
            // The toast is shown only after saveNotificationDecision returns, so it appears only
            // if that call did not throw.
            case 1: {
                int classInit = DebugSettingsFragment.CLASS_INIT;
                a0.n(debugSettingsFragment, "this$0");
                // getContext() can be null when the fragment is not attached. The click then does
                // nothing: no decision is saved and no toast is shown.
                Context context = debugSettingsFragment.getContext();
                if (context != null) {
                    DebugSettingsViewModel viewModel2 = debugSettingsFragment.getViewModel();
                    DialogDecision dialogDecision = DialogDecision.Deny;
                    // Stores a Deny decision for the toggle-notifications dialog. The toast
                    // reports this as resetting the push dialog timeouts.
                    viewModel2.settingsRepository.saveNotificationDecision(dialogDecision, new DialogToggleNotifications());
                    Toast.makeText(context, R.string.DebugSettings_ResetPushDialogTimeouts_Success_COPY, Toast.LENGTH_LONG).show();
                }
                return;
            }
            case 2: {
                int classInit = DebugSettingsFragment.CLASS_INIT;
                a0.n(debugSettingsFragment, "this$0");
                // Closes the screen without writing anything, so changes made on the switches
                // remain only in the view model.
                debugSettingsFragment.dismiss();
                return;
            }
            // Any action other than 0, 1 or 2, negative values included, deletes the token.
            default: {
                int classInit = DebugSettingsFragment.CLASS_INIT;
                a0.n(debugSettingsFragment, "this$0");
                FirebaseMessaging messaging;
                // getInstance is called while holding the FirebaseMessaging class lock.
                synchronized (FirebaseMessaging.class) {
                    messaging = FirebaseMessaging.getInstance();
                }
                messaging.getClass();
                // Deletes the messaging token on the Firebase executor and listens for completion.
                // The listener is attached after the task has been handed to the executor. It is
                // called once the task is settled.
                messaging.deleteToken().addOnCompleteListener(new NavItemSelectListener(debugSettingsFragment, 3));
                return;
            }
        }
    }
}
