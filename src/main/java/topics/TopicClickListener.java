package topics;

import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import app.data.repository.UserSettings;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import nl.beltevia.news.settings.interests.SettingsRegionsFragment;
import nl.beltevia.news.settings.interests.SettingsRegionsViewModel;
import nl.beltevia.news.settings.notifications.SettingsNotificationsFragment;
import nl.beltevia.news.settings.notifications.SettingsNotificationsViewModel;
import nl.beltevia.news.settings.subjects.SettingsSubjectsFragment;
import nl.beltevia.news.settings.subjects.SettingsSubjectsViewModel;

import onboardingui.TopicItem;

import scopes.ViewModelScope;

/**
 * The topic switches' listener of one settings screen: kind 0 the regions, 1 the notifications,
 * 2 the subjects. A switch's change replaces its topic's item in the screen's list (a new item, the
 * first with that id) and stores the choice: the selected regions and subjects in the user
 * settings (with a settings.modify event of the selected names), a notification topic through the
 * notifications repository, which follows or stops following it.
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
        return (button, isChecked) -> onToggled(item, isChecked);
    }

    private void onToggled(TopicItem item, boolean isChecked) {
        TopicItem toggled = new TopicItem(item.topic, isChecked, item.enabled, item.important);
        switch (kind) {
            case 0: {
                SettingsRegionsViewModel viewModel = ((SettingsRegionsFragment) fragment).getViewModel();
                List<TopicItem> items = replaced(viewModel.topics, toggled);
                if (items != null) {
                    viewModel.settingsRepository.setSelectedTopics(selectedIds(items));
                    viewModel.trackingRepository.trackRegionSettings(selectedNames(items));
                }
                return;
            }
            case 1: {
                final SettingsNotificationsViewModel viewModel = ((SettingsNotificationsFragment) fragment).getViewModel();
                if (replaced(viewModel.topics, toggled) != null) {
                    final String topicId = item.topic.getId();
                    BuildersKt.launch(ViewModelScope.of(viewModel), viewModel.dispatcherProvider.io, CoroutineStart.DEFAULT,
                            (scope, continuation) -> viewModel.notificationsRepository.toggleSubscription(topicId, continuation));
                }
                return;
            }
            default: {
                SettingsSubjectsViewModel viewModel = ((SettingsSubjectsFragment) fragment).getViewModel();
                List<TopicItem> items = replaced(viewModel.topics, toggled);
                if (items != null) {
                    UserSettings settings = viewModel.settingsRepository;
                    String subjectId = item.topic.getId();
                    if (isChecked) {
                        settings.selectedSubjects.add(subjectId);
                        settings.preferences.putString("user_setting_user_selected_subjects", String.join(",", settings.selectedSubjects));
                    } else {
                        settings.removeSubject(subjectId);
                    }
                    viewModel.trackingRepository.trackTopicSettings(selectedNames(items));
                }
            }
        }
    }

    /** The list with the topic's first item replaced, set on the screen; null when the topic is not in it. */
    private static List<TopicItem> replaced(MutableLiveData<List<TopicItem>> topics, TopicItem toggled) {
        List<TopicItem> current = topics.getValue();
        if (current == null) {
            return null;
        }
        List<TopicItem> items = new ArrayList<>(current);
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).topic.getId().equals(toggled.topic.getId())) {
                items.set(i, toggled);
                topics.setValue(items);
                return items;
            }
        }
        return null;
    }

    private static ArrayList<String> selectedIds(List<TopicItem> items) {
        ArrayList<String> ids = new ArrayList<>();
        for (TopicItem item : items) {
            if (item.selected) {
                ids.add(item.topic.getId());
            }
        }
        return ids;
    }

    private static ArrayList<String> selectedNames(List<TopicItem> items) {
        ArrayList<String> names = new ArrayList<>();
        for (TopicItem item : items) {
            if (item.selected) {
                names.add(item.topic.getName());
            }
        }
        return names;
    }
}
