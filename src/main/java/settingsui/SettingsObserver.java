package settingsui;

import app.data.repository.FontSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nl.beltevia.news.databinding.FragmentSettingsOverviewBinding;
import nl.beltevia.news.settings.SettingsOverviewFragment;

/**
 * Observers of the settings index: kind 0 takes the NOS switch out of use while loading; kind 1
 * keeps the font size, and a changed size (chosen on its screen) recreates the activity so the new
 * text sizes apply; kind 2 is the color mode, which the night mode setting applies by itself;
 * kind 3 sets the NOS switch to whether the NOS content is allowed.
 */
public final class SettingsObserver implements Function1<Object, Unit> {
    public final SettingsOverviewFragment fragment;
    public final int kind;

    public SettingsObserver(SettingsOverviewFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        FragmentSettingsOverviewBinding binding = (FragmentSettingsOverviewBinding) fragment.getBinding();
        switch (kind) {
            case 0:
                binding.nosToggle.setEnabled(!Boolean.TRUE.equals(value));
                break;
            case 1: {
                FontSize previous = fragment.settingsCache;
                fragment.settingsCache = (FontSize) value;
                if (previous != null && previous != value) {
                    fragment.requireActivity().recreate();
                }
                break;
            }
            case 2:
                break;
            default:
                binding.nosToggle.setChecked(Boolean.TRUE.equals(value));
        }
        return Unit.INSTANCE;
    }
}
