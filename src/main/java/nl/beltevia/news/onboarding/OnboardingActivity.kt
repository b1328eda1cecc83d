/*
 * Hosts the onboarding pager and prepares the data its pages use. onCreate sets up an edge-to-edge
 * window and loads the background image. It then reads the upgrade flags and a JSON topic list
 * from the intent and hands the topics to the shared OnboardingViewModel. When recommended topics
 * are enabled, it also builds the list of important topic toggles and posts it to selectedTopics,
 * which the notifications page observes. The pager adapter and page listener are built from the
 * intent flags and the sizes computed here, and the Next button moves forward one page. Each
 * onboardingFinished emission calls completeOnboarding, which stores preferences, starts the home
 * intent and finishes this activity.
 */
package nl.beltevia.news.onboarding

import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import app.frontpage.factories.HiltActivityBase
import com.bumptech.glide.Glide
import app.data.repository.UserSettings
import app.home.state.DefaultOpenedFrom
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import navigation.IntentFactory
import nl.eenlimburg.app.R
import nl.beltevia.news.databinding.ActivityOnboardingBinding
import nl.beltevia.news.models.Topic
import onboardingui.OnboardingPageListener
import onboardingui.OnboardingPagerAdapter
import onboardingui.TopicItem
import timber.log.Timber
import ui.ImageSection
import app.util.NewsUtils

/**
 * Activity that hosts the onboarding flow.
 * This activity manages the onboarding process, including displaying different screens
 * for various information and allowing the user to set their preferences.
 */
class OnboardingActivity : HiltActivityBase(4) {
  /**
   * The onboarding fragments get this same instance through activityViewModels, so topics and
   * selections set here are the ones the pages show.
   */
  private val viewModel: OnboardingViewModel by viewModels()
  /**
   * Both flags are read from the intent in onCreate, default to false when the extras are absent,
   * and are passed only to OnboardingPagerAdapter.
   */
  private var isUpgradeFlow: Boolean = false
  private var isNotificationUpgradeFlow: Boolean = false

  override fun usesToolbar(): Boolean = true
  override val videoFullscreenContainer: FrameLayout? get() = null

  /**
   * Inflates the activity layout using ViewBinding.
   * @return The ViewBinding instance for this activity.
   */
  override fun createBinding(): ViewBinding {
    return ActivityOnboardingBinding.inflate(layoutInflater)
  }

  /**
   * Called when the onboarding process is complete.
   * Marks the first launch as done and navigates to the main home screen.
   */
  fun completeOnboarding() {
    // Checks the same list the interests page observes: recommendedTopics when that mode is on,
    // otherwise topics. A null value makes the check below false.
    val recommendedTopics = if (viewModel.isRecommendedTopicsEnabled()) viewModel.recommendedTopics.value else viewModel.topics.value
    // True when any of the listed topics is not enabled
    val isCitiesRecommended = recommendedTopics?.any { !it.enabled } == true

    // is_first_launch is cleared on every completion, while the version entry is written only when
    // at least one listed topic is not enabled.
    val preferences = viewModel.userSettings.preferences
    preferences.putBoolean("is_first_launch", false)
    if (isCitiesRecommended) {
      preferences.putInt(UserSettings.VERSION, "onboarding_upgrade_flow_version")
    }

    // The optional href extra, which may be null, goes to IntentFactory unchanged. finish() then
    // takes onboarding off the back stack, so Back does not return to it.
    val nextHref = intent.getStringExtra("href")
    val homeIntent = IntentFactory.createIntent(this, nextHref, DefaultOpenedFrom.DEFAULT)
    startActivity(homeIntent)
    finish()
  }

  /**
   * Called when the activity is first created. This is where most initialization of the
   * activity happens: setting content, hooking up UI components, etc.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Draw the content behind transparent system bars
    val backgroundColor = Color.parseColor("#40000000")
    // The translucent flags are cleared because the platform ignores explicit status and
    // navigation bar colors while they are set. The edited attributes are written back afterwards.
    val layoutParams = window.attributes
    // Before API 26 the navigation bar gets a semi-transparent black instead of full transparency.
    val navigationBarColor =
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) Color.TRANSPARENT else backgroundColor
    window.decorView.systemUiVisibility =
      View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    // AND-ing with the inverted mask clears only the two translucent flags and leaves every other
    // flag as it was.
    layoutParams.flags = layoutParams.flags and
      (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION).inv()
    window.statusBarColor = Color.TRANSPARENT
    window.navigationBarColor = navigationBarColor
    window.attributes = layoutParams
    // Content now draws under the system bars, so the footer margin and sheet height below add the
    // navigation bar height by hand.
    WindowCompat.setDecorFitsSystemWindows(window, false)

    // Load background image
    Glide.with(this)
      .load(viewModel.getAppConfig().images.onboardingUrl?.let { url -> NewsUtils.formatImageUrl(url, ImageSection.Onboarding) })
      .centerCrop()
      .into((binding as ActivityOnboardingBinding).background)

    // Calculate navigation bar height
    val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
    // getIdentifier returns 0 when the platform has no such dimen, so the height then falls back
    // to 0.
    val navigationBarHeight: Int = if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
    val footerMarginBottom = resources.getDimensionPixelSize(R.dimen.onboarding_footer_margin_bottom)

    val layoutParams2 = (binding as ActivityOnboardingBinding).controlContainer.layoutParams as ViewGroup.MarginLayoutParams
    // Example: a 24px footer margin and a 48px navigation bar give a 72px bottom margin, which
    // keeps the controls above the bar.
    layoutParams2.bottomMargin = footerMarginBottom + navigationBarHeight

    isUpgradeFlow = intent.getBooleanExtra("is_upgrade_flow", false)
    isNotificationUpgradeFlow = intent.getBooleanExtra("is_notification_upgrade_flow", false)

    // Deserialize the topics passed in the intent
    val topicsJson = intent.getStringExtra("topics") ?: ""
    // A missing extra becomes an empty string, which fails to decode just like malformed JSON.
    // Both cases log a warning and continue with no topics, so hasTopics below is false.
    val initialTopics: List<Topic> = try {
      Json.decodeFromString(ListSerializer(Topic.serializer()), topicsJson)
    } catch (e: Exception) {
      Timber.w(e, "Unable to decode API topics!")
      emptyList()
    }

    // In recommended mode the decoded topics are set directly. Otherwise loadTopics receives this
    // activity together with the list.
    if (viewModel.isRecommendedTopicsEnabled()) {
      viewModel.updateTopics(initialTopics)
    } else {
      viewModel.loadTopics(
        this,
        initialTopics
      )
    }

    // Falls back to "nl" when the repository holds no language.
    viewModel.applyLanguage(viewModel.languageRepository.language ?: "nl")

    // Build the list of important topics
    if (viewModel.isRecommendedTopicsEnabled()) {
      // Builds the toggles in order: breaking news first, then sport at index 1 when it is enabled
      // and has an id, then the three device-setting toggles. Each one starts from the subscribed
      // ids or from the matching device setting.
      val generalSettings = viewModel.getAppConfig().general
      val breakingNewsTopicId = generalSettings.breakingNewsTopicId
      val subscribedTopicIds = viewModel.userSettings.getSelectedTopics()
      val breakingNewsTitle = getString(R.string.Onboarding_TopicImportantBreakingNews_COPY)
      val breakingNewsTopic = Topic(breakingNewsTopicId, breakingNewsTitle)
      val importantTopics = listOf(
        TopicItem(breakingNewsTopic, subscribedTopicIds.contains(breakingNewsTopicId), true, true)
      ).toMutableList()
      if (generalSettings.sportTopicEnabled) {
        // A match needs an item whose name equals the sport string. A matching item is updated in
        // place rather than added a second time.
        val sportIndex = importantTopics.indexOfFirst {
          it.topic.name == getString(R.string.Onboarding_TopicImportantSport_COPY)
        }
        if (sportIndex >= 0) {
          importantTopics[sportIndex] = importantTopics[sportIndex].copy(enabled = true, important = true)
        } else {
          val sportTopicId = generalSettings.sportTopicId
          if (sportTopicId != null) {
            val sportTopic = Topic(sportTopicId, getString(R.string.Onboarding_TopicImportantSport_COPY))
            // Index 1 places sport directly after breaking news. No sport item is added when no
            // sport id is configured.
            importantTopics.add(1, TopicItem(sportTopic, subscribedTopicIds.contains(sportTopicId), true, true))
          }
        }
      }
      if (viewModel.isRecommendedTopicsEnabled()) {
        val deviceSettings = viewModel.deviceSettingsRepository.getDeviceSettings()
        importantTopics.addAll(
          listOf(
            TopicItem(
              Topic("important_for_you_id", getString(R.string.Onboarding_TopicImportantForYou_COPY)),
              deviceSettings.personalized,
              true,
              true
            ),
            TopicItem(
              Topic("regions_id", getString(R.string.Onboarding_TopicImportantRegions_COPY)),
              deviceSettings.region,
              true,
              true
            ),
            TopicItem(
              Topic("topics_id", getString(R.string.Onboarding_TopicImportantSubjects_COPY)),
              deviceSettings.topics,
              true,
              true
            )
          )
        )
      }
      // postValue hands the list to the main thread asynchronously, so observers receive it after
      // this call returns.
      viewModel.selectedTopics.postValue(importantTopics)
    }

    // Load the topics only once per view model
    if (viewModel.pendingTopicsLoad) {
      viewModel.pendingTopicsLoad = false
      // Runs on the view model's io dispatcher inside viewModelScope, so the fetch belongs to the
      // view model rather than to this activity instance.
      viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
        viewModel.fetchTopics(this@OnboardingActivity)
      }
    }

    val isLanguageSelected = viewModel.languageRepository.isLanguageSelected()
    // Counts only the topics from the intent, not any fetched later.
    val hasTopics = initialTopics.isNotEmpty()

    // Setup ViewPager with the onboarding screens
    val adapter = OnboardingPagerAdapter(this, isUpgradeFlow, isNotificationUpgradeFlow, isLanguageSelected, hasTopics)
    (binding as ActivityOnboardingBinding).viewPager.adapter = adapter
    (binding as ActivityOnboardingBinding).indicator.setViewPager((binding as ActivityOnboardingBinding).viewPager)
    // The initial sheet height adds the navigation bar for the same reason as the footer margin.
    // The maximum is 82% of the full display height, e.g. 1920px gives 1574.4, kept as a Double.
    val bottomSheetInitialHeight = resources.getDimensionPixelOffset(R.dimen.onboarding_bottom_sheet_init_height) + navigationBarHeight
    val screenHeight = Resources.getSystem().displayMetrics.heightPixels
    val maxBottomSheetHeight = screenHeight * 0.82
    (binding as ActivityOnboardingBinding).viewPager.registerOnPageChangeCallback(
      OnboardingPageListener(
        this,
        adapter,
        bottomSheetInitialHeight,
        maxBottomSheetHeight
      )
    )

    // Set up the click listener for the 'Next' button
    (binding as ActivityOnboardingBinding).actionNext.setOnClickListener {
      (binding as ActivityOnboardingBinding).viewPager.let { pager -> pager.setCurrentItem(pager.currentItem + 1, true) }
    }

    // Every emission ends onboarding, whatever its value.
    viewModel.onboardingFinished.observe(this) {
      completeOnboarding()
    }
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<out String>,
    grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // Only logs whether the first result was granted. An empty result array, as after a cancelled
    // request, logs false.
    if (requestCode == 1200) { // Request code for post notifications permission
      Timber.i("Post notification permission granted: ${grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED}")
    }
  }

  companion object {
    /**
     * Fades the "Next" text out and back in while the ViewPager moves between two pages.
     */
    fun updateNextTextAlpha(activity: OnboardingActivity, positionOffset: Float) {
      // Alpha stays 1 near either page (offset below 0.1 or above 0.9), falls linearly to 0 at
      // offset 0.5 and then rises back. For example, 0.3 gives 1 - 0.2/0.4 = 0.5, and 0.7 gives
      // 0.2/0.4 = 0.5.
      if (positionOffset < 0.1f)
        (activity.binding as ActivityOnboardingBinding).actionNextText.alpha = 1.0f
      else if (positionOffset > 0.9f)
        (activity.binding as ActivityOnboardingBinding).actionNextText.alpha = 1.0f
      else if (positionOffset <= 0.5f)
        (activity.binding as ActivityOnboardingBinding).actionNextText.alpha = 1f - (positionOffset - 0.1f) / 0.4f
      else
        (activity.binding as ActivityOnboardingBinding).actionNextText.alpha = (positionOffset - 0.5f) / 0.4f
    }
  }
}
