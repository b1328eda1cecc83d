package topics;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nl.beltevia.news.databinding.FragmentSettingsRegionsBinding;
import nl.beltevia.news.settings.interests.SettingsRegionsFragment;

/**
 * Observers of the regions screen: kind 0 shows the topic list only while there are topics; any
 * other kind sets the NOS switch to the allowed state.
 */
public final class RegionsObserver implements Function1<Object, Unit> {
    public final SettingsRegionsFragment fragment;
    public final int kind;

    public RegionsObserver(SettingsRegionsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        FragmentSettingsRegionsBinding binding = (FragmentSettingsRegionsBinding) fragment.getBinding();
        boolean on = Boolean.TRUE.equals(value);
        if (kind == 0) {
            binding.topicList.setVisibility(on ? View.VISIBLE : View.GONE);
        } else {
            binding.nosToggle.setChecked(on);
        }
        return Unit.INSTANCE;
    }
}
