/*
 * Saves the chosen topics for notifications, copies them into device overrides when that
 * repository is enabled, and tracks added topics as true and removed ones as false, skipping empty
 * lists.
 */
package app.onboarding

import nl.beltevia.news.models.Topic
import nl.beltevia.news.onboarding.OnboardingViewModel

internal suspend fun saveTopics(
    vm: OnboardingViewModel,
    newTopics: List<Topic>,
    addedTopics: List<Topic>,
    removedTopics: List<Topic>,
) {
    vm.notificationsRepository.save(newTopics)
    if (vm.deviceSettingsRepository.isEnabled()) {
        vm.deviceSettingsRepository.setOverrides(newTopics)
    }
    if (addedTopics.isNotEmpty()) vm.trackPushNotificationSettings(addedTopics, true)
    if (removedTopics.isNotEmpty()) vm.trackPushNotificationSettings(removedTopics, false)
}
