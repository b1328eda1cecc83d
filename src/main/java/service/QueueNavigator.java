package service;

import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator;

import nl.beltevia.news.tv_radio.audio_player.AudioPlayerService;

/** The session's queue: item i of the player's timeline is item i of the service's playlist. */
public final class QueueNavigator extends TimelineQueueNavigator {
    private final AudioPlayerService service;

    public QueueNavigator(AudioPlayerService service) {
        super(service.getMediaSession());
        this.service = service;
    }

    @Override
    public MediaDescriptionCompat getMediaDescription(Player player, int windowIndex) {
        return ((MediaMetadataCompat) service.playlist.get(windowIndex)).getDescription();
    }
}
