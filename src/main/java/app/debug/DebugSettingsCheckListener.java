/*
 * Copies a switch's new checked state into the matching LiveData of the debug settings view model,
 * picked by the integer setting from the constructor. Nothing is persisted here. The values wait
 * in the view model until DebugSettingsClickListener's save action (action 0) reads them and
 * writes them to preferences.
 */
package app.debug;

import android.widget.CompoundButton;

import nl.beltevia.news.debug.DebugSettingsFragment;

import vi.a0;

public final class DebugSettingsCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Index of the target value: 0 login, 1 profiles, 2 always show onboarding, 3 rating prompt, 4
     * breaking-news expiry, 5 consent checks, 6 subjects, 7 newsletters, and any other value
     * recommended topics. This order differs from DebugSettingsBooleanSetter's, so a number means
     * a different setting in each class.
     */
    public final int setting;
    public final DebugSettingsFragment fragment;

    public DebugSettingsCheckListener(DebugSettingsFragment debugSettingsFragment, int setting) {
        this.setting = setting;
        this.fragment = debugSettingsFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int setting = this.setting;
        final DebugSettingsFragment debugSettingsFragment = this.fragment;
        switch (setting) {
            case 0: {
                int classInit = DebugSettingsFragment.CLASS_INIT;
                a0.n(debugSettingsFragment, "this$0");
                // Each change overwrites the previous value, so the view model holds the switch's
                // latest state; on then off ends as false.
                debugSettingsFragment.getViewModel().loginEnabled.setValue(Boolean.valueOf(isChecked));
                return;
            }
            case 1: {
                int classInit = DebugSettingsFragment.CLASS_INIT;
                a0.n(debugSettingsFragment, "this$0");
                // Only profilesEnabled changes here. Enabling, disabling or clearing login and
                // recommended topics is handled in DebugSettingsBooleanSetter's profiles case.
                debugSettingsFragment.getViewModel().profilesEnabled.setValue(Boolean.valueOf(isChecked));
                return;
            }
            case 2: {
                int classInit = DebugSettingsFragment.CLASS_INIT;
                a0.n(debugSettingsFragment, "this$0");
                debugSettingsFragment.getViewModel().alwaysShowOnboarding.setValue(Boolean.valueOf(isChecked));
                return;
            }
            case 3: {
                int classInit = DebugSettingsFragment.CLASS_INIT;
                a0.n(debugSettingsFragment, "this$0");
                debugSettingsFragment.getViewModel().showRatingOnFirstArticleLeave.setValue(Boolean.valueOf(isChecked));
                return;
            }
            case 4: {
                int classInit = DebugSettingsFragment.CLASS_INIT;
                a0.n(debugSettingsFragment, "this$0");
                debugSettingsFragment.getViewModel().disableBreakingNewsExpiring.setValue(Boolean.valueOf(isChecked));
                return;
            }
            case 5: {
                int classInit = DebugSettingsFragment.CLASS_INIT;
                a0.n(debugSettingsFragment, "this$0");
                debugSettingsFragment.getViewModel().disableConsentChecks.setValue(Boolean.valueOf(isChecked));
                return;
            }
            case 6: {
                int classInit = DebugSettingsFragment.CLASS_INIT;
                a0.n(debugSettingsFragment, "this$0");
                debugSettingsFragment.getViewModel().subjectsEnabled.setValue(Boolean.valueOf(isChecked));
                return;
            }
            case 7: {
                int classInit = DebugSettingsFragment.CLASS_INIT;
                a0.n(debugSettingsFragment, "this$0");
                debugSettingsFragment.getViewModel().newslettersEnabled.setValue(Boolean.valueOf(isChecked));
                return;
            }
            default: {
                int classInit = DebugSettingsFragment.CLASS_INIT;
                a0.n(debugSettingsFragment, "this$0");
                // Any index outside 0 to 7, negative ones included, lands here and updates
                // recommended topics.
                debugSettingsFragment.getViewModel().recommendedNotificationTopicsEnabled.setValue(Boolean.valueOf(isChecked));
                return;
            }
        }
    }
}
