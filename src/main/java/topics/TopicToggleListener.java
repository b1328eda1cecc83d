package topics;

import android.widget.CompoundButton;

import onboardingui.TopicItem;

/** What a topic list's switches report to: it gives the listener of one topic's switch. */
public interface TopicToggleListener {
    CompoundButton.OnCheckedChangeListener forTopic(TopicItem item);
}
