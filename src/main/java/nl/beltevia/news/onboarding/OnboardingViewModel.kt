package nl.beltevia.news.onboarding

import android.app.Activity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.h0_2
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
import dispatchers.DispatcherProvider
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
    val selectedTopics = h0_2<List<TopicItem>>()

    /** Cleared by the activity when it starts the one fetch per view model. */
    var pendingTopicsLoad = true

    /** Puts the app in the given language (a code such as "nl"); the stored choice stays with the language repository. */
    fun applyLanguage(languageCode: String) {
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(languageCode))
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
        return topics.map { TopicItem(it, it.id in followed) }
    }
}
