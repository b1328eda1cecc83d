package app.miniplayer

import android.content.AsyncQueryHandler
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri

/**
 * Follows whether the phone is connected to a car (Android Auto's car connection provider): the
 * receiver hears the provider's update broadcast and asks it again; the answer sets isCar and
 * calls onChange.
 */
class CarConnectionReceiver(val context: Context, private val onChange: () -> Unit) {
  var isCar: Boolean = false
    private set

  val queryHandler: AsyncQueryHandler = object : AsyncQueryHandler(context.contentResolver) {
    override fun onQueryComplete(token: Int, cookie: Any?, cursor: Cursor?) {
      // No provider, no row or no column: not in a car.
      val state = cursor?.use {
        val column = it.getColumnIndex(CONNECTION_STATE_COLUMN)
        if (column >= 0 && it.moveToNext()) it.getInt(column) else NOT_CONNECTED
      } ?: NOT_CONNECTED
      isCar = state != NOT_CONNECTED
      onChange()
    }
  }

  val receiver: BroadcastReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      queryHandler.startQuery(QUERY_TOKEN, null, CONNECTION_STATE_URI, arrayOf(CONNECTION_STATE_COLUMN), null, null, null)
    }
  }

  companion object {
    @JvmField
    val CONNECTION_STATE_URI: Uri = Uri.Builder().scheme("content").authority("androidx.car.app.connection").build()
    const val CONNECTION_STATE_COLUMN = "CarConnectionState"
    const val NOT_CONNECTED = 0
    private const val QUERY_TOKEN = 42
  }
}
