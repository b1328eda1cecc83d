package service;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.upstream.DefaultDataSource;

import datasource.DataSourceFactory;

import kotlin.jvm.functions.Function0;

import nl.beltevia.news.tv_radio.audio_player.AudioPlayerService;

/**
 * The audio player service's lazy initializers merged into one class; the kind picks the body:
 * 0 builds the data source factory the streams are read through, 1 builds the player (music
 * attributes with audio focus, paused when the output becomes noisy, reporting to the service's
 * listener).
 */
public final class LazyInitializer implements Function0<Object> {
    private final AudioPlayerService service;
    private final int kind;

    public LazyInitializer(AudioPlayerService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                DefaultDataSource.Factory factory = new DefaultDataSource.Factory(service);
                return (DataSourceFactory) factory::createDataSource;
            }
            case 1: {
                ExoPlayer player = new ExoPlayer.Builder(service).build();
                player.setAudioAttributes(service.bufferConfig.toAudioAttributes(), true);
                player.setHandleAudioBecomingNoisy(true);
                player.addListener(service.playerListener);
                return player;
            }
            default:
                throw new IllegalArgumentException("LazyInitializer kind " + kind);
        }
    }
}
