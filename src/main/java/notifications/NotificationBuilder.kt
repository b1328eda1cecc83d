package notifications

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationCompat

/**
 * AndroidX's NotificationCompat.Builder with its content fields as properties; hands on to the
 * real one. [getNotification] is the notification being built: the fields set on it (icon, sound,
 * audio attributes) and the flags go into the one [build] returns.
 */
class NotificationBuilder(context: Context, channelId: String) : NotificationCompat.Builder(context, channelId) {
    private val pending = Notification()

    var contentTitle: CharSequence? = null
        set(value) {
            field = value
            setContentTitle(value)
        }

    var contentText: CharSequence? = null
        set(value) {
            field = value
            setContentText(value)
        }

    var contentIntent: android.app.PendingIntent? = null
        set(value) {
            field = value
            setContentIntent(value)
        }

    @Deprecated("The notification being built; build() returns it finished.")
    override fun getNotification(): Notification = pending

    fun setFlag(mask: Int, value: Boolean) {
        pending.flags = if (value) pending.flags or mask else pending.flags and mask.inv()
    }

    override fun build(): Notification {
        if (pending.icon != 0) setSmallIcon(pending.icon)
        @Suppress("DEPRECATION")
        if (pending.sound != null) setSound(pending.sound, pending.audioStreamType)
        val notification = super.build()
        notification.flags = notification.flags or pending.flags
        if (pending.audioAttributes != null && pending.sound != null) {
            notification.audioAttributes = pending.audioAttributes
        }
        return notification
    }

    companion object {
        /** The text cut to the length a notification shows (5120 characters). */
        @JvmStatic
        fun limitLength(text: CharSequence?): CharSequence? = limitCharSequenceLength(text)
    }
}
