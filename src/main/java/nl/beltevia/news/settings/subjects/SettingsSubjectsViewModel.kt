/*
 * Loads the topics for the subject settings screen and publishes only those in the
 * area-of-interest category as selectable items. The public loadTopics builds the API call with
 * the content Accept header and passes it to the private overload. That overload executes the call
 * and marks each item by whether its id is among the user's selected subjects. It writes both
 * LiveData values directly through value, so it must run on the main thread.
 */
package nl.beltevia.news.settings.subjects

import dispatchers.DispatcherProvider
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.RegionStore
import app.core.AnalyticsTracker
import app.core.LanguageManager
import app.data.repository.NotificationsRepository
import app.data.repository.UserSettings
import app.debug.DebugSettingsPreferences
import app.debugsettings.DebugSettingsStore
import nl.beltevia.news.models.InlineResponse200
import onboardingui.TopicItem as SubjectItem
import logging.Logger
import app.api.ApiCall
import nl.beltevia.news.models.TopicCategory

class SettingsSubjectsViewModel(
  @JvmField val topicApi: RegionStore,
  debugSettingsRepository: DebugSettingsPreferences,
  private val languageRepository: LanguageManager,
  @JvmField val trackingRepository: AnalyticsTracker,
  @JvmField val notificationsRepository: NotificationsRepository,
  @JvmField val settingsRepository: UserSettings,
  private val debugSettings: DebugSettingsStore?,
  @JvmField val dispatcherProvider: DispatcherProvider,
) : ViewModel() {

  @JvmField
  val topics = MutableLiveData<List<SubjectItem>>()
  @JvmField
  val hasTopics = MutableLiveData(false)

  /** Loads the topics in the content language (LoadTopicsBlock runs it on the main dispatcher, as the values are set there). */
  suspend fun loadTopics() = loadTopics(topicApi.getTopics(languageRepository.contentAcceptHeader, false))

  /**
   * Any exception from execute or from the mapping is logged and swallowed, so topics and
   * hasTopics keep their previous values (hasTopics starts as false).
   */
  private suspend fun loadTopics(apiCall: ApiCall<InlineResponse200>) {
    try {
      val inlineResponse200 = apiCall.execute()
      val result = inlineResponse200.topics?.filter {
        it.category == TopicCategory.areaMinusOfMinusInterest
      }?.map {
        SubjectItem(it, settingsRepository.selectedSubjects.contains(it.id))
      } ?: emptyList()
      topics.value = result
      hasTopics.value = result.isNotEmpty()
    } catch (e: Exception) {
      Logger.error(e, "Failed to unwrap topics body")
    }
  }
}
