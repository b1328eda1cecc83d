/*
 * Loads a topic list for the settings screen and publishes it as LiveData. The code reads the
 * saved selected topic ids from UserSettings, executes the given ApiCall, and wraps each returned
 * topic in a TopicItem flagged as selected when its id is in that saved set. loadTopics writes
 * topics and hasTopics together. isDebug, allowed and allowedState are each read once, at
 * construction.
 */
package nl.beltevia.news.settings.interests

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dispatchers.DispatcherProvider
import app.api.RegionStore
import app.core.AnalyticsTracker
import app.core.LanguageManager
import app.data.repository.DialogDecision
import app.data.repository.NotificationsRepository
import app.data.repository.UserSettings
import app.debug.DebugSettingsPreferences
import app.debugsettings.DebugSettingsStore
import onboardingui.TopicItem
import logging.Logger
import app.api.ApiCall
import nl.beltevia.news.models.InlineResponse200

class SettingsRegionsViewModel(
    @JvmField val topicApi: RegionStore,
    private val debugSettingsRepository: DebugSettingsPreferences,
    @JvmField val languageRepository: LanguageManager,
    @JvmField val trackingRepository: AnalyticsTracker,
    @JvmField val notificationsRepository: NotificationsRepository,
    @JvmField val settingsRepository: UserSettings,
    private val debugSettingsStore: DebugSettingsStore,
    @JvmField val dispatcherProvider: DispatcherProvider
) : ViewModel() {

    @JvmField
    val topics = MutableLiveData<List<TopicItem>>()
    @JvmField
    val hasTopics = MutableLiveData(false)
    @JvmField
    val isDebug: Boolean = debugSettingsRepository.isSubjectsEnabled()
    /**
     * allowed and allowedState take their value from getNosDecision only when the view model is
     * created, so a later change to that decision does not show up in them.
     */
    @JvmField
    val allowed: Boolean = settingsRepository.getNosDecision() == DialogDecision.Allow
    @JvmField
    val allowedState = MutableLiveData(settingsRepository.getNosDecision() == DialogDecision.Allow)

    /**
     * This sets LiveData values directly, so it must run on the main thread. A null topics list
     * yields an empty list and hasTopics false. Any exception, whether from reading the settings,
     * the call or the mapping, is logged, and both LiveData values stay as they were.
     */
    suspend fun loadTopics(topicsCall: ApiCall<InlineResponse200>) {
        try {
            val selectedIds = settingsRepository.getSelectedTopics()
            val response = topicsCall.execute()
            val items = response.topics?.map {
                TopicItem(it, selectedIds.contains(it.id))
            } ?: emptyList()
            topics.value = items
            hasTopics.value = items.isNotEmpty()
        } catch (e: Exception) {
            Logger.error(e, "Failed to unwrap topics body")
        }
    }

}
