/*
 * Builds ExoPlayer's PlayerNotificationManager for the audio player and binds it to a media
 * session token, so the notification's controls and content follow that session. The constructor
 * opens a MediaControllerCompat on the same token and hands it to DescriptionAdapter, which reads
 * the title, text and tap intent from the session's current metadata whenever the manager asks.
 * The finished manager is kept only as an Object in notificationController, so callers must cast
 * it back to use it.
 */
package session;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;

import nl.eenlimburg.app.R;

/**
 * The audio player's notification (ExoPlayer's PlayerNotificationManager): it shows what the
 * session plays, in its own channel, and reports to the listener when it is posted or cancelled.
 */
public final class NotificationHelper {
    /**
     * Used as the notification id. Android replaces a posted notification that has the same id
     * rather than adding another.
     */
    public static final int NOTIFICATION_ID = 0xb339;
    public static final String CHANNEL_ID = "audio_player";

    public final Object notificationController;

    public NotificationHelper(Context context, MediaSessionCompat.Token token, PlayerNotificationManager.NotificationListener listener) {
        MediaControllerCompat controller = new MediaControllerCompat(context, token);
        PlayerNotificationManager manager = new PlayerNotificationManager.Builder(context, NOTIFICATION_ID, CHANNEL_ID)
                .setChannelNameResourceId(R.string.AudioPlayer_NotificationChannel)
                .setMediaDescriptionAdapter(new DescriptionAdapter(controller))
                .setNotificationListener(listener)
                .setSmallIconResourceId(R.drawable.ic_notification)
                .build();
        // Ties the notification's media style to this session, so system media controls act on the
        // same session that the controller reads.
        manager.setMediaSessionToken(token);
        this.notificationController = manager;
    }

    /** What the notification shows: the title and subtitle of the session's current item. */
    private static final class DescriptionAdapter implements PlayerNotificationManager.MediaDescriptionAdapter {
        private final MediaControllerCompat controller;

        DescriptionAdapter(MediaControllerCompat controller) {
            this.controller = controller;
        }

        @Override
        public CharSequence getCurrentContentTitle(Player player) {
            MediaMetadataCompat metadata = controller.getMetadata();
            // An empty title is used when the session has no metadata yet. The text below returns
            // null in that case.
            return metadata == null ? "" : metadata.getDescription().getTitle();
        }

        @Override
        public PendingIntent createCurrentContentIntent(Player player) {
            // Tapping the notification fires the session's activity intent, if the session set
            // one.
            return controller.getSessionActivity();
        }

        @Override
        public CharSequence getCurrentContentText(Player player) {
            MediaMetadataCompat metadata = controller.getMetadata();
            // Without metadata this gives null, so the notification shows no text line.
            return metadata == null ? null : metadata.getDescription().getSubtitle();
        }

        @Override
        public Bitmap getCurrentLargeIcon(Player player, PlayerNotificationManager.BitmapCallback callback) {
            // No large icon is shown, and the callback is never called, so none is loaded later
            // either.
            return null;
        }
    }
}
