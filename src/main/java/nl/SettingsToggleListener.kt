/*
 * Reacts to checkbox toggles in three places, chosen by kind: a checkbox form field, onboarding
 * topic selection, and the regions, notifications and subjects settings screens. Form checkboxes
 * edit the view model's pendingUploads map directly. The onboarding and settings branches rebuild
 * the topic list with the toggled item's selected flag changed and set it back on the LiveData.
 * The settings branches then derive subscription ids, saved settings and tracking from the whole
 * new list. Subscription changes go through l1_2.i with an update object for each screen.
 */
package nl

import android.widget.CompoundButton
import hd.l1_2
import app.home.state.BaseActivity
import androidx.lifecycle.viewModelScope
import nl.beltevia.news.form.fillable.FillableFormFragment
import nl.beltevia.news.models.CheckboxesFormField
import nl.beltevia.news.models.DeviceSettings
import nl.beltevia.news.onboarding.OnboardingViewModel
import nl.beltevia.news.settings.interests.SettingsRegionsFragment
import nl.beltevia.news.settings.notifications.SettingsNotificationsFragment
import nl.beltevia.news.settings.subjects.SettingsSubjectsFragment
import topics.TopicClickListener as FragmentTopicToggleListener
import nm.RegionSubscriptionsUpdate
import onboardingui.TopicItem as SelectableTopic
import topics.TopicAdapter as SettingsBaseAdapter
import topics.TopicToggleListener
import om.NotificationsPrompt
import om.TopicSubscriptionsUpdate
import pm.NotificationTopicsUpdate
import timber.log.Timber
import onboardingui.TopicItem as OnboardingTopic
import androidx.lifecycle.MutableLiveData

/**
 * Handles checkbox changes: [kind] 0 is a form field checkbox, 1 an onboarding topic,
 * any other value a topic in the settings screens.
 */
class SettingsToggleListener(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : CompoundButton.OnCheckedChangeListener {
    /**
     * target and payload must have the types that kind implies; any other type fails the cast with
     * ClassCastException.
     */
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> { // Keeps the checked labels of a form field under "<name>[]"
                val f = target as CheckboxesFormField
                val fragment = payload as FillableFormFragment
                val i = FillableFormFragment.DEFAULT_INDEX
                // A field named "colors" is stored under "colors[]", holding the labels of all its
                // checked boxes.
                val s = "${f.name}[]"
                if (isChecked) {
                    // The list is created on the first check, so checking "Red" then "Blue" gives
                    // ["Red", "Blue"]. Labels are appended without a duplicate check.
                    if (fragment.viewModel.pendingUploads.get(s) == null) fragment.viewModel.pendingUploads.put(s, ArrayList<String>())
                    (fragment.viewModel.pendingUploads.get(s) as MutableList<String>).add(button.text.toString())
                }
                else {
                    (fragment.viewModel.pendingUploads.get(s) as? MutableList<String>)?.remove(button.text.toString())
                    if (fragment.viewModel.pendingUploads.get(s) is MutableList<*>) {
                        // When the last label is unchecked the key is removed, so a field with
                        // nothing checked leaves no empty list behind.
                        if ((fragment.viewModel.pendingUploads.get(s) as MutableList<*>).size == 0) fragment.viewModel.pendingUploads.remove(s)
                    }
                }
            }

            1 -> { // Onboarding topic
                val v = target as OnboardingViewModel
                val t = payload as OnboardingTopic
                // With recommended topics on, the toggle edits selectedTopics; otherwise it edits
                // topics.
                var topicsLiveData = if (v.isRecommendedTopicsEnabled()) v.selectedTopics else v.topics
                Timber.i("Setting topic ${t.topic.id} to subscribed: $isChecked")
                // A null list leaves the LiveData untouched.
                val current = topicsLiveData.d()
                if (current != null) {
                    // Items are matched by topic equality, so every entry whose topic equals the
                    // toggled one gets the new selected flag. The list is replaced with a new one
                    // rather than edited in place.
                    topicsLiveData.j(current.toMutableList().map { it -> if (it.topic == t.topic) it.copy(selected = isChecked) else it })
                }
            }

            else -> { // Topic in one of the settings screens
                val ts = target as SelectableTopic
                // With a null payload the toggle changes nothing.
                val baseFragment = payload as TopicToggleListener?
                val adapterDefault = SettingsBaseAdapter.DEFAULT_VALUE
                val topic = ts.topic
                val topicId = topic.id
                // Replacement item carrying the toggled topic and its new state; each settings
                // branch puts it where the first item with the same id was.
                val selectedTopic = SelectableTopic(topic, isChecked)
                if (baseFragment != null) {
                    val handler = baseFragment as FragmentTopicToggleListener
                    val emptyList = emptyList<SelectableTopic>()
                    // handler.kind picks the screen: 0 is regions, 1 is notifications, and
                    // anything else is subjects.
                    when (handler.kind) {
                        0 -> { // Regions
                            val m = handler.fragment as SettingsRegionsFragment
                            // A null topic list counts as empty, so no item matches and nothing is
                            // changed.
                            val mutableList = (m.viewModel.topics.d() ?: emptyList).toMutableList()
                            val channel = mutableList.firstOrNull { it.topic.id == topicId }
                            if (channel != null) {
                                mutableList[mutableList.indexOf(channel)] = selectedTopic
                                m.viewModel.topics.j(mutableList)
                                val viewModel = m.viewModel
                                val selectedIds = ArrayList<String>()
                                val selectedNames = ArrayList<String?>()
                                // Deselected regions are dropped from the subscribed ids
                                val subscribedIds = viewModel.notificationsRepository.getSelectedTopics().toMutableList()
                                for (item in mutableList) {
                                    val isSelected = item.selected
                                    val itemTopic = item.topic
                                    if (isSelected) {
                                        selectedIds.add(itemTopic.id)
                                        selectedNames.add(itemTopic.name)
                                        continue
                                    }
                                    subscribedIds.remove(itemTopic.id)
                                }
                                // RegionSubscriptionsUpdate with the pruned ids is passed to
                                // l1_2.i together with the view model's scope and io dispatcher.
                                l1_2.i(viewModel.viewModelScope, viewModel.dispatcherProvider.io, 0, RegionSubscriptionsUpdate(viewModel, subscribedIds, null), 2)
                                // The saved region selection is the list's selected ids,
                                // independent of the subscription ids above.
                                viewModel.settingsRepository.setSelectedTopics(selectedIds)
                                viewModel.trackingRepository.trackRegionSettings(selectedNames)
                            }
                        }

                        1 -> { // Notifications
                            val i2 = handler.fragment as SettingsNotificationsFragment
                            val mutableList2 = (i2.viewModel.topics.d() ?: emptyList).toMutableList()
                            val indexOf = mutableList2.firstOrNull { it.topic.id == topicId }
                            if (indexOf != null) {
                                mutableList2[mutableList2.indexOf(indexOf)] = selectedTopic
                                i2.viewModel.topics.j(mutableList2)
                                val viewModel = i2.viewModel
                                // Each flag is true only if the topic is in the list and selected;
                                // a missing topic counts as false.
                                val hasPrimaryTopic = mutableList2.firstOrNull { it.topic.id == viewModel.regionTopicId }?.selected == true
                                val hasSecondaryTopic = mutableList2.firstOrNull { it.topic.id == viewModel.sportTopicId }?.selected == true
                                val hasImportantForYou = mutableList2.firstOrNull { it.topic.id == "important_for_you_id" }?.selected == true
                                val hasRegions = mutableList2.firstOrNull { it.topic.id == "regions_id" }?.selected == true
                                val hasTopics = mutableList2.firstOrNull { it.topic.id == "topics_id" }?.selected == true
                                val deviceSettingsService = viewModel.debugSettingsStore
                                // Device settings are written only while debugSettingsStore
                                // reports enabled.
                                if (deviceSettingsService.isEnabled()) {
                                    deviceSettingsService.setDeviceSettings(DeviceSettings(hasPrimaryTopic, hasSecondaryTopic, hasRegions, hasTopics, hasImportantForYou))
                                }
                                val selectedIds = mutableList2.filter { it.selected }.map { it.topic.id }
                                val deselectedIds = mutableList2.filter { !it.selected }.map { it.topic.id }
                                val currentIds = viewModel.notificationsRepository.getSelectedTopics()
                                // Newly selected ids are added to the current ones, deselected ids removed
                                val combinedIds: Iterable<String> = selectedIds.toSet() + currentIds
                                // Example: selected [a], current [b, c] and deselected [c] give
                                // {a, b}. Here a is added and c dropped, and b is kept because it
                                // is not in this list.
                                val updatedIds = combinedIds - deselectedIds.toSet()
                                l1_2.i(viewModel.viewModelScope, viewModel.dispatcherProvider.io, 0,
                                        TopicSubscriptionsUpdate(viewModel, updatedIds, selectedIds, deselectedIds, null), 2)
                                // The prompt shows at most once per view model, and only when some
                                // subscription remains. The flag is set even if the activity is
                                // not a BaseActivity and no event is sent.
                                if (updatedIds.isNotEmpty() && !i2.viewModel.notificationsPromptShown) {
                                    i2.viewModel.notificationsPromptShown = true
                                    val activity = i2.activity as? BaseActivity<*>
                                    activity?.handleEvent(NotificationsPrompt)
                                }
                            }
                        }

                        else -> { // Subjects
                            val m2 = handler.fragment as SettingsSubjectsFragment
                            val i = SettingsSubjectsFragment.DEFAULT_INT
                            val mutableList3 = (m2.viewModel.topics.d() ?: emptyList).toMutableList()
                            val indexOf2 = mutableList3.firstOrNull { it.topic.id == topicId }
                            if (indexOf2 != null) {
                                mutableList3[mutableList3.indexOf(indexOf2)] = selectedTopic
                                m2.viewModel.topics.j(mutableList3)
                                val viewModel = m2.viewModel
                                val selectedIds = ArrayList<String>()
                                val selectedNames = ArrayList<String?>()
                                val notificationTopics = viewModel.notificationsRepository
                                // Mutable copy of the current notification subscriptions, edited
                                // through each subject's notificationTopic. Selected subjects add
                                // theirs, deselected ones remove theirs, and subjects without one
                                // leave the set alone.
                                val notificationTopicSet = notificationTopics.getSelectedTopics().toMutableSet()
                                for (item in mutableList3) {
                                    val isSelected = item.selected
                                    val itemTopic = item.topic
                                    if (isSelected) {
                                        selectedIds.add(itemTopic.id)
                                        selectedNames.add(itemTopic.name)
                                        val notificationTopic = itemTopic.notificationTopic
                                        if (notificationTopic != null) {
                                            notificationTopicSet.add(notificationTopic)
                                        }
                                        continue
                                    }
                                    val notificationTopic = itemTopic.notificationTopic
                                    if (notificationTopic != null) {
                                        notificationTopicSet.remove(notificationTopic)
                                    }
                                }
                                // The two are compared as sets, so order and duplicates in the
                                // repository list do not trigger an update. An update is launched
                                // only when some notification topic was actually added or removed.
                                if (notificationTopics.getSelectedTopics().toSet() != notificationTopicSet) {
                                    l1_2.i(viewModel.viewModelScope, null, 0, NotificationTopicsUpdate(viewModel, notificationTopicSet, null), 3)
                                }
                                val subjectsRepository = viewModel.settingsRepository
                                val empty = selectedIds.isEmpty()
                                val preferences = subjectsRepository.preferences
                                val selectedSubjectIds = subjectsRepository.selectedSubjects
                                // With no subject selected, the in-memory selection is cleared and
                                // the stored key is removed if present, rather than saved as an
                                // empty string.
                                if (empty) {
                                    selectedSubjectIds.clear()
                                    if (preferences.sharedPreferences.contains("user_setting_user_selected_subjects")) {
                                        preferences.remove("user_setting_user_selected_subjects")
                                    }
                                }
                                else {
                                    selectedSubjectIds.clear()
                                    selectedSubjectIds.addAll(selectedIds)
                                    // Saved as ids joined by commas, so [x, y] becomes "x,y".
                                    preferences.putString("user_setting_user_selected_subjects",
                                            subjectsRepository.selectedSubjects.joinToString(","))
                                }
                                // Tracking gets the names of all selected subjects, which may
                                // include nulls.
                                viewModel.trackingRepository.trackTopicSettings(selectedNames)
                            }
                        }
                    }
                }
            }
        }
    }
}

/** LiveData's getValue and setValue under the shortened names this file calls them by. */
private fun <T> MutableLiveData<T>.d(): T? = value

/**
 * Setting value applies at once, unlike the postValue calls elsewhere, and LiveData requires it on
 * the main thread, where checkbox callbacks run.
 */
private fun <T> MutableLiveData<T>.j(value: T) {
    this.value = value
}
