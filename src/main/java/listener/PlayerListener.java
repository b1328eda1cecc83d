package listener;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;

import app.common.LogLevel;
import app.di.LogUtil;

import nl.beltevia.news.tv_radio.audio_player.AudioPlayerService;

/**
 * Player listeners merged into one class; the kind picks the body: 2 is the audio player
 * service's: once ready it saves the current item, and when paused it leaves the foreground.
 */
public final class PlayerListener implements Player.Listener {
    private final AudioPlayerService service;
    private final int kind;

    public PlayerListener(AudioPlayerService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        if (kind == 2 && playbackState == Player.STATE_READY) {
            service.saveCurrentItem();
            if (!service.getPlayer().getPlayWhenReady() && service.started) {
                service.stopForeground(false);
                service.started = false;
            }
        }
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        if (kind == 2 && !playWhenReady && service.started) {
            service.stopForeground(false);
            service.started = false;
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        LogUtil.log(LogLevel.Error, "AudioPlayerService", "Playback failed: " + error.getMessage());
    }
}
