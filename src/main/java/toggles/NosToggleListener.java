/*
 * Turns the switch's new state into a stored decision, Allow when checked and Deny otherwise. It
 * then copies the same state into the view model's cookiesAllowed, so the shown value follows the
 * switch.
 */
package toggles;

import android.widget.CompoundButton;

import app.data.repository.DialogDecision;

import nl.beltevia.news.settings.SettingsOverviewFragment;
import nl.beltevia.news.settings.SettingsViewModel;

/** The settings index's NOS switch (kind 2): the choice is stored as the NOS decision and shown. */
public final class NosToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsOverviewFragment fragment;
    public final int kind;

    public NosToggleListener(SettingsOverviewFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // The view model is fetched from the fragment at each change rather than kept in a field.
        SettingsViewModel viewModel = fragment.getViewModel();
        // The decision is saved before the live value changes.
        viewModel.settingsRepository.saveNosDecision(isChecked ? DialogDecision.Allow : DialogDecision.Deny, null);
        viewModel.cookiesAllowed.setValue(isChecked);
    }
}
