/*
 * Pushes a Boolean value into one switch on the debug settings screen, chosen by the integer
 * setting given to the constructor. invoke casts its argument to Boolean and hands it to
 * applyValue, which picks the widget from the fragment's binding. The profiles case also enables
 * or disables the login and recommended-topics switches. When profiles go off, it also clears both
 * of those values in the view model.
 */
package app.debug;

import ij.i_2;

import nl.beltevia.news.databinding.FragmentDebugSettingsBinding;
import nl.beltevia.news.debug.DebugSettingsFragment;
import nl.beltevia.news.debug.DebugSettingsViewModel;

import vi.y_2;

import hj.c_2;

public final class DebugSettingsBooleanSetter extends i_2 implements c_2 {
    /**
     * Index of the switch to update: 0 rating prompt, 1 breaking-news expiry, 2 consent checks, 3
     * subjects, 4 newsletters, 5 recommended topics, 6 login, 7 profiles, and any other value the
     * onboarding switch. This numbering differs from the one in DebugSettingsCheckListener, so the
     * same number means a different setting in each class.
     */
    public final int setting;
    public final DebugSettingsFragment fragment;

    public DebugSettingsBooleanSetter(DebugSettingsFragment debugSettingsFragment, int setting) {
        super(1);
        this.setting = setting;
        this.fragment = debugSettingsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast expects a Boolean, and setChecked unboxes it, so a null argument would throw.
        final Boolean bool = (Boolean) obj;
        y_2 unitValue = y_2.a;
        // Every branch does the same thing, so for any setting the result is y_2.a, returned after
        // applyValue has run.
        switch (this.setting) {
            case 0:
                applyValue(bool);
                return unitValue;
            case 1:
                applyValue(bool);
                return unitValue;
            case 2:
                applyValue(bool);
                return unitValue;
            case 3:
                applyValue(bool);
                return unitValue;
            case 4:
                applyValue(bool);
                return unitValue;
            case 5:
                applyValue(bool);
                return unitValue;
            case 6:
                applyValue(bool);
                return unitValue;
            case 7:
                applyValue(bool);
                return unitValue;
            default:
                applyValue(bool);
                return unitValue;
        }
    }

    public final void applyValue(Boolean bool) {
        switch (this.setting) {
            case 0:
                DebugSettingsFragment.getBinding(this.fragment).showRatingOnFirstArticleLeave.setChecked(bool);
                return;
            case 1:
                DebugSettingsFragment.getBinding(this.fragment).disableBreakingNewsExpiring.setChecked(bool);
                return;
            case 2:
                DebugSettingsFragment.getBinding(this.fragment).disableConsentChecks.setChecked(bool);
                return;
            case 3:
                DebugSettingsFragment.getBinding(this.fragment).subjectsEnabled.setChecked(bool);
                return;
            case 4:
                DebugSettingsFragment.getBinding(this.fragment).newslettersEnabled.setChecked(bool);
                return;
            case 5:
                DebugSettingsFragment.getBinding(this.fragment).recommendedNotificationTopicsEnabled.setChecked(bool);
                return;
            case 6:
                DebugSettingsFragment.getBinding(this.fragment).loginEnabled.setChecked(bool);
                return;
            case 7:
                // Profiles gate login and recommended topics: both dependent switches are enabled
                // exactly when the new value is true, so false greys out both.
                DebugSettingsFragment.getBinding(this.fragment).profilesEnabled.setChecked(bool);
                ((FragmentDebugSettingsBinding) this.fragment.getBinding()).loginEnabled.setEnabled(bool.booleanValue());
                ((FragmentDebugSettingsBinding) this.fragment.getBinding()).recommendedNotificationTopicsEnabled.setEnabled(bool.booleanValue());
                // Without profiles, login and recommended topics are switched off too.
                if (!bool.booleanValue()) {
                    // The false values go into the view model and not only into the switches, so
                    // the next save stores false for both keys.
                    DebugSettingsViewModel viewModel = this.fragment.getViewModel();
                    Boolean bool2 = Boolean.FALSE;
                    viewModel.loginEnabled.setValue(bool2);
                    this.fragment.getViewModel().recommendedNotificationTopicsEnabled.setValue(bool2);
                }
                return;
            default:
                DebugSettingsFragment.getBinding(this.fragment).alwaysShowOnboarding.setChecked(bool);
                return;
        }
    }
}
