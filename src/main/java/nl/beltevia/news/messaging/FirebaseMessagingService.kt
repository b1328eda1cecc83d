/*
 * Turns incoming push messages into system notifications and passes new push tokens to the token
 * store. On Android O and later, each message first makes sure the current notification channel
 * exists and deletes the channel whose ID was stored before. The handler then reads the title,
 * body, link, image URL and push type from the payload. It skips a notification whose title, body
 * and link match one shown less than 600 seconds ago, checked against a history of "shownAt,key"
 * strings in the cache preferences; recordNotification updates that history after each post. A
 * running count in the messaging preferences gives each notification its ID, request code and
 * intent action.
 */
package nl.beltevia.news.messaging

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.RingtoneManager
import android.net.Uri
import androidx.annotation.RequiresApi
import androidx.core.content.edit
import androidx.core.graphics.drawable.IconCompat
import app.di.AppComponent
import app.di.LogUtil
import channels.NotificationChannels
import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import compat.ChannelCompat
import common.ComponentLookup
import hashing.NotificationHash
import history.NotificationRecord
import intents.MessageIntents
import java.time.Clock
import app.common.LogLevel
import logging.Logger
import nl.eenlimburg.app.R
import notifications.AudioAttributesHelper
import notifications.NotificationBuilder
import notifications.NotificationStyle
import notifications.PictureStyle
import notifications.TextStyle
import push.PushMessage
import app.debug.DebugSettingsPreferences
import navigation.ImpressionAction
import datetime.Instant
import app.debugsettings.DebugSettingsStore

class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService() {

    /**
     * Resolved from the app component on the first token callback if nothing set it before; the
     * same instance is reused afterwards.
     */
    @JvmField
    var tokenRepository: DebugSettingsStore? = null
    
    @JvmField
    var debugSettings: DebugSettingsPreferences? = null

    override fun onNewToken(token: String) {
        Logger.info("User received new token: $token")
        if (tokenRepository == null) {
            // The lookup result is cast through EntryPoint to AppComponent, so any other component
            // type throws a ClassCastException here.
            tokenRepository = (ComponentLookup.get(applicationContext) as EntryPoint as AppComponent).getServicesClient()
        }
        tokenRepository?.removeOverride(token)
    }

    override fun onMessageReceived(message: PushMessage) {
        Logger.debug("User has received a remote message.")
        if (debugSettings == null) {
            debugSettings = (ComponentLookup.get(applicationContext) as EntryPoint as AppComponent).debugSettingsProvider.get()
        }
        
        val nm = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Check if channel exists and needs update
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // The channel is built and registered on every message; registering an ID that already
            // exists does not create a second channel.
            ChannelCompat.prepare()
            val channel = notificationChannel(resources.getString(R.string.Notification_ChannelDescription_COPY))
            val audioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()
            channel.setSound(notificationSound, audioAttributes)

            nm.createNotificationChannel(channel)

            val prefs = getSharedPreferences(PREFS_FCM, Context.MODE_PRIVATE)
            // The default "notification_alerts" means an install that never stored an ID has that
            // channel deleted on its first message. The new ID is stored, so this branch runs only
            // once for each change of CHANNEL_ID.
            val oldChannelId = prefs.getString(KEY_NOTIFICATION_CHANNEL_ID, "notification_alerts")
            if (oldChannelId != CHANNEL_ID) {
                nm.deleteNotificationChannel(oldChannelId)
                prefs.edit { putString(KEY_NOTIFICATION_CHANNEL_ID, CHANNEL_ID) }
                Logger.debug("Upgraded notification channel to version 7.")
            }
        }

        // A notification payload is required for showing notifications
        if (message.payload().isEmpty()) {
            Logger.warn("Received a notification without the required notification payload. Nothing will be shown.")
            return
        }

        val title    = message.payload().getOrDefault("title", null)
        val body     = message.payload().getOrDefault("body", null)
        val href     = message.payload().getOrDefault("href", null)
        val imageUrl = message.payload().getOrDefault("imageUrl", null)
        val pushType = message.payload().getOrDefault("pushType", null)
        // The sender's "from" value is passed to ImpressionAction when the open intent is built.
        val topic    = message.extras.getString("from")

        Logger.info(
            "Received notification with details:\n" +
            "\ttitle: $title\n" +
            "\tbody: $body\n" +
            "\thref: $href\n" +
            "\ttopic: $topic\n" +
            "\timage URL: $imageUrl"
        )
        // Only the title, body and link feed the key, so the same text with a different image or
        // push type counts as the same notification.
        val item = NotificationHash.of(title, body, href)
        val gracePeriod = 600

        val cachePrefs = getSharedPreferences(PREFS_CACHE, Context.MODE_PRIVATE)
        val historyRaw = cachePrefs.getStringSet(KEY_HISTORY, emptySet<String>()) ?: emptySet()

        // deserialize history
        val history = historyRaw.map {
            val parts = it.split(",")
            // Each entry is "shownAt,key". An entry without a comma or with non-numeric parts
            // throws here and stops the whole message.
            NotificationRecord(parts[0].toLong(), parts[1].toLong())
        }

        var shouldShow = true
        val sameNotification = history.firstOrNull { it.key == item }
        if (sameNotification == null) {
            LogUtil.log(LogLevel.Verbose, null, "Can show notification, no same notification found.")
        } else {
            val now = Instant(Clock.systemUTC().instant()).epochSeconds()

            // if the remote message contains a same notification which has been posted
            // within a certain grace period, don't show it
            val tooRecent = now - sameNotification.shownAt < gracePeriod

            if (tooRecent) {
                LogUtil.log(LogLevel.Warning, null, "Notification should NOT be shown, because the same one was shown ${now - sameNotification.shownAt} seconds ago!")
                shouldShow = false
            } else {
                LogUtil.log(LogLevel.Info, null, "Notification with same title and link was shown before, but it was a long time ago.")
                shouldShow = true
            }
        }

        // A suppressed message neither raises the count nor is recorded, so the history keeps the
        // time of the first show.
        if (!shouldShow) return

        val prefs = getSharedPreferences(PREFS_FCM, Context.MODE_PRIVATE)
        // The value read before the increment is used below: the first notification gets 0 as its
        // ID and request code, the next one 1, and so on.
        val notificationCount = prefs.getInt(KEY_NOTIFICATION_COUNT, 0)

        Logger.info("Fun fact: this user has already received $notificationCount notifications.")

        prefs.edit {
            putInt(KEY_NOTIFICATION_COUNT, (notificationCount + 1))
        }

        val openIntent = MessageIntents.openIntent(this, href, ImpressionAction(topic))
        // Give every notification its own action, so each one gets a distinct PendingIntent.
        openIntent.action = "open_$notificationCount"

        // Load image if set and allowed
        var pictureStyle: NotificationStyle? = null
        var bmp: Bitmap? = null
        var future: FutureTarget<Bitmap>? = null
        // An image is fetched only when the URL is non-empty and the push type is not "normal";
        // otherwise the body goes into a big-text style.
        if (!imageUrl.isNullOrEmpty() && pushType != "normal") {
            try {
                future = Glide.with(this).asBitmap().load(imageUrl).submit()
                // Blocks the current thread until Glide has loaded the bitmap or failed.
                val futureBmp = future.get()
                // For "rich" pushes the bitmap becomes the large icon, and pictureStyle stays
                // null, so no expanded style is set.
                if (pushType == "rich") {
                    bmp = futureBmp
                } else if (futureBmp != null) {
                    val style = PictureStyle()
                    style.picture = IconCompat.createWithBitmap(futureBmp)
                    style.summaryText = NotificationBuilder.limitLength(body)
                    style.summaryTextSet = true
                    pictureStyle = style
                } else {
                    val style = PictureStyle()
                    style.summaryText = NotificationBuilder.limitLength(body)
                    style.summaryTextSet = true
                    pictureStyle = style
                }
            } catch (e: Exception) {
                Logger.error(e, "Unable to load image for notification. URL: $imageUrl")
                val style = TextStyle()
                style.bigText = NotificationBuilder.limitLength(body)
                pictureStyle = style
            }
        } else {
            val style = TextStyle()
            style.bigText = NotificationBuilder.limitLength(body)
            pictureStyle = style
        }

        val notificationBuilder = NotificationBuilder(this, CHANNEL_ID)
        notificationBuilder.contentTitle = NotificationBuilder.limitLength(title)
        notificationBuilder.contentText = NotificationBuilder.limitLength(body)
        notificationBuilder.setLargeIcon(bmp)
        notificationBuilder.setStyle(pictureStyle)
        val notification = notificationBuilder.notification
        notification.icon = R.drawable.ic_notification
        // On Android O and later the channel's sound and audio attributes take effect; these
        // per-notification fields apply on older versions.
        notification.sound = notificationSound
        notification.audioStreamType = AudioManager.STREAM_NOTIFICATION
        notification.audioAttributes = AudioAttributesHelper.build(
            AudioAttributesHelper.setUsage(
                AudioAttributesHelper.setContentType(
                    AudioAttributesHelper.newBuilder(),
                    AudioAttributes.CONTENT_TYPE_SONIFICATION
                ),
                AudioAttributes.USAGE_NOTIFICATION
            )
        )
        notificationBuilder.setFlag(Notification.FLAG_AUTO_CANCEL, true)
        // The request code is the running count and the action is unique, so a new PendingIntent
        // does not replace an earlier one. FLAG_ONE_SHOT lets each intent fire only once.
        notificationBuilder.contentIntent = PendingIntent.getActivity(this, notificationCount, openIntent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

        // Using the count as the ID posts each notification separately instead of replacing the
        // previous one.
        nm.notify(notificationCount, notificationBuilder.build())
        // The Glide request is released only after the notification has been built and posted with
        // the bitmap.
        future?.let { Glide.with(this).clear(it) }

        recordNotification(item)
    }

    /**
     * Reloads the stored history, drops entries older than 600 seconds and appends the key with
     * the current time, so the history only holds what the grace check needs.
     */
    private fun recordNotification(item: Long) {
        val now = Instant(Clock.systemUTC().instant()).epochSeconds()

        val cachePrefs = getSharedPreferences(PREFS_CACHE, Context.MODE_PRIVATE)
        val historyRaw = cachePrefs.getStringSet(KEY_HISTORY, emptySet<String>()) ?: emptySet()
        val history = historyRaw.map {
            val parts = it.split(",")
            NotificationRecord(parts[0].toLong(), parts[1].toLong())
        }

        val newItem = NotificationRecord(now, item)

        // We only need to keep the past ten minutes
        val newHistory = history.filter {
            // Worked example: at now = 2000 only entries with shownAt of 1400 or later are kept.
            it.shownAt >= now - 600
        }

        val result = (newHistory + newItem)

        // serialize
        val serializedResult = result.map { "${it.shownAt},${it.key}" }.toSet()

        cachePrefs.edit {
            putStringSet(KEY_HISTORY, serializedResult)
        }
    }

    /**
     * Uses the raw resource "notification_tune" when the app packages one; if the lookup returns
     * 0, it falls back to the system's default notification sound.
     */
    val notificationSound: Uri
        get() {
            val clip = "notification_tune"
            val soundId = resources.getIdentifier(clip, "raw", packageName)
            if (soundId == 0) return RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            return Uri.parse("android.resource://$packageName/${resources.getIdentifier(clip, "raw", packageName).takeIf { it != 0 }}")
        }

    interface EntryPoint {
    }

    companion object {

        private const val PREFS_FCM = "firebase_messaging_preferences"
        private const val PREFS_CACHE = "notification_cache"
        private const val KEY_NOTIFICATION_CHANNEL_ID = "notification_channel_id"
        private const val KEY_NOTIFICATION_COUNT = "notification_count"
        private const val KEY_HISTORY = "notification_history"
        /**
         * Changing this ID makes the next message delete the previously stored channel and
         * register this one.
         */
        private const val CHANNEL_ID = "notification_alerts-v7"
        
        @RequiresApi(api = android.os.Build.VERSION_CODES.O)
        private fun notificationChannel(description: String) =
            NotificationChannels.create(description)

    }
}
