/*
 * Registers a fake content provider under the car connection authority and sends
 * CarConnectionReceiver update intents directly. After each one, the test checks isCar against the
 * state the provider returns and counts the change callbacks.
 */
package app.miniplayer

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The car connection as the provider reports it after its update broadcast. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CarConnectionReceiverTest {
  /** Answers the connection state query with the state it holds. */
  class CarProvider : ContentProvider() {
    /**
     * The value the next query returns; the test sets it before each broadcast.
     */
    var state = 0
    override fun onCreate() = true
    /**
     * Ignores the URI and selection and returns one row in the column that CarConnectionReceiver
     * reads.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor =
      MatrixCursor(arrayOf(CarConnectionReceiver.CONNECTION_STATE_COLUMN)).apply { addRow(arrayOf(state)) }
    /**
     * The remaining operations are not used here and return null or 0.
     */
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
  }

  @Test
  fun anUpdateBroadcastAsksTheProviderAndFollowsItsAnswer() {
    // Registered under this authority, so the receiver's query reaches this provider.
    val provider = Robolectric.buildContentProvider(CarProvider::class.java).create("androidx.car.app.connection").get()
    val context = RuntimeEnvironment.getApplication()
    var changes = 0
    // The callback counts how often the receiver reports a change.
    val car = CarConnectionReceiver(context) { changes++ }

    // Calls onReceive directly rather than sending the intent, then idles the main looper so that
    // the receiver's follow-up work runs.
    fun broadcast() {
      car.receiver.onReceive(context, Intent("androidx.car.app.connection.action.CAR_CONNECTION_UPDATED"))
      shadowOf(Looper.getMainLooper()).idle()
    }

    provider.state = 2 // projected to a car
    broadcast()
    assertTrue(car.isCar)
    // State 0 is expected to leave isCar false.
    provider.state = 0
    broadcast()
    assertFalse(car.isCar)
    // Each of the two broadcasts flipped the state, and each was counted once.
    assertEquals(2, changes)
  }
}
