/*
 * Builds one Epoxy row model per EPG episode and marks at most one of them as live, recording its
 * index in liveProgramPosition for callers that read it after a build. setEpisodes stores the list
 * and requests a rebuild. The channel and listener setters only store their values, so a new
 * listener reaches the models on the next build. Live detection checks each episode's start and
 * end in the system default time zone against one Instant. It compares full instants, or only
 * seconds of the day when HomeState.isEnabled() is true.
 */
package nl.beltevia.news.tv_radio.epg;

import android.content.Context;

import com.airbnb.epoxy.EpoxyController;
import com.bumptech.glide.d_2;
import com.google.android.gms.internal.measurement.z1_2;

import kotlinx.datetime.Instant;
import kotlinx.datetime.LocalDateTime;
import kotlinx.datetime.TimeZone;

import home.HomeState;

import checks.Assertions;

import java.util.List;

import kotlin.collections.CollectionsKt;

import nl.beltevia.news.models.EpgChannel;
import nl.beltevia.news.models.EpgEpisode;
import nl.beltevia.news.views.epoxy.models.EpgEpisodeModel;
import nl.beltevia.news.views.epoxy.models.EpgEpisodeModel_;

import kotlinx.datetime.TimeZoneKt;

public final class EpgController extends EpoxyController {
    public final Context context;
    private EpgChannel channel;
    private List<EpgEpisode> episodes;
    private Integer liveProgramPosition;
    private EpgEpisodeModel.LiveVisibilityChangedListener liveVisibilityChangedListener;

    public EpgController(Context context) {
        Assertions.checkParameterNotNull(context, "context");
        this.context = context;
    }

    @Override
    public void buildModels() {
        // Reset on every build so that a stale position never survives when no episode is live at
        // this build.
        this.liveProgramPosition = null;
        // A single Instant is built before the loop, so every episode is compared against the same
        // moment.
        Instant instant = new Instant(z1_2.z("instant(...)"));
        List<EpgEpisode> list = this.episodes;
        // With no episodes set yet, the build adds no models and liveProgramPosition stays null.
        if (list == null) {
            return;
        }
        int index = 0;
        for (Object episodeObject : list) {
            int nextIndex = index + 1;
            // The index counts up from 0 and only turns negative if the int overflows, which is
            // reported as an index overflow.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            EpgEpisode epgEpisode = (EpgEpisode) episodeObject;
            boolean isLive = false;
            // only the first live episode is marked
            if (this.liveProgramPosition == null) {
                LocalDateTime startLocal = d_2.E(epgEpisode.startTime);
                TimeZone.Companion.getClass();
                TimeZone zoneSystemDefault = TimeZone.Companion.currentSystemDefault();
                Instant startInstant = TimeZoneKt.toInstant(startLocal, zoneSystemDefault);
                Instant endInstant = TimeZoneKt.toInstant(d_2.E(epgEpisode.endTime), zoneSystemDefault);
                if (HomeState.isEnabled()) {
                    // compare by time of day only
                    LocalDateTime startZoned = TimeZoneKt.toLocalDateTime(startInstant, zoneSystemDefault);
                    LocalDateTime endZoned = TimeZoneKt.toLocalDateTime(endInstant, zoneSystemDefault);
                    LocalDateTime nowZoned = TimeZoneKt.toLocalDateTime(instant, zoneSystemDefault);
                    // Seconds of the day: 20:15:00 gives 0 + (15 + 20*60)*60 = 72900. With a start
                    // of 20:00 (72000) and an end of 20:30 (73800) the episode counts as live,
                    // whatever its date.
                    int startSeconds = startZoned.getSecond() + ((startZoned.getMinute() + (startZoned.getHour() * 60)) * 60);
                    int endSeconds = endZoned.getSecond() + ((endZoned.getMinute() + (endZoned.getHour() * 60)) * 60);
                    int nowSeconds = nowZoned.getSecond() + ((nowZoned.getMinute() + (nowZoned.getHour() * 60)) * 60);
                    if (startSeconds <= nowSeconds && nowSeconds < endSeconds) {
                        isLive = true;
                    }
                } else if (startInstant.compareTo(instant) <= 0 && endInstant.compareTo(instant) > 0) {
                    isLive = true;
                }
                // The position stays null until a live episode is found, so later episodes keep
                // being checked. Once it is set, the remaining episodes skip the check and are
                // built as not live.
                this.liveProgramPosition = isLive ? Integer.valueOf(index) : null;
            }
            // The id joins the episode id with its start time, so the same episode airing twice
            // gets two distinct models.
            String modelId = epgEpisode.id + "-" + epgEpisode.startTime;
            EpgEpisodeModel_ epgEpisodeModel_ = new EpgEpisodeModel_();
            epgEpisodeModel_.id(modelId);
            epgEpisodeModel_.epgEpisode(epgEpisode);
            epgEpisodeModel_.isLive(isLive);
            epgEpisodeModel_.liveVisibilityChangedListener(this.liveVisibilityChangedListener);
            epgEpisodeModel_.clickAction(new epgsupport.EpisodeClickAction(isLive, this, epgEpisode, 1));
            add(epgEpisodeModel_);
            index = nextIndex;
        }
    }

    public final EpgChannel getChannel() {
        return channel;
    }

    public final List<EpgEpisode> getEpisodes() {
        return episodes;
    }

    public final Integer getLiveProgramPosition() {
        return liveProgramPosition;
    }

    public final EpgEpisodeModel.LiveVisibilityChangedListener getLiveVisibilityChangedListener() {
        return liveVisibilityChangedListener;
    }

    public final void setChannel(EpgChannel epgChannel) {
        this.channel = epgChannel;
    }

    /**
     * This is the only setter that requests a model build.
     */
    public final void setEpisodes(List<EpgEpisode> list) {
        this.episodes = list;
        requestModelBuild();
    }

    public final void setLiveProgramPosition(Integer num) {
        this.liveProgramPosition = num;
    }

    public final void setLiveVisibilityChangedListener(EpgEpisodeModel.LiveVisibilityChangedListener liveVisibilityChangedListener) {
        this.liveVisibilityChangedListener = liveVisibilityChangedListener;
    }
}
