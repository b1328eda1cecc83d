/*
 * Turns the media session's prepare and play requests into one call to service.preparePlaylist.
 * That call gets a list of MediaMetadataCompat items, the item to start at, whether to play, and a
 * start position. A plain prepare restores the stored recent item, and a URI becomes a one-item
 * playlist. A media id is looked up in the service's current playlist, then in its content
 * source's children; misses send the session event media_id_not_found.
 */
package service;

import android.net.Uri;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.google.android.exoplayer2.Player;

import connector.PreparationCallback;

import content.ContentSource;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import nl.beltevia.news.tv_radio.audio_player.AudioPlayerService;

import session.PlaybackStorage;

/**
 * Prepares what the media session asks for: the recent item (plain prepare), an item of the
 * current playlist or of the service's content by media id, or a stream by its URI.
 */
public final class PlaybackPreparer implements PreparationCallback {
    private final AudioPlayerService service;
    private final MediaSessionCompat session;

    public PlaybackPreparer(AudioPlayerService service, MediaSessionCompat session) {
        this.service = service;
        this.session = session;
    }

    @Override
    public long getSupportedPrepareActions() {
        // Announces, as one bitmask of PlaybackStateCompat actions, the prepare and play forms of
        // plain, media id and URI requests.
        return PlaybackStateCompat.ACTION_PREPARE | PlaybackStateCompat.ACTION_PLAY
                | PlaybackStateCompat.ACTION_PREPARE_FROM_MEDIA_ID | PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID
                | PlaybackStateCompat.ACTION_PREPARE_FROM_URI | PlaybackStateCompat.ACTION_PLAY_FROM_URI;
    }

    @Override
    public void onPrepare(boolean playWhenReady) {
        // With no storage or no stored recent item, nothing is prepared and no event is sent.
        MediaBrowserCompat.MediaItem recent = service.storage == null ? null : service.storage.loadRecentItem();
        if (recent == null) {
            return;
        }
        MediaDescriptionCompat description = recent.getDescription();
        MediaMetadataCompat item = metadata(description.getMediaId(), description.getMediaUri(), description);
        Bundle extras = description.getExtras();
        // The saved position comes from the item's own extras, and is 0 (the start) when missing.
        long position = extras == null ? 0L : extras.getLong(PlaybackStorage.EXTRA_POSITION, 0L);
        service.preparePlaylist(Collections.singletonList(item), item, playWhenReady, position);
    }

    /** An item of the current playlist, else of the service's content once it has loaded. */
    @Override
    public void onPrepareFromMediaId(String mediaId, boolean playWhenReady, Bundle extras) {
        // The current playlist is tried first; prepare casts each of its entries to
        // MediaMetadataCompat.
        if (prepare(service.playlist, mediaId, playWhenReady, extras)) {
            return;
        }
        ContentSource source = service.source;
        if (source == null) {
            // Without a content source the id cannot be resolved, so the failure is reported at
            // once.
            session.sendSessionEvent("media_id_not_found", extras);
            return;
        }
        // Runs when the source is ready. The children are converted even when ready is false, but
        // that case then ends in the not-found event.
        source.whenReady(ready -> {
            List<MediaMetadataCompat> content = new ArrayList<>();
            // Children become metadata with the same fields as the recent item, so prepare can
            // match them by media id.
            for (MediaBrowserCompat.MediaItem item : source.children()) {
                MediaDescriptionCompat description = item.getDescription();
                content.add(metadata(description.getMediaId(), description.getMediaUri(), description));
            }
            // The && keeps prepare from running when ready is false.
            if (!(ready && prepare(content, mediaId, playWhenReady, extras))) {
                session.sendSessionEvent("media_id_not_found", extras);
            }
            return Unit.INSTANCE;
        });
    }

    /** Prepares the list from the item with the media id (at its stored position, else its start); false when none has it. */
    private boolean prepare(List<?> items, String mediaId, boolean playWhenReady, Bundle extras) {
        // The whole list is prepared, not just the match: for items a, b, c and id b, the playlist
        // is a, b, c, starting at b.
        List<MediaMetadataCompat> playlist = new ArrayList<>();
        MediaMetadataCompat found = null;
        for (Object entry : items) {
            MediaMetadataCompat item = (MediaMetadataCompat) entry;
            playlist.add(item);
            // If ids repeat, the last matching item is used, since found is overwritten on each
            // match.
            if (mediaId.equals(item.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID))) {
                found = item;
            }
        }
        if (found == null) {
            return false;
        }
        // Here the position is read from the request's extras, not from the item.
        long position = extras == null ? 0L : extras.getLong(PlaybackStorage.EXTRA_POSITION, 0L);
        service.preparePlaylist(playlist, found, playWhenReady, position);
        return true;
    }

    @Override
    public void onPrepareFromSearch(String query, boolean playWhenReady, Bundle extras) {
    }

    @Override
    public void onPrepareFromUri(Uri uri, boolean playWhenReady, Bundle extras) {
        MediaMetadataCompat item = metadata(uri.toString(), uri, null);
        // The position passed is -1, not the 0 used elsewhere when no position is stored.
        service.preparePlaylist(Collections.singletonList(item), item, playWhenReady, -1L);
    }

    @Override
    public boolean onCommand(Player player, String command, Bundle extras, ResultReceiver cb) {
        // Returns false for every command, marking none as handled here.
        return false;
    }

    private static MediaMetadataCompat metadata(String mediaId, Uri mediaUri, MediaDescriptionCompat description) {
        // The URI is stored as text, and a null URI leaves that key null.
        MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, mediaId)
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, mediaUri == null ? null : mediaUri.toString());
        // Display title, subtitle and icon URI are filled only from a description. URI requests
        // pass none, so their metadata holds just the id and URI.
        if (description != null) {
            builder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, description.getTitle() == null ? null : description.getTitle().toString());
            builder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, description.getSubtitle() == null ? null : description.getSubtitle().toString());
            builder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, description.getIconUri() == null ? null : description.getIconUri().toString());
        }
        return builder.build();
    }
}
