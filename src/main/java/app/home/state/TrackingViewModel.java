/*
 * Converts user actions and video-player callbacks into analytics events, as an abstract view
 * model that shares these tracking helpers with its subclasses. Most methods follow the same path.
 * They build a small map of event-specific values plus "domain" and "platform", merge in the
 * tracker's current screen parameters, turn the map into one EventData through
 * EventPropertyFiller, and send it on the tracker's AnalyticsSession client. trackVideoEvent
 * instead keeps per-player state in the tracker's shared playerStates map and routes each player
 * event to that player's content or ad MediaTracker. There the order of calls matters: "ss" must
 * come before "se", and "xit.Creative" must come before the other Creative events.
 */
package app.home.state;

import android.util.SparseLongArray;

import com.comscore.Analytics;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import app.analytics.EventData;
import app.analytics.EventProperty;
import app.analytics.PropertyValidator;
import properties.PropertyUtils;
import app.analytics.provider.AnalyticsProvider;
import analytics.AnalyticsSession;
import app.analytics.tracking.MediaTracker;
import app.api.LoadMoreApi;
import app.api.PageApi;
import dispatchers.DispatcherProvider;
import nl.beltevia.news.models.BaseNewsAsset;
import app.content.mapping.AssetTypeMapper;
import app.core.AnalyticsTracker;
import app.core.ArticleHistoryRepository;
import app.core.ConfigRepository;
import app.core.CookieWallConsent;
import app.core.LanguageManager;
import app.core.LumiqRepository;
import app.core.PersonalizationSource;
import app.analytics.tracking.PlayerState;
import app.core.PlayerStyle;
import app.core.PollVoteTracker;
import app.core.TestHelperRepository;
import app.core.TopicNameFormatter;
import app.data.repository.DialogDecision;
import app.data.repository.FavoritePhotoStore;
import app.data.repository.FontSize;
import app.data.repository.LiveProgramCache;
import app.data.repository.NewsletterRepository;
import app.data.repository.NotificationsRepository;
import app.data.repository.PersonalizationManager;
import app.data.repository.UserSettings;
import app.debug.DebugSettingsPreferences;
import eventutil.EventPropertyFiller;
import logging.Logger;

import nl.eenlimburg.app.R;
import nl.beltevia.news.base.BaseViewModel;
import nl.beltevia.news.models.Component;
import nl.beltevia.news.models.Grid;
import nl.beltevia.news.models.Lane;
import nl.beltevia.news.models.NewsCategoryList;
import nl.beltevia.news.models.VideoAsset;
import nl.beltevia.news.views.epoxy.models.VideoMetadata;

public abstract class TrackingViewModel extends BaseViewModel {
    public float playbackVolume;
    public final AnalyticsTracker trackingRepository;
    public final TestHelperRepository testHelperRepository;
    public final PersonalizationManager personalizationRepository;
    public final boolean newslettersEnabled;
    /**
     * The selected tab per tab group id, kept across page rebuilds; BaseController stores 0 the
     * first time it meets a tab group.
     */
    public final java.util.LinkedHashMap<String, Integer> tabPositions = new java.util.LinkedHashMap<>();

    /**
     * Forwards almost every dependency to BaseViewModel. trackingRepository is both forwarded and
     * kept here. testHelperRepository and personalizationRepository are kept only in this class.
     */
    public TrackingViewModel(LoadMoreApi loadMoreApi, PageApi pageApi, DebugSettingsPreferences debugSettingsRepository,
            ArticleHistoryRepository articleHistoryRepository, ConfigRepository configRepository,
            CookieWallConsent cookieWallRepository, LanguageManager languageRepository, LumiqRepository lumiqRepository,
            PollVoteTracker pollRepository, TestHelperRepository testHelperRepository, AnalyticsTracker trackingRepository,
            LiveProgramCache liveProgramCacheRepository, NewsletterRepository newsletterRepository,
            NotificationsRepository notificationsRepository, PersonalizationManager personalizationRepository,
            FavoritePhotoStore photoAlbumRepository, UserSettings settingsRepository,
            DispatcherProvider dispatcherProvider) {
        super(settingsRepository, notificationsRepository, debugSettingsRepository, cookieWallRepository,
                liveProgramCacheRepository, languageRepository, articleHistoryRepository, pollRepository,
                photoAlbumRepository, configRepository, trackingRepository, dispatcherProvider, pageApi, loadMoreApi,
                newsletterRepository, lumiqRepository);
        this.trackingRepository = trackingRepository;
        this.testHelperRepository = testHelperRepository;
        this.personalizationRepository = personalizationRepository;
        // Read once at construction with a default of false, so a later change to the
        // "newsletters_enabled" preference does not reach an existing view model.
        newslettersEnabled = debugSettingsRepository.getPreferences().getBoolean("newsletters_enabled", false);
    }

    /**
     * Static helper that takes the view model explicitly. It sends a "photo_vote" click from
     * "photo_grid" with the photo id and a null last argument.
     */
    public static void trackPhotoVote(TrackingViewModel viewModel, String photoId) {
        viewModel.trackingRepository.trackClickEvent("photo_vote", "photo_grid", photoId, null);
    }

    /**
     * Default-argument bridge for trackNavigationTap that always passes a null position. If bit 2
     * of mask is set, the chapter is replaced. For example, mask 2 sends "menu_click" whatever
     * chapter holds, and mask 0 sends chapter as given.
     */
    public static void trackNavigationTap$default(TrackingViewModel viewModel, CharSequence title, String chapter, int mask) {
        viewModel.trackNavigationTap(title, (mask & 2) != 0 ? "menu_click" : chapter, null);
    }

    /**
     * Sends a page view for the "index" page, with the caller's screen label and null in the first
     * and last arguments.
     */
    public final void trackIndexView(String trackingScreenLabel) {
        trackingRepository.trackPageView(null, "index", trackingScreenLabel, null);
    }

    /**
     * Sends a "click.navigation" event whose "click" value is "promobox", built with the shared
     * map, fill and send path.
     */
    public void trackPromoClick() {
        AnalyticsTracker tracker = trackingRepository;
        Logger.INSTANCE.debug("Tracking event: click.navigation [promo click]");
        Pair[] pairs = new Pair[3];
        pairs[0] = new Pair("click", "promobox");
        String domain = tracker.getTrackingDomain();
        pairs[1] = new Pair("domain", domain);
        pairs[2] = new Pair("platform", "app");
        // MapsKt.plus lets entries of the right-hand map replace equal keys on the left. A
        // "domain" or "platform" key in currentScreenParams therefore wins over the value set
        // above.
        Map properties = MapsKt.plus(MapsKt.mapOf(pairs), tracker.currentScreenParams());
        AnalyticsSession analytics = tracker.getClient();
        EventData[] events = new EventData[1];
        LinkedHashSet propertySet = new LinkedHashSet<>();
        // A true result from EventPropertyFiller.fill is treated as a missing event name. The
        // method then aborts with IllegalStateException and no event is sent.
        if (EventPropertyFiller.fill(properties, propertySet, "click.navigation")) {
            throw new IllegalStateException("Event name should be filled");
        }
        // The filled set is wrapped read-only before it goes into EventData, so later changes
        // cannot be made through this view.
        Set eventProperties = Collections.unmodifiableSet(propertySet);
        events[0] = new EventData("click.navigation", eventProperties);
        analytics.sendEvents(events);
    }

    /**
     * Sends "settings.modify" with "push_notification" set to "on" or "off" and the topic list.
     * The screen parameters and the page labels are both merged in.
     */
    public final void trackPushNotificationSettings(List topics, boolean enabled) {
        AnalyticsTracker tracker = trackingRepository;
        Logger.INSTANCE.debug("Tracking event: settings.modify [push notification, enabled: " + enabled + ", topics: " + topics + "]");
        // Each topic is formatted by TopicNameFormatter and joined with commas; a limit of -1
        // means no truncation. Formatted names "a" and "b" give "[a,b]", and an empty list gives
        // "[]".
        String topicList = "[" + CollectionsKt.joinToString(topics, ",", "", "", -1, "...", TopicNameFormatter.INSTANCE) + ']';
        Pair[] pairs = new Pair[4];
        String status = enabled ? "on" : "off";
        pairs[0] = new Pair("push_notification", status);
        pairs[1] = new Pair("topics", topicList);
        String domain = tracker.getTrackingDomain();
        pairs[2] = new Pair("domain", domain);
        pairs[3] = new Pair("platform", "app");
        // The merge runs left to right: fixed values, then screen parameters, then page labels. On
        // a duplicate key the page label's value is the one sent.
        Map properties = MapsKt.plus(MapsKt.plus(MapsKt.mapOf(pairs), tracker.currentScreenParams()),
                AnalyticsTracker.buildPageLabels());
        AnalyticsSession analytics = tracker.getClient();
        EventData[] events = new EventData[1];
        LinkedHashSet propertySet = new LinkedHashSet<>();
        if (EventPropertyFiller.fill(properties, propertySet, "settings.modify")) {
            throw new IllegalStateException("Event name should be filled");
        }
        Set eventProperties = Collections.unmodifiableSet(propertySet);
        events[0] = new EventData("settings.modify", eventProperties);
        analytics.sendEvents(events);
    }

    /**
     * Sends "inlinedialog.click" with the decision written as a status string under
     * "inline_dialog_status".
     */
    public final void trackInlineDialogClick(DialogDecision action) {
        AnalyticsTracker tracker = trackingRepository;
        Logger.INSTANCE.debug("Tracking event: inlinedialog.click [action: " + action + "]");
        // The mapping goes by enum position: ordinal 0 is "accept", 1 is "refuse" and 2 is
        // "dismiss". Any further ordinal throws NoWhenBranchMatchedException before anything is
        // sent.
        int ordinal = action.ordinal();
        String status;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                status = "dismiss";
            } else {
                status = "refuse";
            }
        } else {
            status = "accept";
        }
        Pair[] pairs = new Pair[3];
        pairs[0] = new Pair("inline_dialog_status", status);
        String domain = tracker.getTrackingDomain();
        pairs[1] = new Pair("domain", domain);
        pairs[2] = new Pair("platform", "app");
        Map properties = MapsKt.plus(MapsKt.mapOf(pairs), tracker.currentScreenParams());
        AnalyticsSession analytics = tracker.getClient();
        EventData[] events = new EventData[1];
        LinkedHashSet propertySet = new LinkedHashSet<>();
        if (EventPropertyFiller.fill(properties, propertySet, "inlinedialog.click")) {
            throw new IllegalStateException("Event name should be filled");
        }
        Set eventProperties = Collections.unmodifiableSet(propertySet);
        events[0] = new EventData("inlinedialog.click", eventProperties);
        analytics.sendEvents(events);
    }

    /**
     * Sends "click.navigation" for a swipe. The "click" value is "swipe_left" or "swipe_right",
     * and "click_chapter1" carries sectionId unchanged.
     */
    public final void trackSwipeNavigation(String sectionId, boolean isLeft) {
        AnalyticsTracker tracker = trackingRepository;
        Logger.INSTANCE.debug("Tracking event: click.navigation [breaking swipe - is left: " + isLeft + "]");
        String direction = isLeft ? "left" : "right";
        Pair[] pairs = new Pair[4];
        String click = "swipe_".concat(direction);
        pairs[0] = new Pair("click", click);
        pairs[1] = new Pair("click_chapter1", sectionId);
        String domain = tracker.getTrackingDomain();
        pairs[2] = new Pair("domain", domain);
        pairs[3] = new Pair("platform", "app");
        Map properties = MapsKt.plus(MapsKt.mapOf(pairs), tracker.currentScreenParams());
        AnalyticsSession analytics = tracker.getClient();
        EventData[] events = new EventData[1];
        LinkedHashSet propertySet = new LinkedHashSet<>();
        if (EventPropertyFiller.fill(properties, propertySet, "click.navigation")) {
            throw new IllegalStateException("Event name should be filled");
        }
        Set eventProperties = Collections.unmodifiableSet(propertySet);
        events[0] = new EventData("click.navigation", eventProperties);
        analytics.sendEvents(events);
    }

    // Maps the Blue Billywig player events of one player (by ident) onto the media trackers
    public final void trackVideoEvent(String ident, String ev, Map aux, PlayerStyle videoAspectRatio, boolean isAuto) {
        // The first event for an ident creates its PlayerState on the tracker's client and stores
        // it in the tracker's playerStates map. That state is shared by every later call for the
        // same ident.
        AnalyticsTracker tracker = trackingRepository;
        LinkedHashMap playerStates = tracker.playerStates;
        if (playerStates.get(ident) == null) {
            AnalyticsSession analytics = tracker.getClient();
            playerStates.put(ident, new PlayerState(analytics, ident));
        }
        PlayerState state = (PlayerState) playerStates.get(ident);
        // Without a content tracker, the event is only logged as a warning with the ident, name
        // and aux map, and nothing is tracked.
        if ((state != null ? state.contentTracker : null) == null) {
            Logger.INSTANCE.warn(ident + " - " + ev + ", " + aux);
            return;
        }
        String eventName;
        // A name that starts with 'x' gets the "et" value appended after a dot, so ev "xst" with
        // et "Creative" becomes "xst.Creative". Names without an 'x', or without "et", stay as
        // given. ev must not be empty, because charAt(0) is read.
        if (ev.charAt(0) == 'x' && aux.get("et") != null) {
            eventName = ev + '.' + (String) aux.get("et");
        } else {
            eventName = ev;
        }
        // These key sets live on the tracker, so properties applied through applyExtraProps are
        // recorded in state shared by all players.
        LinkedHashSet contentPropertyKeys = tracker.contentPropertyKeys;
        String domain = tracker.getTrackingDomain();
        switch (eventName) {
            // Handles the "alc", "mpr", volume and "fs" entries as independent steps in that
            // order. Any subset may be present, and the early returns happen only inside the last
            // step.
            case "xpc.View": {
                String audioLanguage = (String) aux.get("alc");
                if (audioLanguage != null) {
                    MediaTracker contentTracker = state.contentTracker;
                    EventProperty[] properties = new EventProperty[1];
                    String key = PropertyUtils.normalize("av_language");
                    PropertyValidator.validate(key);
                    properties[0] = new EventProperty(key, audioLanguage);
                    AnalyticsTracker.applyExtraProps(contentTracker, contentPropertyKeys, properties);
                    // An "av.quality" event goes out only when "alc" is present, right after the
                    // language property is applied.
                    MediaTracker qualityTracker = state.contentTracker;
                    EventData[] events = {qualityTracker.createEvent("av.quality", false, new EventProperty[0])};
                    qualityTracker.analytics.sendEvents(events);
                }
                String playbackRate = (String) aux.get("mpr");
                if (playbackRate != null) {
                    MediaTracker contentTracker = state.contentTracker;
                    // A value that does not parse as a number, such as "fast", falls back to a
                    // speed of 1.0.
                    Double speed = StringsKt.toDoubleOrNull(playbackRate);
                    contentTracker.setPlaybackSpeed(speed != null ? speed.doubleValue() : 1.0);
                }
                if (aux.get("mv") != null || aux.get("mm") != null) {
                    String volume;
                    // A volume of "0.0" is sent when "mm" equals "true" or "mv" is absent. For
                    // example, mm "true" with mv "0.8" sends "0.0", and mm "false" with mv "0.8"
                    // sends "0.8".
                    if (Objects.equals(aux.get("mm"), "true") || (volume = (String) aux.get("mv")) == null) {
                        volume = "0.0";
                    }
                    MediaTracker contentTracker = state.contentTracker;
                    EventProperty[] properties = new EventProperty[1];
                    String key = PropertyUtils.normalize("volume");
                    PropertyValidator.validate(key);
                    properties[0] = new EventProperty(key, volume);
                    contentTracker.trackVolume(properties);
                }
                String fullscreen = (String) aux.get("fs");
                if (fullscreen != null) {
                    // Only "1" or "true" counts as fullscreen on; any other "fs" value, such as
                    // "0", sends "av.fullscreen.off".
                    if (!Objects.equals(fullscreen, "1") && !Objects.equals(fullscreen, "true")) {
                        MediaTracker contentTracker = state.contentTracker;
                        EventData[] events = {contentTracker.createEvent("av.fullscreen.off", false, new EventProperty[0])};
                        contentTracker.analytics.sendEvents(events);
                        return;
                    }
                    MediaTracker contentTracker = state.contentTracker;
                    EventData[] events = {contentTracker.createEvent("av.fullscreen.on", false, new EventProperty[0])};
                    contentTracker.analytics.sendEvents(events);
                }
                return;
            }
            case "xfn.View":
            case "xpg.Creative":
            case "xst.Session":
                // Not tracked
                return;
            // Ad events are ignored while the state has no ad tracker. Only "xit.Creative" creates
            // one.
            case "xsk.Creative": {
                MediaTracker adTracker = state.adTracker;
                if (adTracker != null) {
                    EventData[] events = {adTracker.createEvent("av.ad.skip", false, new EventProperty[0])};
                    adTracker.analytics.sendEvents(events);
                }
                return;
            }
            case "xrs.Creative": {
                MediaTracker adTracker = state.adTracker;
                if (adTracker != null) {
                    String to = (String) aux.get("to");
                    Integer parsed;
                    // A missing or non-integer "to" gives position 0; "12.5" fails toIntOrNull and
                    // also yields 0. The same parse is repeated in each case below.
                    int position = to != null && (parsed = StringsKt.toIntOrNull(to)) != null ? parsed : 0;
                    adTracker.playbackResumed(position);
                }
                return;
            }
            case "xfn.Creative": {
                MediaTracker adTracker = state.adTracker;
                if (adTracker != null) {
                    String to = (String) aux.get("to");
                    Integer parsed;
                    int position = to != null && (parsed = StringsKt.toIntOrNull(to)) != null ? parsed : 0;
                    adTracker.playbackStopped(position);
                }
                return;
            }
            // The content tracker's stop is reported at the parsed "to" position.
            case "fn": {
                MediaTracker contentTracker = state.contentTracker;
                String to = (String) aux.get("to");
                Integer parsed;
                int position = to != null && (parsed = StringsKt.toIntOrNull(to)) != null ? parsed : 0;
                contentTracker.playbackStopped(position);
                return;
            }
            // Sends the content's description as 14 properties through applyExtraProps. Missing
            // text values become "", except the content type, which defaults to "video".
            case "it": {
                Pair[] pairs = new Pair[14];
                String broadcastingType = (String) aux.get("sot");
                pairs[0] = new Pair("av_broadcasting_type", broadcastingType == null ? "" : broadcastingType);
                String broadcaster = (String) aux.get("pp");
                pairs[1] = new Pair("av_broadcaster", broadcaster == null ? "" : broadcaster);
                String channel = (String) aux.get("chid");
                // The channel is taken from "chid", then "ctx", then "" when both are absent.
                if (channel == null) {
                    channel = (String) aux.get("ctx");
                    if (channel == null) {
                        channel = "";
                    }
                }
                pairs[2] = new Pair("av_channel", channel);
                String content = (String) aux.get("ct");
                pairs[3] = new Pair("av_content", content == null ? "" : content);
                String contentId = (String) aux.get("id");
                pairs[4] = new Pair("av_content_id", contentId == null ? "" : contentId);
                String contentType = (String) aux.get("mt");
                pairs[5] = new Pair("av_content_type", contentType == null ? "video" : contentType);
                String durationText = (String) aux.get("du");
                Float parsedDuration;
                float durationValue;
                // The duration is parsed as a float. A missing or unparseable "du" gives 0.0, and
                // the value goes into the map as a Float.
                if (durationText != null && (parsedDuration = StringsKt.toFloatOrNull(durationText)) != null) {
                    durationValue = parsedDuration;
                } else {
                    durationValue = 0.0F;
                }
                Float duration = durationValue;
                pairs[6] = new Pair("av_content_duration", duration);
                // The isAuto flag is the only source of the launch reason: true gives "Auto" and
                // false gives "User".
                String launchReason = isAuto ? "Auto" : "User";
                pairs[7] = new Pair("av_launch_reason", launchReason);
                pairs[8] = new Pair("av_player", "Blue Billywig Player");
                pairs[9] = new Pair("av_player_version", "7.121.0");
                String publicationDate = (String) aux.get("pd");
                pairs[10] = new Pair("av_publication_date", publicationDate == null ? "" : publicationDate);
                // The aspect ratio is the PlayerStyle's value field, passed without a null
                // fallback.
                String aspectRatio = videoAspectRatio.value;
                pairs[11] = new Pair("av_aspect_ratio", aspectRatio);
                pairs[12] = new Pair("domain", domain);
                pairs[13] = new Pair("platform", "app");
                Map propertyMap = MapsKt.mapOf(pairs);
                MediaTracker contentTracker = state.contentTracker;
                // The map is converted to an EventProperty array so applyExtraProps can record it
                // on the content tracker and in the tracker's content key set.
                EventProperty[] properties = (EventProperty[]) PropertyUtils.toProperties(propertyMap).toArray(new EventProperty[0]);
                AnalyticsTracker.applyExtraProps(contentTracker, contentPropertyKeys, properties);
                String playbackRate = (String) aux.get("mpr");
                Double parsedSpeed;
                double speed;
                // The speed defaults to 1.0 as in the "xpc.View" case, so every "it" event sets a
                // speed even when "mpr" is absent.
                if (playbackRate != null && (parsedSpeed = StringsKt.toDoubleOrNull(playbackRate)) != null) {
                    speed = parsedSpeed;
                } else {
                    speed = 1.0;
                }
                state.contentTracker.setPlaybackSpeed(speed);
                return;
            }
            // Both "pa" and "wa" report a pause at the parsed position.
            case "pa":
            case "wa": {
                MediaTracker contentTracker = state.contentTracker;
                String to = (String) aux.get("to");
                Integer parsed;
                int position = to != null && (parsed = StringsKt.toIntOrNull(to)) != null ? parsed : 0;
                contentTracker.playbackPaused(position);
                return;
            }
            case "pf":
                // Errors thrown while building or sending the player-error event are logged and
                // swallowed, so a bad "why" value cannot escape this method.
                try {
                    MediaTracker contentTracker = state.contentTracker;
                    EventProperty[] properties = new EventProperty[1];
                    String key = PropertyUtils.normalize("av_player_error");
                    PropertyValidator.validate(key);
                    String reason = (String) aux.get("why");
                    properties[0] = new EventProperty(key, reason == null ? "" : reason);
                    contentTracker.trackError(properties);
                    return;
                } catch (Exception e) {
                    Logger.INSTANCE.error(e, "Exception while tracking media error");
                    return;
                }
            // Playback resumes at the parsed "to" position.
            case "rs": {
                MediaTracker contentTracker = state.contentTracker;
                String to = (String) aux.get("to");
                Integer parsed;
                int position = to != null && (parsed = StringsKt.toIntOrNull(to)) != null ? parsed : 0;
                contentTracker.playbackResumed(position);
                return;
            }
            // The direction comes from comparing the start stored by "ss" with the target. A start
            // of 40 and a target of 10 gives "av.backward", and a start of 10 and a target of 40
            // gives "av.forward". An equal position also counts as forward.
            case "se": {
                MediaTracker contentTracker = state.contentTracker;
                int seekStart = state.seekStartPosition;
                String to = (String) aux.get("to");
                Integer parsed;
                int position = to != null && (parsed = StringsKt.toIntOrNull(to)) != null ? parsed : 0;
                if (seekStart > position) {
                    contentTracker.trackSeek("av.backward", seekStart, position, new EventProperty[0]);
                    return;
                }
                contentTracker.trackSeek("av.forward", seekStart, position, new EventProperty[0]);
                return;
            }
            // The content tracker is paused and then begins buffering, both at the same "to"
            // position, in that order.
            case "sl": {
                MediaTracker contentTracker = state.contentTracker;
                String to = (String) aux.get("to");
                Integer parsed;
                int position = to != null && (parsed = StringsKt.toIntOrNull(to)) != null ? parsed : 0;
                contentTracker.playbackPaused(position);
                String bufferTo = (String) aux.get("to");
                Integer parsedBuffer;
                int bufferPosition = bufferTo != null && (parsedBuffer = StringsKt.toIntOrNull(bufferTo)) != null ? parsedBuffer : 0;
                state.contentTracker.bufferStart(bufferPosition, new EventProperty[0]);
                return;
            }
            // The start is stored on the player state before the seek-start event is sent; a later
            // "se" reads this value.
            case "ss": {
                String to = (String) aux.get("to");
                Integer parsed;
                int position = to != null && (parsed = StringsKt.toIntOrNull(to)) != null ? parsed : 0;
                state.seekStartPosition = position;
                MediaTracker contentTracker = state.contentTracker;
                EventData[] events = {contentTracker.createSeekStartEvent(position, new EventProperty[0])};
                contentTracker.analytics.sendEvents(events);
                return;
            }
            // Marks the player as started, then reports buffering before the playback start, both
            // at the parsed "to" position.
            case "st": {
                state.started = true;
                String to = (String) aux.get("to");
                Integer parsed;
                int position = to != null && (parsed = StringsKt.toIntOrNull(to)) != null ? parsed : 0;
                MediaTracker contentTracker = state.contentTracker;
                contentTracker.bufferStart(position, new EventProperty[0]);
                String startTo = (String) aux.get("to");
                Integer parsedStart;
                int startPosition = startTo != null && (parsedStart = StringsKt.toIntOrNull(startTo)) != null ? parsedStart : 0;
                contentTracker.playbackStart(startPosition);
                return;
            }
            // Applies "alc" as the language property when present, like "xpc.View" but without an
            // "av.quality" event. It then calls play at the parsed position.
            case "xst.View": {
                String audioLanguage = (String) aux.get("alc");
                if (audioLanguage != null) {
                    MediaTracker contentTracker = state.contentTracker;
                    EventProperty[] properties = new EventProperty[1];
                    String key = PropertyUtils.normalize("av_language");
                    PropertyValidator.validate(key);
                    properties[0] = new EventProperty(key, audioLanguage);
                    AnalyticsTracker.applyExtraProps(contentTracker, contentPropertyKeys, properties);
                }
                MediaTracker contentTracker = state.contentTracker;
                String to = (String) aux.get("to");
                Integer parsed;
                int position = to != null && (parsed = StringsKt.toIntOrNull(to)) != null ? parsed : 0;
                contentTracker.play(position);
                return;
            }
            // For an ad start, the ad tracker gets play at 0, then buffering at the parsed "to"
            // position, then playback start at 0. Each step is skipped when no ad tracker exists.
            case "xst.Creative": {
                MediaTracker adTracker = state.adTracker;
                if (adTracker != null) {
                    adTracker.play(0);
                }
                MediaTracker bufferTracker = state.adTracker;
                if (bufferTracker != null) {
                    String to = (String) aux.get("to");
                    Integer parsed;
                    int position = to != null && (parsed = StringsKt.toIntOrNull(to)) != null ? parsed : 0;
                    bufferTracker.startBuffering(position);
                }
                MediaTracker startTracker = state.adTracker;
                if (startTracker != null) {
                    startTracker.playbackStart(0);
                }
                return;
            }
            // An ad click becomes an "av.ad.click" event on the ad tracker.
            case "xcl.Creative": {
                MediaTracker adTracker = state.adTracker;
                if (adTracker != null) {
                    EventData[] events = {adTracker.createEvent("av.ad.click", false, new EventProperty[0])};
                    adTracker.analytics.sendEvents(events);
                }
                return;
            }
            // An ad pause is reported at the parsed "to" position.
            case "xpa.Creative": {
                MediaTracker adTracker = state.adTracker;
                if (adTracker != null) {
                    String to = (String) aux.get("to");
                    Integer parsed;
                    int position = to != null && (parsed = StringsKt.toIntOrNull(to)) != null ? parsed : 0;
                    adTracker.playbackPaused(position);
                }
                return;
            }
            // Reads "api" as an action and an argument separated by underscores. Only
            // "setSubtitle" and "shared" produce events, and an absent "api" or any other action
            // is ignored.
            case "xac.View": {
                String api = (String) aux.get("api");
                if (api != null) {
                    // The split is on every underscore with no limit, and only parts 0 and 1 are
                    // read. "setSubtitle_en" sends subtitle on with isocode "en",
                    // "setSubtitle_off" sends subtitle off, and a bare "setSubtitle" sends
                    // subtitle on with an empty isocode.
                    List parts = StringsKt.split(api, new String[]{"_"}, false, 0);
                    String action = (String) CollectionsKt.getOrNull(parts, 0);
                    if (Objects.equals(action, "setSubtitle")) {
                        String isoCode = (String) CollectionsKt.getOrNull(parts, 1);
                        if (!Objects.equals(isoCode, "off")) {
                            MediaTracker contentTracker = state.contentTracker;
                            EventProperty[] properties = new EventProperty[1];
                            String key = PropertyUtils.normalize("isocode");
                            PropertyValidator.validate(key);
                            properties[0] = new EventProperty(key, isoCode == null ? "" : isoCode);
                            EventData[] events = {contentTracker.createEvent("av.subtitle.on", false, properties)};
                            contentTracker.analytics.sendEvents(events);
                            return;
                        }
                        MediaTracker contentTracker = state.contentTracker;
                        EventData[] events = {contentTracker.createEvent("av.subtitle.off", false, new EventProperty[0])};
                        contentTracker.analytics.sendEvents(events);
                        return;
                    }
                    // "shared_x" sends "av.share" with sharingName "x". For "shared_a_b" only "a"
                    // is used, and a bare "shared" sends an empty name.
                    if (Objects.equals(action, "shared")) {
                        String sharingName = (String) CollectionsKt.getOrNull(parts, 1);
                        MediaTracker contentTracker = state.contentTracker;
                        EventProperty[] properties = new EventProperty[1];
                        String key = PropertyUtils.normalize("sharingName");
                        PropertyValidator.validate(key);
                        properties[0] = new EventProperty(key, sharingName == null ? "" : sharingName);
                        EventData[] events = {contentTracker.createEvent("av.share", false, properties)};
                        contentTracker.analytics.sendEvents(events);
                        return;
                    }
                }
                return;
            }
            // The ad type is looked up in the state's adTypes map by the "ap" value, and may be
            // null.
            case "xit.Creative": {
                String adType = (String) state.adTypes.get(aux.get("ap"));
                // Both heartbeat tables hold a single entry at key 0 with value 5 and are set on
                // the new ad tracker.
                SparseLongArray heartbeat = new SparseLongArray();
                heartbeat.put(0, 5L);
                SparseLongArray bufferHeartbeat = new SparseLongArray();
                bufferHeartbeat.put(0, 5L);
                MediaTracker newAdTracker = AnalyticsSession.createMediaTracker(AnalyticsProvider.get());
                newAdTracker.setHeartbeat(heartbeat);
                newAdTracker.setBufferHeartbeat(bufferHeartbeat);
                // A fresh ad tracker replaces any earlier one on every "xit.Creative". Later
                // Creative events therefore act only on the most recent ad.
                state.adTracker = newAdTracker;
                // A "VMAP" type is replaced by a position label from "adp_pi". "-1" gives
                // "Post-Roll", "3" gives "Mid-Roll", and "0" or an unparseable value gives
                // "Pre-Roll".
                if (Objects.equals(adType, "VMAP")) {
                    // A negative ad position means after the content, a positive one during it
                    String adPosition = (String) aux.get("adp_pi");
                    Integer parsed;
                    int position = adPosition != null && (parsed = StringsKt.toIntOrNull(adPosition)) != null ? parsed : 0;
                    if (position < 0) {
                        adType = "Post-Roll";
                    } else {
                        String adPositionAgain = (String) aux.get("adp_pi");
                        Integer parsedAgain;
                        int positionAgain = adPositionAgain != null && (parsedAgain = StringsKt.toIntOrNull(adPositionAgain)) != null ? parsedAgain : 0;
                        if (positionAgain > 0) {
                            adType = "Mid-Roll";
                        } else {
                            adType = "Pre-Roll";
                        }
                    }
                }
                // "vastid" is used unless it is absent or equals "[unknown]"; in that case "adi"
                // is read instead. If the chosen entry is missing, "id" is the last fallback, and
                // a still-null id is sent as "".
                String adId = (String) aux.get(aux.get("vastid") == null
                        || Objects.equals(aux.get("vastid"), "[unknown]") ? "adi" : "vastid");
                if (adId == null) {
                    adId = (String) aux.get("id");
                }
                Pair[] pairs = new Pair[7];
                pairs[0] = new Pair("av_ad_type", adType == null ? "" : adType);
                String adTitle = (String) aux.get("adt");
                pairs[1] = new Pair("av_content", adTitle == null ? "" : adTitle);
                pairs[2] = new Pair("av_content_id", adId == null ? "" : adId);
                pairs[3] = new Pair("av_content_type", "video");
                String durationText = (String) aux.get("add");
                Float parsedDuration;
                float durationValue;
                if (durationText != null && (parsedDuration = StringsKt.toFloatOrNull(durationText)) != null) {
                    durationValue = parsedDuration;
                } else {
                    durationValue = 0.0F;
                }
                // The ad duration is parsed as a float like the content duration but stored as a
                // Double. A missing "add" gives 0.0.
                Double duration = (double) durationValue;
                pairs[4] = new Pair("av_content_duration", duration);
                pairs[5] = new Pair("platform", "app");
                pairs[6] = new Pair("domain", domain);
                Map propertyMap = MapsKt.mapOf(pairs);
                MediaTracker adTracker = state.adTracker;
                LinkedHashSet adPropertyKeys = tracker.adPropertyKeys;
                EventProperty[] properties = (EventProperty[]) PropertyUtils.toProperties(propertyMap).toArray(new EventProperty[0]);
                // Ad properties go through the tracker's separate ad key set, not the content key
                // set.
                AnalyticsTracker.applyExtraProps(adTracker, adPropertyKeys, properties);
                MediaTracker speedTracker = state.adTracker;
                if (speedTracker != null) {
                    speedTracker.setPlaybackSpeed(1.0);
                }
                return;
            }
            // Any other event name, including a name built from an unknown "et", is dropped
            // silently.
            default:
                return;
        }
    }

    /**
     * Builds eight fixed-key values from the video metadata and hands them to the
     * Analytics.notifyViewEvent call of the imported analytics library. This path does not use
     * AnalyticsSession. The video argument is not read.
     */
    public final void trackVideoMetadata(VideoAsset video, VideoMetadata videoMetadata) {
        AnalyticsTracker tracker = trackingRepository;
        Pair[] pairs = new Pair[8];
        String onHomepage = videoMetadata.isOnHomepage() ? "1" : "0";
        pairs[0] = new Pair("nmo_02", onHomepage);
        pairs[1] = new Pair("nmo_10", "0");
        pairs[2] = new Pair("nmo_30", "1");
        pairs[3] = new Pair("nmo_31", "1");
        Integer lengthInSec = videoMetadata.getLengthInSec();
        // A missing length is passed as a null value under its key, not left out.
        String length = lengthInSec != null ? lengthInSec.toString() : null;
        pairs[4] = new Pair("nmo_32", length);
        pairs[5] = new Pair("nmo_38", "MEDIAORG");
        pairs[6] = new Pair("nmo_39", "MEDIAORG");
        String publisher = videoMetadata.getPublisher();
        // With no publisher on the metadata, the broadcaster name string resource from the
        // tracker's context is used.
        if (publisher == null) {
            publisher = tracker.getContext().getString(R.string.broadcaster_name);
        }
        pairs[7] = new Pair("nmo_50", publisher);
        Analytics.notifyViewEvent(MapsKt.mapOf(pairs));
    }

    /**
     * Returns the personalization context stored for the component's id, or null when the map has
     * no entry for it.
     */
    public final String getComponentLabel(Component component) {
        PersonalizationManager personalization = personalizationRepository;
        return (String) personalization.contextByComponentId.get(component.getId());
    }

    /**
     * Accepts only "nl", sent to the tracker as "nederlands", and "fy", sent as "fries". Any other
     * code throws RuntimeException before the tracker is touched.
     */
    public final void setLanguage(String languageCode) {
        String language;
        if (Objects.equals(languageCode, "nl")) {
            language = "nederlands";
        } else {
            if (!Objects.equals(languageCode, "fy")) {
                throw new RuntimeException("Unexpected language: ".concat(languageCode));
            }
            language = "fries";
        }
        AnalyticsTracker tracker = trackingRepository;
        tracker.setLanguage(language);
    }

    /**
     * Sends "settings.modify" with the chosen size as a Dutch word under "font_size". It merges
     * screen parameters and page labels like the push settings event.
     */
    public final void trackFontSizeChange(FontSize fontSize) {
        AnalyticsTracker tracker = trackingRepository;
        Logger.INSTANCE.debug("Tracking event: settings.modify [font size changed, new size: " + fontSize + "]");
        // The mapping goes by enum position: 1 is "groter", 2 is "groot", 3 is "normaal" and 4 is
        // "klein". Ordinal 0, or any ordinal above 4, throws IllegalStateException and nothing is
        // sent.
        int ordinal = fontSize.ordinal();
        String size;
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        throw new IllegalStateException("Fontsize system not supported");
                    }
                    size = "klein";
                } else {
                    size = "normaal";
                }
            } else {
                size = "groot";
            }
        } else {
            size = "groter";
        }
        Pair[] pairs = new Pair[3];
        pairs[0] = new Pair("font_size", size);
        String domain = tracker.getTrackingDomain();
        pairs[1] = new Pair("domain", domain);
        pairs[2] = new Pair("platform", "app");
        Map properties = MapsKt.plus(MapsKt.plus(MapsKt.mapOf(pairs), tracker.currentScreenParams()),
                AnalyticsTracker.buildPageLabels());
        AnalyticsSession analytics = tracker.getClient();
        EventData[] events = new EventData[1];
        LinkedHashSet propertySet = new LinkedHashSet<>();
        if (EventPropertyFiller.fill(properties, propertySet, "settings.modify")) {
            throw new IllegalStateException("Event name should be filled");
        }
        Set eventProperties = Collections.unmodifiableSet(propertySet);
        events[0] = new EventData("settings.modify", eventProperties);
        analytics.sendEvents(events);
    }

    /**
     * Sends "click.navigation" for a swipe inside a lane. The map is built in insertion order, so
     * later puts replace earlier keys.
     */
    public final void trackLaneSwipe(String laneName, String sectionId, boolean isLeft) {
        AnalyticsTracker tracker = trackingRepository;
        LinkedHashMap properties = new LinkedHashMap<>();
        properties.put("click", isLeft ? "swipe_left" : "swipe_right");
        // The section id gets a "_lane" suffix, so "home" becomes "home_lane". "click_chapter2" is
        // added only for a non-null lane name.
        properties.put("click_chapter1", sectionId.concat("_lane"));
        if (laneName != null) {
            properties.put("click_chapter2", laneName);
        }
        properties.put("domain", tracker.getTrackingDomain());
        properties.put("platform", "app");
        // Screen parameters are put last and override "domain", "platform" or the click keys if
        // they share a name.
        properties.putAll(tracker.currentScreenParams());
        AnalyticsSession analytics = tracker.getClient();
        EventData[] events = new EventData[1];
        LinkedHashSet propertySet = new LinkedHashSet<>();
        if (EventPropertyFiller.fill(properties, propertySet, "click.navigation")) {
            throw new IllegalStateException("Event name should be filled");
        }
        Set eventProperties = Collections.unmodifiableSet(propertySet);
        events[0] = new EventData("click.navigation", eventProperties);
        analytics.sendEvents(events);
    }

    /**
     * Updates the tracker's language first and then sends a "language.click" event with the
     * spelled-out language.
     */
    public final void trackLanguageClick(String languageCode) {
        // This call throws for any code other than "nl" or "fy". The "fries" fallback below is
        // therefore only reached for "fy".
        setLanguage(languageCode);
        AnalyticsTracker tracker = trackingRepository;
        String language;
        if (Objects.equals(languageCode, "nl")) {
            language = "nederlands";
        } else {
            language = "fries";
        }
        Logger.INSTANCE.debug("Tracking event: language.click [language: " + language + ']');
        Pair[] pairs = new Pair[3];
        pairs[0] = new Pair("language_status", language);
        String domain = tracker.getTrackingDomain();
        pairs[1] = new Pair("domain", domain);
        pairs[2] = new Pair("platform", "app");
        Map properties = MapsKt.plus(MapsKt.mapOf(pairs), tracker.currentScreenParams());
        AnalyticsSession analytics = tracker.getClient();
        EventData[] events = new EventData[1];
        LinkedHashSet propertySet = new LinkedHashSet<>();
        if (EventPropertyFiller.fill(properties, propertySet, "language.click")) {
            throw new IllegalStateException("Event name should be filled");
        }
        Set eventProperties = Collections.unmodifiableSet(propertySet);
        events[0] = new EventData("language.click", eventProperties);
        analytics.sendEvents(events);
    }

    /**
     * Sends "click.navigation" with the title as the click value and the chapter under
     * "click_chapter1". An optional content position is added last.
     */
    public final void trackNavigationTap(CharSequence title, String chapter, Integer position) {
        AnalyticsTracker tracker = trackingRepository;
        Logger.INSTANCE.debug("Tracking event: click.navigation [tap, title: " + title + "]");
        Pair[] pairs = new Pair[4];
        pairs[0] = new Pair("click", title);
        // A null chapter is sent as "" so the key is always present.
        String clickChapter = chapter == null ? "" : chapter;
        pairs[1] = new Pair("click_chapter1", clickChapter);
        String domain = tracker.getTrackingDomain();
        pairs[2] = new Pair("domain", domain);
        pairs[3] = new Pair("platform", "app");
        LinkedHashMap properties = MapsKt.linkedMapOf(pairs);
        properties.putAll(tracker.currentScreenParams());
        // The position is put after the screen parameters, so it replaces any "content_position"
        // they carry. Position 3 is sent as the int 3.
        if (position != null) {
            properties.put("content_position", position.intValue());
        }
        AnalyticsSession analytics = tracker.getClient();
        EventData[] events = new EventData[1];
        LinkedHashSet propertySet = new LinkedHashSet<>();
        if (EventPropertyFiller.fill(properties, propertySet, "click.navigation")) {
            throw new IllegalStateException("Event name should be filled");
        }
        Set eventProperties = Collections.unmodifiableSet(propertySet);
        events[0] = new EventData("click.navigation", eventProperties);
        analytics.sendEvents(events);
    }

    /**
     * Sends "click.navigation" for an article tap, built from the asset's tracking type, the kind
     * of container and the personalization source. Nothing is sent when either mapping below
     * yields null.
     */
    public final void trackArticleClick(Component containingComponent, BaseNewsAsset asset, int position) {
        PersonalizationManager personalization = personalizationRepository;
        Map componentLabels = personalization.contextByComponentId;
        String componentId = containingComponent.getId();
        // The source is XROAD when the component id has a personalization context, and NONE
        // otherwise. A null id is looked up as "".
        PersonalizationSource source = componentLabels.containsKey(componentId == null ? "" : componentId)
                ? PersonalizationSource.XROAD : PersonalizationSource.NONE;
        AnalyticsTracker tracker = trackingRepository;
        Logger.INSTANCE.debug("Tracking event: click.navigation [article_click, asset: " + asset.getId() + ", position: " + position + "]");
        // When the asset type has no tracking name, the method returns without logging an event
        // beyond the debug line.
        String assetType = AssetTypeMapper.toTrackingName(asset.getType());
        if (assetType != null) {
            String contentGroup;
            // Tracking names are grouped for "click_chapter1": video kinds become "vod", podcast
            // and radio become "audio", and others keep their own name. Any unlisted name yields
            // null and stops the event.
            switch (assetType) {
                case "article":
                    contentGroup = "article";
                    break;
                case "youtube_video":
                    contentGroup = "vod";
                    break;
                case "podcast":
                    contentGroup = "audio";
                    break;
                case "tv":
                    contentGroup = "vod";
                    break;
                case "page":
                    contentGroup = "page";
                    break;
                case "image":
                    contentGroup = "image";
                    break;
                case "radio":
                    contentGroup = "audio";
                    break;
                case "video":
                    contentGroup = "vod";
                    break;
                default:
                    contentGroup = null;
                    break;
            }
            if (contentGroup != null) {
                // The container label is chosen by type checks in order, with "container" for
                // anything that is not a list, grid or lane.
                String containerType = containingComponent instanceof NewsCategoryList ? "list"
                        : containingComponent instanceof Grid ? "grid"
                        : containingComponent instanceof Lane ? "lane" : "container";
                Pair[] pairs = new Pair[6];
                String click = assetType.concat("_click");
                pairs[0] = new Pair("click", click);
                // A "podcast" asset in a Lane gives click "podcast_click" and chapter1
                // "audio_lane"; in a Grid the chapter becomes "audio_grid".
                String clickChapter = contentGroup + "_" + containerType;
                pairs[1] = new Pair("click_chapter1", clickChapter);
                String sourceValue = source.value;
                pairs[2] = new Pair("click_chapter2", sourceValue);
                pairs[3] = new Pair("content_position", position);
                String domain = tracker.getTrackingDomain();
                pairs[4] = new Pair("domain", domain);
                pairs[5] = new Pair("platform", "app");
                Map properties = MapsKt.plus(MapsKt.mapOf(pairs), tracker.currentScreenParams());
                AnalyticsSession analytics = tracker.getClient();
                EventData[] events = new EventData[1];
                LinkedHashSet propertySet = new LinkedHashSet<>();
                if (EventPropertyFiller.fill(properties, propertySet, "click.navigation")) {
                    throw new IllegalStateException("Event name should be filled");
                }
                Set eventProperties = Collections.unmodifiableSet(propertySet);
                events[0] = new EventData("click.navigation", eventProperties);
                analytics.sendEvents(events);
            }
        }
    }

    /**
     * Sends "nospopup.click" with the decision under "nos_status", using the same shared path as
     * the inline dialog event.
     */
    public final void trackNoSpopupClick(DialogDecision decision) {
        AnalyticsTracker tracker = trackingRepository;
        Logger.INSTANCE.debug("Tracking event: nospopup.click [action: " + decision + "]");
        // The ordinal mapping is the same as for the inline dialog: 0 is "accept", 1 is "refuse",
        // 2 is "dismiss", and any other ordinal throws NoWhenBranchMatchedException.
        int ordinal = decision.ordinal();
        String status;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                status = "dismiss";
            } else {
                status = "refuse";
            }
        } else {
            status = "accept";
        }
        Pair[] pairs = new Pair[3];
        pairs[0] = new Pair("nos_status", status);
        String domain = tracker.getTrackingDomain();
        pairs[1] = new Pair("domain", domain);
        pairs[2] = new Pair("platform", "app");
        Map properties = MapsKt.plus(MapsKt.mapOf(pairs), tracker.currentScreenParams());
        AnalyticsSession analytics = tracker.getClient();
        EventData[] events = new EventData[1];
        LinkedHashSet propertySet = new LinkedHashSet<>();
        if (EventPropertyFiller.fill(properties, propertySet, "nospopup.click")) {
            throw new IllegalStateException("Event name should be filled");
        }
        Set eventProperties = Collections.unmodifiableSet(propertySet);
        events[0] = new EventData("nospopup.click", eventProperties);
        analytics.sendEvents(events);
    }
}
