/*
 * Builds the notification topic list for the settings screen and publishes it through the topics
 * LiveData. The saved selected ids come from NotificationsRepository. Region topics come from one
 * execution of the supplied call, a fixed breaking-news entry is added, and an optional sport
 * entry is inserted. Area-of-interest topics come from a second execution, and debug toggles are
 * appended when the debug store is enabled. Most constructor dependencies are passed straight to
 * TrackingViewModel, and the topic ids are read from getAppConfig().
 */
package nl.beltevia.news.settings.notifications

import android.content.Context
import androidx.lifecycle.MutableLiveData
import dispatchers.DispatcherProvider
import app.api.LoadMoreApi
import app.api.PageApi
import app.api.RegionStore
import app.core.AnalyticsTracker
import app.core.ArticleHistoryRepository
import app.core.ConfigRepository
import app.core.CookieWallConsent
import app.core.LanguageManager
import app.core.LumiqRepository
import app.core.PollVoteTracker
import app.core.TestHelperRepository
import app.data.repository.FavoritePhotoStore
import app.data.repository.LiveProgramCache
import app.data.repository.NewsletterRepository
import app.data.repository.NotificationsRepository
import app.data.repository.PersonalizationManager
import app.data.repository.UserSettings
import app.debug.DebugSettingsPreferences
import app.debugsettings.DebugSettingsStore
import app.home.state.TrackingViewModel
import nl.eenlimburg.app.R
import nl.beltevia.news.models.Topic
import onboardingui.TopicItem
import logging.Logger
import app.api.ApiCall
import nl.beltevia.news.models.InlineResponse200
import nl.beltevia.news.models.TopicType

class SettingsNotificationsViewModel(
    loadMoreApi: LoadMoreApi,
    pageApi: PageApi,
    @JvmField val topicApi: RegionStore,
    debugSettingsRepository: DebugSettingsPreferences,
    articleHistoryRepository: ArticleHistoryRepository,
    configRepository: ConfigRepository,
    cookieWallRepository: CookieWallConsent,
    @JvmField val languageRepository: LanguageManager,
    lumiqRepository: LumiqRepository,
    pollRepository: PollVoteTracker,
    testHelperRepository: TestHelperRepository,
    @JvmField val trackingRepository: AnalyticsTracker,
    liveProgramCacheRepository: LiveProgramCache,
    newsletterRepository: NewsletterRepository,
    @JvmField val notificationsRepository: NotificationsRepository,
    personalizationRepository: PersonalizationManager,
    photoAlbumRepository: FavoritePhotoStore,
    @JvmField val settingsRepository: UserSettings,
    @JvmField val debugSettingsStore: DebugSettingsStore,
    @JvmField val dispatcherProvider: DispatcherProvider,
) : TrackingViewModel(
    loadMoreApi,
    pageApi,
    debugSettingsRepository,
    articleHistoryRepository,
    configRepository,
    cookieWallRepository,
    languageRepository,
    lumiqRepository,
    pollRepository,
    testHelperRepository,
    trackingRepository,
    liveProgramCacheRepository,
    newsletterRepository,
    notificationsRepository,
    personalizationRepository,
    photoAlbumRepository,
    settingsRepository,
    dispatcherProvider
) {

    @JvmField
    val topics = MutableLiveData<List<TopicItem>>()
    /**
     * The breaking-news entry uses breakingNewsTopicId as its id. This id and sportTopicId are
     * read once, at construction.
     */
    @JvmField val regionTopicId: String = getAppConfig().general.breakingNewsTopicId
    @JvmField val sportTopicId: String? = getAppConfig().general.sportTopicId
    var notificationsPromptShown = false

    suspend fun loadNotificationTopics(context: Context, topicsCall: ApiCall<InlineResponse200>) {
        try {
            val selectedIds = notificationsRepository.getSelectedTopics()

            // Despite its name, this flag is read from sportTopicEnabled and only decides whether
            // the sport entry may be inserted.
            val breakingEnabled = getAppConfig().general.sportTopicEnabled

            val breakingNewsTopic = Topic(regionTopicId, context.getString(R.string.Onboarding_TopicBreakingNews_COPY))
            val breakingNewsItems = listOf(TopicItem(breakingNewsTopic, selectedIds.contains(regionTopicId)))

            val content1 = topicsCall.execute()

            // Only region-type topics are kept. Duplicates by id are dropped, and the first
            // occurrence wins. A null topics list gives an empty list.
            val regionItems = content1.topics
                ?.filter { it.type == TopicType.region }
                ?.distinctBy { it.id }
                ?.map { TopicItem(it, selectedIds.contains(it.id)) }
                ?: emptyList()
            // The list is mutable so that sport and debug entries can be added later. Because the
            // breaking-news item is always present, the size is at least 1, which makes add(1,
            // ...) valid. For example, regions [A, B] become [A, B, Breaking], and after the sport
            // insert they become [A, Sport, B, Breaking]. With no regions, the result is
            // [Breaking, Sport].
            val topicItems = (regionItems + breakingNewsItems).toMutableList()

            if (breakingEnabled) {
                val topicName = context.getString(R.string.Onboarding_TopicSport_COPY)
                // An existing sport entry is detected by matching the localized name, not the id.
                val sportIndex = topicItems.indexOfFirst { it.topic.name == topicName }
                // Add the sport topic as second entry when the list doesn't contain it yet
                if (sportIndex < 0 && getAppConfig().general.sportTopicId != null) {
                    Topic(getAppConfig().general.sportTopicId!!, topicName).let {
                        topicItems.add(1, TopicItem(it, selectedIds.contains(getAppConfig().general.sportTopicId)))
                    }
                }
            }

            // The same call object is executed a second time. From this response only the
            // area-of-interest topics are used.
            val content2 = topicsCall.execute()

            val listForYouTopics = content2.topics
                ?.filter { it.type == TopicType.areaMinusOfMinusInterest }
                ?.map {
                    TopicItem(Topic(it.id, it.name), selectedIds.contains(it.key))
                }
                ?: emptyList()

            // The debug entries go at the end with fixed ids. Their checked state comes from the
            // debug device settings. Both the important-for-you entry and the subjects entry
            // reflect the personalized flag.
            if (debugSettingsStore.isEnabled()) {
                val debugRegionSettings = debugSettingsStore.getDeviceSettings()
                Topic("important_for_you_id", context.getString(R.string.Onboarding_TopicImportantForYou_COPY)).let {
                    topicItems.add(TopicItem(it, debugRegionSettings.personalized))
                }
                Topic("regions_id", context.getString(R.string.Onboarding_TopicImportantRegions_COPY)).let {
                    topicItems.add(TopicItem(it, debugRegionSettings.region))
                }
                Topic("topics_id", context.getString(R.string.Onboarding_TopicImportantSubjects_COPY)).let {
                    topicItems.add(TopicItem(it, debugRegionSettings.personalized))
                }
            }
            // The final order is area-of-interest topics, then regions with sport, then breaking
            // news, then debug entries. If any step throws, the error is logged and topics keeps
            // its previous value.
            topics.value = listForYouTopics + topicItems
        } catch (e: Exception) {
            Logger.error(e, "Failed to unwrap topics body")
        }
    }


}
