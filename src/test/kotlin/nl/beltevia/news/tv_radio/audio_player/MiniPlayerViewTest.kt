/*
 * Shows a MiniPlayerView in a real FragmentActivity, binds it to a PageViewModel built against
 * StubServer, and feeds media items into the player connection by hand to check what the view
 * shows. The activity, the ApplicationCoroutineScope and its connection are fields, so each test
 * instance gets new ones. Binding to the audio service is declared to fail, so items reach the
 * view only through connection.onItem. Updates arrive on the main looper, so awaitMain idles it
 * and polls a condition before each group of asserts.
 */
package nl.beltevia.news.tv_radio.audio_player

import actions.ActionWrapper
import android.content.ComponentName
import android.os.Looper
import android.support.v4.media.MediaMetadataCompat
import android.view.View
import androidx.fragment.app.FragmentActivity
import api.AdsApi
import api.HistoryApi
import api.PollApi
import app.api.ConsentApi
import app.api.FavoritePhotoService
import app.api.FeatureFlags
import app.api.LoadMoreApi
import app.api.PageApi
import app.api.RecommendationApi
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
import app.di.HttpClientSetup
import app.firebase.FirebaseHandler
import app.miniplayer.ApplicationCoroutineScope
import dispatchers.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import nl.beltevia.news.page.PageViewModel
import functions.ContentFunction
import httpclient.HttpClient
import httpclient.HttpClientBuilder
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sm.ActivityViewModelBase
import stubs.StubServer
import android.widget.TextView
import nl.eenlimburg.app.R

/** The mini player in an activity, following the audio session's item; config and guide from the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MiniPlayerViewTest {
  companion object {
    @BeforeClass @JvmStatic
    fun startStandIn() = StubServer.start()

    @AfterClass @JvmStatic
    fun stopStandIn() = StubServer.stop()
  }

  /**
   * setup() takes the activity to resumed, so a content view can be set and attached right away.
   */
  private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
  private val service = ComponentName(activity, AudioPlayerService::class.java)
  /**
   * The also block declares the service unbindable once the scope is built and before any test
   * body runs.
   */
  private val player = ApplicationCoroutineScope(activity.application, service).also {
    // no service runs here: binding fails, and the test plays the session's part through onItem
    shadowOf(activity.application).declareComponentUnbindable(service)
  }
  /**
   * connection is read once here, and the tests call onItem on this same object.
   */
  private val connection = player.connection

  /** A page view model as the app component builds it, its APIs on the stand-in, the config fetched. */
  private fun viewModel(): ActivityViewModelBase {
    val builder = HttpClientBuilder()
    // Every API below shares this one client and StubServer.BASE_URL; the builder's default config
    // is wrapped in ActionWrapper, and the cast fails if it is not a ContentFunction.
    builder.config = ActionWrapper(builder.config as ContentFunction, HttpClientSetup, 1)
    val client = HttpClient(builder)
    val base = StubServer.BASE_URL
    val settings = UserSettings()
    val debug = DebugSettingsPreferences(activity)
    val tracking = AnalyticsTracker(activity, settings, debug)
    val personalization = PersonalizationManager(settings, RecommendationApi(base, client, 5))
    // Only setFlags does nothing quietly; every other member throws, so any call to them from
    // CookieWallConsent fails the test.
    val consentStore = object : DebugSettingsStore {
      override fun setFlags(consoleLog: Boolean, reportJsonOutput: Boolean) {}
      override fun getDeviceSettings() = error("not used")
      override suspend fun loadSettings(): Any? = error("not used")
      override fun putOverride(key: String?, value: String?) = error("not used")
      override fun removeOverride(key: String?) = error("not used")
      override fun setDeviceSettings(deviceSettings: nl.beltevia.news.models.DeviceSettings?) = error("not used")
      override fun setOverrides(names: MutableList<Any?>?) = error("not used")
      override fun isEnabled() = error("not used")
    }
    val config = ConfigRepository(activity, HistoryApi(base, client, 5))
    // The config is fetched before the view model is built, so it is already loaded when the view
    // binds.
    runBlocking { config.fetchConfig("application/json") }
    // The same ApplicationCoroutineScope whose connection the tests feed is passed in here as the
    // player.
    return PageViewModel(activity, LoadMoreApi(base, client, 5), PageApi(base, client, 5), debug,
      ArticleHistoryRepository(activity), config,
      CookieWallConsent(activity, DispatcherProvider(), tracking, personalization, ConsentApi(base, client, 5), consentStore),
      LanguageManager(activity), LumiqRepository(AdsApi(base, client, 5)),
      PollVoteTracker(activity, CoroutineScope(Job()), DispatcherProvider(), PollApi(base, client, 5)),
      TestHelperRepository(), tracking, LiveProgramCache(FeatureFlags(base, client, 5), "application/json"),
      NewsletterRepository(app.api.NewsletterApi(base, client, 5), "application/json", settings),
      NotificationsRepository(FirebaseHandler()), personalization,
      FavoritePhotoStore(settings, FavoritePhotoService(base, client, 5)), settings, player, DispatcherProvider())
  }

  /**
   * Builds metadata with only a media id, a title and a display subtitle; an empty subtitle is
   * stored as an empty string and is not left out.
   */
  private fun item(mediaId: String, title: String, subtitle: String) =
    MediaMetadataCompat.Builder()
      .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, mediaId)
      .putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)
      .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, subtitle)
      .build()

  /**
   * Up to 200 rounds of idling the main looper and then sleeping 25 ms, about 5 seconds in all. It
   * returns quietly on timeout and leaves the following asserts to fail.
   */
  private fun awaitMain(until: () -> Boolean) {
    repeat(200) {
      shadowOf(Looper.getMainLooper()).idle()
      if (until()) return
      Thread.sleep(25)
    }
  }

  private fun bound(): MiniPlayerView {
    // A fresh view for each test, set as content before bind, so it is attached when items arrive.
    val view = MiniPlayerView(activity, null)
    activity.setContentView(view)
    // Each bind builds a new view model, which fetches the config from StubServer again.
    view.bind(activity, viewModel())
    return view
  }

  private val MiniPlayerView.titleLine get() = findViewById<TextView>(R.id.miniplayer_title)
  private val MiniPlayerView.subtitleLine get() = findViewById<TextView>(R.id.miniplayer_subtitle)

  @Test
  fun showsTheChannelPlayingWithWhatTheGuideSaysIsOn() {
    val view = bound()
    // The title line is expected to read Region Radio although the item's title is Region Radio
    // live, so the view does not copy the item's title as it is.
    connection.onItem(item("radio-1", "Region Radio live", "Live"))
    val thumb = view.findViewById<View>(R.id.miniplayer_thumb)
    // Waiting ends once the thumbnail gets a content description, or after about 5 seconds.
    awaitMain { thumb.contentDescription != null }
    assertTrue(view.visibility == View.VISIBLE)
    assertEquals("Region Radio", view.titleLine.text.toString())
    assertEquals("Live", view.subtitleLine.text.toString())
    // the programme on now, from the stand-in's guide (its subtitle before its title), not the station name
    assertNotEquals("Region Radio", thumb.contentDescription.toString())
  }

  @Test
  fun anItemWithoutSubtitleTakesOneLineAndNothingPlayingHidesThePlayer() {
    val view = bound()
    // An empty subtitle: the view must hide the subtitle line with GONE rather than show it blank.
    connection.onItem(item("podcast:river-stories-3", "River stories 3", ""))
    awaitMain { view.titleLine.text.isNotEmpty() }
    assertEquals(View.VISIBLE, view.visibility)
    assertEquals("River stories 3", view.titleLine.text.toString())
    assertEquals(View.GONE, view.subtitleLine.visibility)

    // A null item means nothing is playing. The assert only requires that the view stops being
    // VISIBLE, so either GONE or INVISIBLE passes.
    connection.onItem(null)
    awaitMain { view.visibility != View.VISIBLE }
    assertFalse(view.visibility == View.VISIBLE)
  }
}
