/*
 * Moves the audio player service into and out of the foreground from the player notification's
 * callbacks. The service's started flag records the current state, so each switch happens only
 * once per change.
 */
package service;

import android.app.Notification;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.google.android.exoplayer2.ui.PlayerNotificationManager;

import nl.beltevia.news.tv_radio.audio_player.AudioPlayerService;

/** Keeps the audio player service in the foreground while its notification is ongoing. */
public final class NotificationListener implements PlayerNotificationManager.NotificationListener {
    private final AudioPlayerService service;

    public NotificationListener(AudioPlayerService service) {
        this.service = service;
    }

    @Override
    public void onNotificationPosted(int notificationId, Notification notification, boolean ongoing) {
        if (ongoing && !service.started) {
            // The service is started as a started service first; on Android 8 and later such a
            // start must be followed soon by startForeground, which comes next.
            ContextCompat.startForegroundService(service.getApplicationContext(), new Intent(service.getApplicationContext(), AudioPlayerService.class));
            service.startForeground(notificationId, notification);
            service.started = true;
        } else if (!ongoing && service.started) {
            // false leaves the notification shown while the service leaves the foreground.
            service.stopForeground(false);
            service.started = false;
        }
    }

    @Override
    public void onNotificationCancelled(int notificationId, boolean dismissedByUser) {
        // true removes the notification too, and clearing started lets a later ongoing
        // notification bring the service back.
        service.stopForeground(true);
        service.started = false;
        service.stopSelf();
    }
}
