/*
 * Runs a media browser service that plays audio through one lazily built ExoPlayer, publishes it
 * through a media session, a session connector and a playback notification, and answers browse
 * requests. onCreate wires these pieces in a fixed order and stores the player in the player
 * field. preparePlaylist, saveCurrentItem and onTaskRemoved all read that field and throw an
 * uninitialized error if they run before it is set. preparePlaylist keeps the metadata list in
 * playlist and turns it into one concatenated source in the same order, so a player item index is
 * also a list position. saveCurrentItem relies on that mapping when it stores the current item and
 * position from a coroutine in the service scope.
 */
package nl.beltevia.news.tv_radio.audio_player;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.x_2;

import androidx.lifecycle.a1_2;

import audio.BufferConfig;

import androidx.media.MediaBrowserServiceCompat.BrowserRoot;
import browser.BrowserServiceImpl;
import androidx.media.MediaBrowserServiceCompat.Result;
import browser.SessionTokenTask;

import checks.Preconditions;

import collections.EmptyList;

import com.bumptech.glide.d_2;

import common.ComponentLookup;
import common.MediaItemBuilder;

import connector.ComponentListener;
import connector.PreparationCallback;
import connector.SessionConnector;

import content.ContentSource;

import coroutines.Job;
import kotlinx.coroutines.MainCoroutineDispatcher;

import app.repository.InfotainmentRepository;

import datasource.DataSourceFactory;

import app.di.AppComponent;

import drm.DrmManagerProvider;

import extractor.ExtractorsFactory;

import holder.ControllerHolder;

import checks.Assertions;
import intrinsics.LazyValue;

import java.util.ArrayList;
import java.util.List;

import launcher.CoroutineLauncher;

import listener.PlayerListener;

import collections.CollectionErrors;

import loader.LoadErrorPolicy;

import com.google.android.exoplayer2.ui.PlayerNotificationManager;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ExoPlayer;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import service.BaseMediaService;
import service.LazyInitializer;
import service.NotificationListener;
import service.PlaybackPreparer;
import service.QueueNavigator;
import app.miniplayer.SaveDescriptionJob;

import session.NotificationHelper;
import session.PlaybackStorage;
import session.PlayerSession;

import source.ConcatenatingSource;
import source.ProgressiveSource;

import scopes.DimensionUtils;

public class AudioPlayerService extends BaseMediaService {
    public static final int stable = 0;
    public ContentSource source;
    /** The catalog the embed loader's browse callback (ContentLoaderLambda kind 1) reads; none is set yet. */
    public app.audio.MediaCatalog contentSource;
    public boolean started;
    public PlayerSession mediaSession;
    public SessionConnector mediaSessionConnector;
    public NotificationHelper notificationManager;
    /**
     * Set in onCreate to the lazily built player; every read of it in the methods below throws an
     * uninitialized error while it is still null.
     */
    public Player player;
    /**
     * Created at the very end of onCreate, so a request for the recent items that arrives before
     * then fails in onLoadChildren.
     */
    public PlaybackStorage storage;
    public final Job job = d_2.b();
    public final CoroutineScope scope;
    /**
     * The metadata list last given to preparePlaylist, in the same order as the player's media
     * items. It starts as an empty list so that saveCurrentItem returns early before any playlist
     * exists.
     */
    public List playlist;
    /**
     * Looked up from the application component in onCreate only while it is still null, so a value
     * assigned before onCreate is kept.
     */
    public InfotainmentRepository repository;
    public final PlayerListener playerListener;
    public final BufferConfig bufferConfig;
    /**
     * Both lazy values are built on their first getValue call, not in the constructor: the player
     * when onCreate first calls getPlayer, and the data source factory when preparePlaylist first
     * builds sources.
     */
    public final LazyValue lazyPlayer;
    public final LazyValue dataSourceFactory;

    public AudioPlayerService() {
        MainCoroutineDispatcher main = MainDispatcherLoader.dispatcher;
        main.getClass();
        // The scope combines the main dispatcher with job, so cancelling job in onDestroy also
        // cancels coroutines still running in it, such as a pending save launched by
        // saveCurrentItem.
        this.scope = DimensionUtils.scopeOf(Assertions.plus(main, job));
        this.playlist = EmptyList.INSTANCE;
        this.dataSourceFactory = new LazyValue(new LazyInitializer(this, 0));
        this.bufferConfig = new BufferConfig(2, 0, 1, 1, 0);
        this.playerListener = new PlayerListener(this, 2);
        this.lazyPlayer = new LazyValue(new LazyInitializer(this, 1));
    }

    /**
     * Gives a browse client the root id "__RECENT__" when the hints bundle has the recent extra
     * set to true, and "/" otherwise; a null bundle gives "/". The extras advertise search support
     * and content style hints.
     */
    @Override
    public final BrowserRoot onGetRoot(String clientPackageName, Bundle bundle) {
        Assertions.checkParameterNotNull(clientPackageName, "clientPackageName");
        Bundle extras = new Bundle();
        extras.putBoolean("android.media.browse.SEARCH_SUPPORTED", true);
        extras.putBoolean("android.media.browse.CONTENT_STYLE_SUPPORTED", true);
        extras.putInt("android.media.browse.CONTENT_STYLE_BROWSABLE_HINT", 2);
        extras.putInt("android.media.browse.CONTENT_STYLE_PLAYABLE_HINT", 1);
        String rootId = (bundle == null ? false : bundle.getBoolean("android.service.media.extra.RECENT")) ? "__RECENT__" : "/";
        // System UI is not offered a browsable root
        return Assertions.areEqual("com.android.systemui", clientPackageName) ? null : new BrowserRoot(rootId, extras);
    }

    /**
     * Serves two parents. "__RECENT__" gets a one-item list holding the stored recent item, or an
     * empty list when none is stored. "/" is handed to the content source.
     */
    @Override
    public final void onLoadChildren(String parentMediaId, Result result) {
        Assertions.checkParameterNotNull(parentMediaId, "parentMediaId");
        if (Assertions.areEqual(parentMediaId, "__RECENT__")) {
            PlaybackStorage playbackStorage = this.storage;
            if (playbackStorage != null) {
                MediaBrowserCompat.MediaItem recentItem = playbackStorage.loadRecentItem();
                result.sendResult(recentItem != null ? CollectionErrors.listOf(recentItem) : EmptyList.INSTANCE);
                return;
            } else {
                // The storage is only created at the end of onCreate, so a recent-items request
                // made before then ends here.
                Assertions.throwUninitialized("storage");
                throw null;
            }
        }
        // Any other parent id is answered with an empty list.
        if (!Assertions.areEqual(parentMediaId, "/")) {
            result.sendResult(EmptyList.INSTANCE);
            return;
        }
        ContentSource contentSource = this.source;
        // whenReady gets a callback built from this service and the result. When there is no
        // source, or whenReady returns false, detach() tells the browser library that the result
        // will be sent later rather than before this method returns.
        boolean notHandled = contentSource != null ? !contentSource.whenReady(new a1_2(24, this, result)) : true;
        if (notHandled) {
            result.detach();
        }
    }

    /**
     * The first call forces the lazy player; the cast holds only if the lazy initializer builds an
     * ExoPlayer.
     */
    public final ExoPlayer getPlayer() {
        return (ExoPlayer) this.lazyPlayer.getValue();
    }

    /**
     * Throws until onCreate has assigned the session, so callers must not use it earlier.
     */
    public final PlayerSession getMediaSession() {
        PlayerSession session = this.mediaSession;
        if (session != null) {
            return session;
        }
        Assertions.throwUninitialized("mediaSession");
        throw null;
    }

    /**
     * Replaces whatever the player holds with list and can start at initialItem. startIndex is 0
     * when there is no initial item and -1 when initialItem is not in list. For example, a
     * three-item list whose second entry is initialItem gives 1.
     */
    public final void preparePlaylist(List<MediaMetadataCompat> list, MediaMetadataCompat initialItem, boolean playWhenReady, long positionMs) {
        int startIndex = initialItem == null ? 0 : list.indexOf(initialItem);
        this.playlist = list;
        Player readyPlayer = this.player;
        if (readyPlayer == null) {
            Assertions.throwUninitialized("currentPlayer");
            throw null;
        }
        // playWhenReady is set before the stop and clear, so the new preparation starts or stays
        // paused as the caller asked.
        readyPlayer.setPlayWhenReady(playWhenReady);
        Player stoppingPlayer = this.player;
        if (stoppingPlayer == null) {
            Assertions.throwUninitialized("currentPlayer");
            throw null;
        }
        // Stopping and clearing first ensures that items from the old playlist never mix with the
        // new source.
        stoppingPlayer.stop();
        Player clearingPlayer = this.player;
        if (clearingPlayer == null) {
            Assertions.throwUninitialized("currentPlayer");
            throw null;
        }
        clearingPlayer.clearMediaItems();
        Player activePlayer = this.player;
        if (activePlayer == null) {
            Assertions.throwUninitialized("currentPlayer");
            throw null;
        }
        // The new source is only built when the current player is the lazily built ExoPlayer. For
        // any other player the list is still stored in playlist, but nothing is prepared.
        if (Assertions.areEqual(activePlayer, getPlayer())) {
            DataSourceFactory dataSourceFactory = (DataSourceFactory) this.dataSourceFactory.getValue();
            Assertions.checkParameterNotNull(list, "<this>");
            Assertions.checkParameterNotNull(dataSourceFactory, "dataSourceFactory");
            ConcatenatingSource concatenatedSource = new ConcatenatingSource();
            // Each metadata entry becomes one progressive source appended at the end, so source
            // index i plays list element i.
            for (MediaMetadataCompat metadata : list) {
                Assertions.checkParameterNotNull(metadata, "<this>");
                ControllerHolder controllerHolder = new ControllerHolder(new ExtractorsFactory(), 21);
                DrmManagerProvider drmProvider = new DrmManagerProvider();
                LoadErrorPolicy errorPolicy = new LoadErrorPolicy();
                String mediaUri = metadata.getString("android.media.metadata.MEDIA_URI");
                Uri uri = null;
                if (mediaUri != null) {
                    try {
                        uri = Uri.parse(mediaUri);
                    } catch (Exception e) {
                        // an unparseable URI is treated as missing
                    }
                }
                // A MEDIA_URI that is missing or cannot be parsed leaves uri null when it reaches
                // this check.
                Assertions.checkNotNull(uri);
                MediaItem emptyItem = MediaItem.EMPTY;
                MediaItemBuilder builder = new MediaItemBuilder();
                builder.uri = uri;
                MediaItem mediaItem = builder.build();
                mediaItem.localConfiguration.getClass();
                ProgressiveSource progressiveSource = new ProgressiveSource(mediaItem, dataSourceFactory, controllerHolder, drmProvider.get(mediaItem), errorPolicy, 1048576);
                // sources.size(), read while holding the concatenated source's lock, gives the
                // next append position.
                synchronized (concatenatedSource) {
                    concatenatedSource.addSource(concatenatedSource.sources.size(), progressiveSource);
                }
            }
            getPlayer().setMediaSource(concatenatedSource);
            getPlayer().prepare();
            // The seek is skipped when initialItem is not in list (index -1) or positionMs is
            // negative; with the example above, seekTo(1, positionMs) opens the second item.
            if (startIndex >= 0 && positionMs >= 0) {
                ((BasePlayer) getPlayer()).seekTo(startIndex, positionMs);
            }
        }
    }

    /**
     * Looks up the playlist entry at the player's current item index, which matches because
     * preparePlaylist builds sources in list order. It then launches SaveDescriptionJob in the
     * service scope with that entry's description and the current position. An empty playlist
     * saves nothing.
     */
    public final void saveCurrentItem() {
        if (this.playlist.isEmpty()) {
            return;
        }
        List items = this.playlist;
        Player indexPlayer = this.player;
        if (indexPlayer == null) {
            Assertions.throwUninitialized("currentPlayer");
            throw null;
        }
        MediaDescriptionCompat description = ((MediaMetadataCompat) items.get(indexPlayer.getCurrentMediaItemIndex())).getDescription();
        Player positionPlayer = this.player;
        if (positionPlayer != null) {
            CoroutineLauncher.launch(this.scope, null, 0, new SaveDescriptionJob(this, description, positionPlayer.getCurrentPosition(), null), 3);
        } else {
            Assertions.throwUninitialized("currentPlayer");
            throw null;
        }
    }

    /**
     * The order matters. The session must exist before its token is published and before the
     * notification helper and connector are built from it. The player field must be set before the
     * notification is given the player, and the storage comes last.
     */
    @Override
    public final void onCreate() {
        super.onCreate();
        if (this.repository == null) {
            Context applicationContext = getApplicationContext();
            Assertions.checkExpressionNotNull(applicationContext, "getApplicationContext(...)");
            this.repository = (InfotainmentRepository) ((AppComponent) (PlayerEntryPoint) ComponentLookup.get(applicationContext, PlayerEntryPoint.class)).lazyBinding10.get();
        }
        // The repository's audio tree is what browsing clients get and what a media id plays from.
        this.source = this.repository;
        PackageManager packageManager = getPackageManager();
        PendingIntent activity = null;
        Intent launchIntentForPackage = packageManager == null ? null : packageManager.getLaunchIntentForPackage(getPackageName());
        if (launchIntentForPackage != null) {
            // activity stays null when the package has no launch intent. FLAG_IMMUTABLE is passed
            // because recent Android versions require a mutability flag on pending intents.
            activity = PendingIntent.getActivity(this, 0, launchIntentForPackage, PendingIntent.FLAG_IMMUTABLE);
        }
        PlayerSession newSession = new PlayerSession(this);
        ((x_2) newSession.sessionImpl).e(activity);
        newSession.setActive(true);
        this.mediaSession = newSession;
        MediaSessionCompat.Token token = getMediaSession().getSessionToken();
        if (token == null) {
            throw new IllegalArgumentException("Session token may not be null");
        }
        // The token can be published only once; a second onCreate on the same instance would throw
        // here.
        if (this.sessionToken != null) {
            throw new IllegalStateException("The session token has already been set");
        }
        this.sessionToken = token;
        BrowserServiceImpl serviceImpl = this.browserImpl;
        serviceImpl.service.handler.postOrRun(new SessionTokenTask(serviceImpl, token, 1));
        MediaSessionCompat.Token notificationToken = getMediaSession().getSessionToken();
        Assertions.checkExpressionNotNull(notificationToken, "getSessionToken(...)");
        this.notificationManager = new NotificationHelper(this, notificationToken, new NotificationListener(this));
        SessionConnector sessionConnector = new SessionConnector(getMediaSession());
        this.mediaSessionConnector = sessionConnector;
        QueueNavigator queueNavigator = new QueueNavigator(this);
        QueueNavigator currentNavigator = sessionConnector.queueNavigator;
        // The navigator swap removes the previous receiver and adds the new one only if it is
        // absent, so it is never registered twice. It then invalidates the queue so the session
        // reflects the new navigator.
        if (currentNavigator != queueNavigator) {
            ArrayList receivers = sessionConnector.commandReceivers;
            if (currentNavigator != null) {
                receivers.remove(currentNavigator);
            }
            sessionConnector.queueNavigator = queueNavigator;
            if (!receivers.contains(queueNavigator)) {
                receivers.add(queueNavigator);
            }
            sessionConnector.invalidateQueue();
        }
        SessionConnector preparerConnector = this.mediaSessionConnector;
        if (preparerConnector == null) {
            Assertions.throwUninitialized("mediaSessionConnector");
            throw null;
        }
        PlaybackPreparer playbackPreparer = new PlaybackPreparer(this, getMediaSession());
        PreparationCallback currentPreparer = preparerConnector.playbackPreparer;
        // The preparer is swapped with the same remove-then-add-once pattern, but without a queue
        // invalidation.
        if (currentPreparer != playbackPreparer) {
            ArrayList preparerReceivers = preparerConnector.commandReceivers;
            if (currentPreparer != null) {
                preparerReceivers.remove(currentPreparer);
            }
            preparerConnector.playbackPreparer = playbackPreparer;
            if (!preparerReceivers.contains(playbackPreparer)) {
                preparerReceivers.add(playbackPreparer);
            }
        }
        Player newPlayer = getPlayer();
        if (!Assertions.areEqual(null, newPlayer)) {
            this.player = newPlayer;
            SessionConnector playerConnector = this.mediaSessionConnector;
            if (playerConnector == null) {
                Assertions.throwUninitialized("mediaSessionConnector");
                throw null;
            }
            // the player must run on the connector's looper
            Preconditions.checkArgument(newPlayer == null || newPlayer.getApplicationLooper() == playerConnector.looper);
            Player previousPlayer = playerConnector.player;
            ComponentListener componentListener = playerConnector.componentListener;
            // The connector's component listener moves from any previous player to the new one, so
            // only the current player reports to the connector. The queue and playback state are
            // then invalidated against the new player.
            if (previousPlayer != null) {
                previousPlayer.removeListener(componentListener);
            }
            playerConnector.player = newPlayer;
            if (newPlayer != null) {
                newPlayer.addListener(componentListener);
            }
            playerConnector.invalidateQueue();
            playerConnector.invalidatePlaybackState();
        }
        NotificationHelper notificationHelper = this.notificationManager;
        if (notificationHelper == null) {
            Assertions.throwUninitialized("notificationManager");
            throw null;
        }
        Player currentPlayer = this.player;
        if (currentPlayer == null) {
            Assertions.throwUninitialized("currentPlayer");
            throw null;
        }
        ((PlayerNotificationManager) notificationHelper.notificationController).setPlayer(currentPlayer);
        Context applicationContext2 = getApplicationContext();
        Assertions.checkExpressionNotNull(applicationContext2, "getApplicationContext(...)");
        this.storage = new PlaybackStorage(applicationContext2, 25);
    }

    @Override
    public final void onDestroy() {
        PlayerSession mediaSession = getMediaSession();
        mediaSession.setActive(false);
        ((x_2) mediaSession.sessionImpl).release();
        this.job.cancel(null);
        // The player is released last, after the session is released and the job is cancelled, so
        // no coroutine in the scope still runs against a released player.
        getPlayer().removeListener(this.playerListener);
        getPlayer().release();
    }

    @Override
    public final void onTaskRemoved(Intent rootIntent) {
        Assertions.checkParameterNotNull(rootIntent, "rootIntent");
        // Saving comes before stop and clearMediaItems because saveCurrentItem reads the current
        // item index and position synchronously, and clearing would change both.
        saveCurrentItem();
        super.onTaskRemoved(rootIntent);
        Player stoppingPlayer = this.player;
        if (stoppingPlayer == null) {
            Assertions.throwUninitialized("currentPlayer");
            throw null;
        }
        stoppingPlayer.stop();
        Player clearingPlayer = this.player;
        if (clearingPlayer != null) {
            clearingPlayer.clearMediaItems();
        } else {
            Assertions.throwUninitialized("currentPlayer");
            throw null;
        }
    }

    // 2 is Service.START_NOT_STICKY
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        return 2;
    }

    public interface PlayerEntryPoint {
    }
}
