package epgsupport;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import nl.beltevia.news.models.EpgChannel;
import nl.beltevia.news.models.EpgEpisode;
import nl.beltevia.news.tv_radio.epg.EpgController;

/**
 * A guide episode's click (kind 1): the live episode opens its channel's stream in an app that
 * plays it; other episodes, or a channel without a stream or a player, do nothing.
 */
public final class EpisodeClickAction implements Function0<Unit> {
    public final boolean isLive;
    public final EpgController controller;
    public final EpgEpisode episode;
    public final int kind;

    public EpisodeClickAction(boolean isLive, EpgController controller, EpgEpisode episode, int kind) {
        this.isLive = isLive;
        this.controller = controller;
        this.episode = episode;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        EpgChannel channel = controller.getChannel();
        if (!isLive || channel == null || channel.streamUrl == null) {
            return Unit.INSTANCE;
        }
        Context context = controller.context;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(channel.streamUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
