package nl.beltevia.news.onboarding

import android.app.Activity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.LoadMoreApi
import app.api.PageApi
import app.api.RegionStore
import app.core.AnalyticsTracker
import app.core.ArticleHistoryRepository
import app.core.ConfigRepository
import app.core.CookieWallConsent
import app.core.CookieWallEvent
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
import app.onboarding.saveTopics
import dispatchers.DispatcherProvider
import interests.OnboardingEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import nl.beltevia.news.models.TopicType
import nl.beltevia.news.models.DeviceSettings
import nl.beltevia.news.models.Topic
import onboardingui.TopicItem

/**
 * The onboarding flow's state: the topics offered on its pages, each marked by whether the user
 * follows it already. In recommended mode (a debug setting) the interests page shows
 * [recommendedTopics] and the notifications page [selectedTopics]; otherwise both show [topics].
 */
class OnboardingViewModel(
    loadMoreApi: LoadMoreApi,
    pageApi: PageApi,
    val regionStore: RegionStore,
    debugSettingsRepository: DebugSettingsPreferences,
    articleHistoryRepository: ArticleHistoryRepository,
    configRepository: ConfigRepository,
    cookieWallRepository: CookieWallConsent,
    languageRepository: LanguageManager,
    lumiqRepository: LumiqRepository,
    pollRepository: PollVoteTracker,
    testHelperRepository: TestHelperRepository,
    trackingRepository: AnalyticsTracker,
    liveProgramCacheRepository: LiveProgramCache,
    newsletterRepository: NewsletterRepository,
    notificationsRepository: NotificationsRepository,
    personalizationRepository: PersonalizationManager,
    photoAlbumRepository: FavoritePhotoStore,
    val userSettings: UserSettings,
    val deviceSettingsRepository: DebugSettingsStore,
    val dispatchers: DispatcherProvider,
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
    userSettings,
    dispatchers
) {
    val topics = MutableLiveData<List<TopicItem>>()
    val recommendedTopics = MutableLiveData<List<TopicItem>>()
    val selectedTopics = MutableLiveData<List<TopicItem>>()

    /** Cleared by the activity when it starts the one fetch per view model. */
    var pendingTopicsLoad = true

    /** The language picked on the language page; languageChanged tells that one was picked (the activity is rebuilt in it). */
    val languageSetting = onboardingui.LanguageSetting(languageRepository)
    var languageChanged = false

    /** Whether the consent page is still busy (it shows its progress bar instead of its text). */
    val consentState = MutableLiveData(false)

    /**
     * The user's region among the topics: it has a page of its own, so the interests page leaves
     * it out of its tags. Until topics arrive it is a placeholder no topic matches.
     */
    val regionInterest = MutableStateFlow(TopicItem(Topic(REGION_PLACEHOLDER_ID), false))

    /** What the onboarding flow tells its activity; Finished ends it (the activity then opens the home screen). */
    val onboardingFinished = MutableLiveData<OnboardingEvent>()

    /** Where the topics the pages offer come from; NoTopics when there are none to offer. */
    val topicsSource = MutableLiveData<Any>()

    /** Opens the cookie wall's choice list; the consent page is busy until the list reports the choice. */
    fun showConsentChoices() = cookieWallRepository.showChoiceList(viewModelScope) { consentState.value = it is CookieWallEvent.Pending }

    /** Puts the app in the given language (a code such as "nl"); the stored choice stays with the language repository. */
    fun applyLanguage(languageCode: String) {
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(languageCode))
    }

    /**
     * A switch on the notifications page: the list shown follows it at once. The three fixed
     * entries of recommended mode are device settings; any other entry is a push topic, and the
     * followed topics are saved (and the change tracked) off the main thread.
     */
    fun setTopicSelected(item: TopicItem, selected: Boolean) {
        val recommended = isRecommendedTopicsEnabled()
        val items = (if (recommended) selectedTopics.value else topics.value).orEmpty().withSelected(item, selected)
        if (recommended) selectedTopics.value = items else topics.value = items
        val device = deviceSettingsRepository.getDeviceSettings()
        when (item.topic.id) {
            "important_for_you_id" -> deviceSettingsRepository.setDeviceSettings(
                DeviceSettings(device.breaking, device.sport, device.region, device.topics, selected, device.locale))
            "regions_id" -> deviceSettingsRepository.setDeviceSettings(
                DeviceSettings(device.breaking, device.sport, selected, device.topics, device.personalized, device.locale))
            "topics_id" -> deviceSettingsRepository.setDeviceSettings(
                DeviceSettings(device.breaking, device.sport, device.region, selected, device.personalized, device.locale))
            else -> {
                val interests = if (recommended) recommendedTopics.value.orEmpty().filter { it.selected && !it.header } else emptyList()
                saveFollowed((items.followedPushTopics() + interests).map { it.topic }.distinctBy { it.id }, item, selected)
            }
        }
    }

    /**
     * A tag on the interests page. Outside recommended mode it is the same choice as a switch on
     * the notifications page; in recommended mode the interests page shows [recommendedTopics],
     * and the followed topics saved are its chosen ones with the chosen push topics of
     * [selectedTopics].
     */
    fun setInterestSelected(item: TopicItem, selected: Boolean) {
        if (!isRecommendedTopicsEnabled()) return setTopicSelected(item, selected)
        val items = recommendedTopics.value.orEmpty().withSelected(item, selected)
        recommendedTopics.value = items
        val important = selectedTopics.value.orEmpty().followedPushTopics()
        val followed = (important + items.filter { it.selected && !it.header }).map { it.topic }.distinctBy { it.id }
        saveFollowed(followed, item, selected)
    }

    private fun List<TopicItem>.withSelected(item: TopicItem, selected: Boolean) =
        map { if (it.topic.id == item.topic.id) it.copy(selected = selected) else it }

    /** The chosen entries that are push topics: no headers and none of the fixed device settings. */
    private fun List<TopicItem>.followedPushTopics() = filter { it.selected && !it.header && it.topic.id !in FIXED_IDS }

    /** Saves the followed topics off the main thread, with [item] as the one added or removed. */
    private fun saveFollowed(followed: List<Topic>, item: TopicItem, selected: Boolean) {
        viewModelScope.launch(dispatchers.io) {
            saveTopics(
                this@OnboardingViewModel, followed,
                if (selected) listOf(item.topic) else emptyList(),
                if (selected) emptyList() else listOf(item.topic),
            )
        }
    }

    fun isRecommendedTopicsEnabled(): Boolean =
        debugSettingsRepository.getPreferences().getBoolean("recommmended_notification_topics_enabled", false)

    /** Recommended mode: the fetched topics, each selected when its push topic is followed. */
    fun updateTopics(topics: List<Topic>) {
        recommendedTopics.postValue(items(topics))
    }

    /** The fetched topics, each selected when its push topic is followed. */
    fun loadTopics(activity: Activity, topics: List<Topic>) {
        this.topics.postValue(items(topics))
    }

    private fun items(topics: List<Topic>): List<TopicItem> {
        val followed = notificationsRepository.getSelectedTopics().toSet()
        val items = topics.map { TopicItem(it, it.id in followed, it.enabled) }
        items.firstOrNull { it.topic.type == TopicType.region }?.let { regionInterest.value = it }
        return items
    }

    private companion object {
        /** The recommended-mode entries that stand for device settings rather than push topics. */
        val FIXED_IDS = setOf("important_for_you_id", "regions_id", "topics_id")

        /** The id of the region placeholder, which no fetched topic has. */
        const val REGION_PLACEHOLDER_ID = "region_placeholder"
    }
}
