/*
 * Saves one recently played item and its playback position in a private SharedPreferences file,
 * and rebuilds it as a playable MediaItem. writeDescription overwrites the single stored entry, so
 * only the last item written survives. loadRecentItem reads that entry back and treats a missing
 * media id as nothing stored.
 */
package session;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;

/**
 * Keeps the item the audio player played last, and where in it, so the player can offer it again
 * (the browse root's recent item). The kind is always 25, the recent-item store.
 */
public final class PlaybackStorage {
    public static final String EXTRA_POSITION = "position";
    private static final String FILE = "audio_player_recent";

    private final SharedPreferences preferences;
    public final int kind;

    public PlaybackStorage(Context context, int kind) {
        this.preferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
        this.kind = kind;
    }

    public void writeDescription(MediaDescriptionCompat description, long positionMs) {
        // All fields go through one editor and are applied together in the background. A later
        // read in this process sees the new values at once. A null title, subtitle or Uri is
        // written as a null string, which removes any older value for that key.
        preferences.edit()
                .putString("media_id", description.getMediaId())
                .putString("title", description.getTitle() == null ? null : description.getTitle().toString())
                .putString("subtitle", description.getSubtitle() == null ? null : description.getSubtitle().toString())
                .putString("icon_uri", description.getIconUri() == null ? null : description.getIconUri().toString())
                .putString("media_uri", description.getMediaUri() == null ? null : description.getMediaUri().toString())
                .putLong(EXTRA_POSITION, positionMs)
                .apply();
    }

    /** The item last played, playable, with its position in the extras; null when none is stored. */
    public MediaBrowserCompat.MediaItem loadRecentItem() {
        String mediaId = preferences.getString("media_id", null);
        if (mediaId == null) {
            return null;
        }
        Bundle extras = new Bundle();
        // The position falls back to 0 ms when a media id exists but no position was saved. For
        // example, a write at 95000 ms reads back as 95000 under EXTRA_POSITION.
        extras.putLong(EXTRA_POSITION, preferences.getLong(EXTRA_POSITION, 0L));
        String iconUri = preferences.getString("icon_uri", null);
        String mediaUri = preferences.getString("media_uri", null);
        // Uri strings are parsed back only when present, so a missing icon or media Uri stays
        // null.
        MediaDescriptionCompat description = new MediaDescriptionCompat.Builder()
                .setMediaId(mediaId)
                .setTitle(preferences.getString("title", null))
                .setSubtitle(preferences.getString("subtitle", null))
                .setIconUri(iconUri == null ? null : Uri.parse(iconUri))
                .setMediaUri(mediaUri == null ? null : Uri.parse(mediaUri))
                .setExtras(extras)
                .build();
        // The item is flagged playable and not browsable, so a browsing client can start it
        // directly.
        return new MediaBrowserCompat.MediaItem(description, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE);
    }
}
