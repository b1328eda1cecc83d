/*
 * Fetches the onboarding topic list and passes it to the view model. It refreshes config, chooses
 * the debug or normal topics call and runs it. When the activity is an OnboardingActivity, it also
 * stores the topics as JSON in the activity's intent. Any Exception along the way is only logged.
 */
package app.onboarding

import android.app.Activity
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import nl.beltevia.news.models.Topic
import nl.beltevia.news.onboarding.OnboardingActivity
import nl.beltevia.news.onboarding.OnboardingViewModel
import logging.Logger

internal suspend fun fetchTopics(
    vm: OnboardingViewModel,
    activity: Activity,
) {
    try {
        vm.configRepository.fetchConfig(vm.languageRepository.contentAcceptHeader)
        val call = vm.regionStore.run {
            if (vm.debugSettingsRepository.isDebugMode()) {
                getDebugTopics(vm.languageRepository.contentAcceptHeader, false)
            } else {
                getTopics(vm.languageRepository.contentAcceptHeader, false)
            }
        }
        var result = call.execute().topics
        // A null topics field becomes an empty list, so the later steps always receive a list.
        if (result == null) result = emptyList()
        if (activity is OnboardingActivity) {
            val topicsJson = Json.encodeToString(ListSerializer(Topic.serializer()), result)
            activity.intent?.putExtra("topics", topicsJson)
        }
        // Recommended-topics mode updates the topics in place; otherwise loadTopics also gets the
        // activity.
        if (vm.isRecommendedTopicsEnabled()) {
            vm.updateTopics(result)
        } else {
            vm.loadTopics(activity, result)
        }
    } catch (ex: Exception) {
        Logger.instance.error(
            ex, "Unable to switch to API topics in language: ${vm.languageRepository.getSelectedLanguage()}. " +
                    "Falling back to original ones.",
        )
    }
}
