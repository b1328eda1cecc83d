package topics;

import android.view.View;
import android.widget.CompoundButton;

import nl.beltevia.news.settings.interests.SettingsRegionsFragment;

/**
 * Clicks of the regions screen: kind 0 is the NOS switch, whose new state goes to the view model's
 * allowedState (the decision is stored when the view goes); any other kind is the toolbar's up
 * button, which goes back.
 */
public final class ClickListener implements View.OnClickListener {
    public final SettingsRegionsFragment fragment;
    public final int kind;

    public ClickListener(SettingsRegionsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            fragment.getViewModel().allowedState.setValue(((CompoundButton) view).isChecked());
            return;
        }
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}
