package topics;

import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import nl.SettingsToggleListener;

import onboardingui.TopicItem;

/**
 * The topic switches' listener of one settings screen: kind 0 the regions, 1 the notifications,
 * 2 the subjects. Each switch gets a SettingsToggleListener of the settings kind, which reads
 * this screen's kind and fragment when the switch changes.
 */
public final class TopicClickListener implements TopicToggleListener {
    public final Fragment fragment;
    public final int kind;

    public TopicClickListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public CompoundButton.OnCheckedChangeListener forTopic(final TopicItem item) {
        return new SettingsToggleListener(2, item, this);
    }
}
