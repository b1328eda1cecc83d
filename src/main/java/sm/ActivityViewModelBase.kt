package sm

import nl.beltevia.news.models.Settings
import kotlinx.coroutines.flow.Flow
import app.miniplayer.PlayerServiceConnection
import app.miniplayer.EpisodePrefetch
import app.miniplayer.ChannelResult
import nl.beltevia.news.models.SettingsChannel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import android.support.v4.media.session.PlaybackStateCompat
import android.support.v4.media.MediaMetadataCompat
import android.content.Context
import app.api.LoadMoreApi
import app.api.PageApi
import app.core.AnalyticsTracker
import app.core.ArticleHistoryRepository
import app.core.ConfigRepository
import app.core.CookieWallConsent
import app.core.LanguageManager
import app.core.LumiqRepository
import app.core.PollVoteTracker
import app.core.TestHelperRepository
import app.data.repository.FavoritePhotoStore
import app.data.repository.LiveProgramCache
import app.data.repository.NewsletterRepository
import app.data.repository.NotificationsRepository
import app.data.repository.PersonalizationManager
import app.data.repository.UserSettings
import app.debug.DebugSettingsPreferences
import app.home.state.TrackingViewModel
import app.miniplayer.ApplicationCoroutineScope
import dispatchers.DispatcherProvider

/**
 * The base of the view models that also need the application context and the application's
 * coroutine scope (for work that outlives the screen); the rest goes to TrackingViewModel.
 */
abstract class ActivityViewModelBase(
    @JvmField val context: Context,
    loadMoreApi: LoadMoreApi,
    pageApi: PageApi,
    debugSettingsRepository: DebugSettingsPreferences,
    articleHistoryRepository: ArticleHistoryRepository,
    configRepository: ConfigRepository,
    cookieWallRepository: CookieWallConsent,
    languageRepository: LanguageManager,
    lumiqRepository: LumiqRepository,
    pollRepository: PollVoteTracker,
    testHelperRepository: TestHelperRepository,
    trackingRepository: AnalyticsTracker,
    liveProgramCacheRepository: LiveProgramCache,
    newsletterRepository: NewsletterRepository,
    notificationsRepository: NotificationsRepository,
    personalizationRepository: PersonalizationManager,
    photoAlbumRepository: FavoritePhotoStore,
    settingsRepository: UserSettings,
    @JvmField val applicationScope: ApplicationCoroutineScope,
    dispatcherProvider: DispatcherProvider,
) : TrackingViewModel(
    loadMoreApi,
    pageApi,
    debugSettingsRepository,
    articleHistoryRepository,
    configRepository,
    cookieWallRepository,
    languageRepository,
    lumiqRepository,
    pollRepository,
    testHelperRepository,
    trackingRepository,
    liveProgramCacheRepository,
    newsletterRepository,
    notificationsRepository,
    personalizationRepository,
    photoAlbumRepository,
    settingsRepository,
    dispatcherProvider,
) {
    open fun getDispatcherProvider(): DispatcherProvider = dispatcherProvider

    /** The audio service's session as the mini player sees it (shared by the app); connected on first use. */
    private val player: PlayerServiceConnection
        get() = applicationScope.connection.also { it.connect() }

    /** The session's playback state, for the mini player's play and pause button. */
    val playbackState: LiveData<PlaybackStateCompat> get() = player.playbackState

    /** Whether the mini player runs in car mode; nothing switches it on yet. */
    val carMode: LiveData<Boolean> = MutableLiveData(false)

    /** The item the session plays (NoMetadata while nothing plays, null before it answers). */
    val protocolClientMediaItem: Flow<MediaMetadataCompat?> get() = player.nowPlaying

    /** The programme guide the mini player asks what a channel plays now. */
    val epg: LiveProgramCache get() = liveProgramCacheRepository

    /** The app configuration, with the live channels the mini player knows. */
    val settings: Settings get() = configRepository.getSettings()

    init {
        EpisodePrefetch.register(liveProgramCacheRepository) { configRepository.getSettings().channels }
    }

    fun dispatchers(): DispatcherProvider = dispatcherProvider

    fun onPlayPauseClicked() = player.playPause()

    fun onStopClicked() = player.stop()

    /** Plays the live channel picked in the channel list. */
    fun selectChannel(channel: SettingsChannel) = player.playChannel(channel.id)

    /** Plays an item of the audio tree, such as a podcast episode, by its media id. */
    fun play(mediaId: String) = player.playChannel(mediaId)

    fun resolveChannel(): Flow<ChannelResult> = player.resolveChannel { settings.channels }

    fun currentChannelId(): String? = player.currentChannelId()

    fun currentMetadata(): MediaMetadataCompat? = player.currentMetadata()
}
