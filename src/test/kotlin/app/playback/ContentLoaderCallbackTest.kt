/*
 * Feeds JSON text, or null, into ContentLoaderCallback and records what reaches a
 * ContentLoaderListener: the parsed clip lists and the failure count. Lists that allow a data
 * source are dropped without error, while unparseable text and a null response each count as one
 * failure.
 */
package app.playback

import android.os.Looper
import app.requests.EmbedRequestHandler
import com.bluebillywig.bbnativeshared.model.MediaClipList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import util.DimensionUtils

/** The clip list loader's callbacks: parse, filter on the data source flag, report failures. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the callbacks log through android.util.Log
class ContentLoaderCallbackTest {
  /**
   * Records every clip list handed on, including a null one.
   */
  private val loaded = mutableListOf<MediaClipList?>()
  private var failures = 0
  private val listener = object : ContentLoaderListener {
    override fun onVideoLoaded(clipList: MediaClipList?) {
      loaded += clipList
    }

    override fun onVideoLoadFailed() {
      failures++
    }
  }
  private val handler = EmbedRequestHandler(DimensionUtils.mainScope())

  /**
   * Each load uses a fresh callback and idles the main looper, because results reach the listener
   * only after it runs.
   */
  private fun load(json: String) {
    ContentLoaderCallback(handler, listener, 0).invoke(json)
    shadowOf(Looper.getMainLooper()).idle()
  }

  @Test
  fun loadedJsonReachesTheListenerWithItsText() {
    val json = "{\"allowDatasource\":\"false\",\"title\":\"Nieuws\"}"
    // A leading byte order mark and surrounding whitespace are stripped, since rawJsonString at
    // 824 equals the bare JSON.
    load("\uFEFF  $json\n")
    assertEquals(1, loaded.size)
    // allowDatasource stays the string "false".
    assertEquals("false", loaded[0]!!.allowDatasource)
    assertEquals(json, loaded[0]!!.rawJsonString)
    assertEquals(0, failures)
  }

  @Test
  fun aListThatAllowsADataSourceIsNotHandedOn() {
    // Both the string "true" and the boolean field true stop the list, and neither counts as a
    // failure.
    load("{\"allowDatasource\":\"true\"}")
    load("{\"allowDatasource_boolean\":true}")
    assertTrue(loaded.isEmpty())
    assertEquals(0, failures)
  }

  @Test
  fun parseAndNetworkFailuresBothReportAnError() {
    // Text that is not JSON counts as one failure.
    load("<html>")
    // A null response counts as the second failure.
    ContentLoaderCallback(handler, listener).invoke(null)
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals(2, failures)
    assertTrue(loaded.isEmpty())
  }
}
