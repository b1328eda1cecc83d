/*
 * Loads a real PNG file through ArtworkAdapter with Glide and checks the results. The bitmap must
 * be kept on the adapter and delivered once to the notification index given in the HandlerTarget.
 * A null URI must clear the bitmap and send nothing. Delivery runs through an ImageHandler on the
 * main looper, so each test idles that looper before asserting.
 */
package app.miniplayer

import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.bumptech.glide.Glide
import kotlinx.coroutines.runBlocking
import notifications.ImageHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import targets.HandlerTarget

/** The notification artwork: loaded off the main thread and handed to the notification's handler. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ArtworkLoaderTest {
  @get:Rule
  val folder = TemporaryFolder()

  /**
   * Records each delivered (index, bitmap) pair in order.
   */
  private val delivered = mutableListOf<Pair<Int, Bitmap>>()
  /**
   * The handler runs on the main looper, so its callback fires only when that looper is idled.
   */
  private val notifications = ImageHandler(Looper.getMainLooper()) { index, artwork -> delivered += index to artwork }
  private val adapter =
    ArtworkAdapter(Glide.with(RuntimeEnvironment.getApplication()), 64)

  /**
   * Writes an 8x8 PNG into the rule's temporary folder, which the rule deletes after each test. A
   * second call within one test would fail, because the file already exists.
   */
  private fun pngFile(): Uri {
    val file = folder.newFile("artwork.png")
    val bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return Uri.fromFile(file)
  }

  @Test
  fun loadedArtworkReachesTheNotificationItIsFor() {
    runBlocking { adapter.loadArtwork(pngFile(), HandlerTarget(notifications, 7)) }
    // Runs the delivery that was posted to the main looper.
    shadowOf(Looper.getMainLooper()).idle()
    assertNotNull(adapter.bitmap)
    assertEquals(1, delivered.size)
    // Index 7 is the one passed in the HandlerTarget at 276.
    assertEquals(7, delivered[0].first)
    // An identity check: the bitmap sent to the notification is the very object the adapter keeps.
    assertTrue(delivered[0].second === adapter.bitmap)
  }

  @Test
  fun noUriDropsTheOldArtworkAndSendsNothing() {
    // The bitmap is preset so that a null URI has something to clear.
    adapter.bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
    runBlocking { adapter.loadArtwork(null, HandlerTarget(notifications, 7)) }
    shadowOf(Looper.getMainLooper()).idle()
    assertNull(adapter.bitmap)
    assertTrue(delivered.isEmpty())
  }
}
