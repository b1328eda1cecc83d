/*
 * Builds the high-importance channel for pushed news, using the given text as both its name and
 * its description; it needs Android O or later.
 */
package channels

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi

/** The channel pushed news messages are shown in. */
object NotificationChannels {
    const val CHANNEL_ID = "notification_alerts-v7"

    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    fun create(description: String): NotificationChannel =
        NotificationChannel(CHANNEL_ID, description, NotificationManager.IMPORTANCE_HIGH).apply {
            this.description = description
        }
}
