package debugsettings;

import android.view.View;
import android.widget.AdapterView;

import app.data.repository.AtInternetEnvironment;
import app.data.repository.Environment;

import nl.beltevia.news.debug.DebugSettingsFragment;

/**
 * The debug screen's spinners: kind 0 puts the chosen environment into the view model, any other
 * kind the chosen AT Internet environment. Positions follow the label lists the fragment builds;
 * nothing is stored until the save button runs.
 */
public final class DebugSettingsItemSelectedListener implements AdapterView.OnItemSelectedListener {
    private static final Environment[] ENVIRONMENTS = {Environment.Production, Environment.Preproduction,
            Environment.Acceptance, Environment.Testing, Environment.Integration, Environment.MockIntegration, Environment.Local};
    private static final AtInternetEnvironment[] AT_INTERNET_ENVIRONMENTS = {AtInternetEnvironment.Development,
            AtInternetEnvironment.Production};

    public final DebugSettingsFragment fragment;
    public final int kind;

    public DebugSettingsItemSelectedListener(DebugSettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (kind == 0) {
            fragment.getViewModel().environmentFlow.setValue(ENVIRONMENTS[position]);
        } else {
            fragment.getViewModel().atInternetEnvironmentFlow.setValue(AT_INTERNET_ENVIRONMENTS[position]);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
