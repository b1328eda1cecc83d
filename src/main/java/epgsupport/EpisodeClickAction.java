package epgsupport;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import nl.beltevia.news.models.EpgChannel;
import nl.beltevia.news.models.EpgEpisode;
import nl.beltevia.news.models.SettingsChannel;
import nl.beltevia.news.tv_radio.epg.EpgController;

/**
 * A guide episode's click (kind 1): the live episode ("Nu live") plays its channel in the app's
 * audio player, through the guide's view model; other episodes do nothing.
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
        if (!isLive || channel == null || !(controller.getLiveVisibilityChangedListener() instanceof LiveVisibilityListener)) {
            return Unit.INSTANCE;
        }
        // The guide's visibility listener is the one that knows the guide screen.
        ((LiveVisibilityListener) controller.getLiveVisibilityChangedListener()).fragment.getViewModel()
                .selectChannel(new SettingsChannel(channel.id, channel.name, channel.logoUrl));
        return Unit.INSTANCE;
    }
}
