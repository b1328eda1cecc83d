package app.miniplayer

import android.content.ComponentName
import android.content.Context
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import nl.eenlimburg.app.R
import nl.beltevia.news.models.SettingsChannel

/**
 * The audio service's media session as the mini player sees it: connects to the service's media
 * browser, follows the session's playback state and item, and sends play, pause and stop.
 */
class PlayerServiceConnection(private val context: Context, serviceComponent: ComponentName) {
  private val _playbackState = MutableLiveData<PlaybackStateCompat>(EMPTY_PLAYBACK_STATE)
  val playbackState: LiveData<PlaybackStateCompat> = _playbackState

  private val _nowPlaying = MutableStateFlow<MediaMetadataCompat?>(null)

  /** Null until the session answers; NoMetadata while it has nothing to play. */
  val nowPlaying: StateFlow<MediaMetadataCompat?> = _nowPlaying

  private var controller: MediaControllerCompat? = null

  private val controllerCallback: MediaControllerCompat.Callback = object : MediaControllerCompat.Callback() {
    override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
      _playbackState.postValue(state ?: EMPTY_PLAYBACK_STATE)
    }

    override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
      onItem(metadata)
    }

    override fun onSessionDestroyed() {
      connectionCallback.onConnectionSuspended()
    }
  }

  private val connectionCallback: MediaBrowserCompat.ConnectionCallback = object : MediaBrowserCompat.ConnectionCallback() {
    override fun onConnected() {
      val sessionController = MediaControllerCompat(context, browser.sessionToken)
      sessionController.registerCallback(controllerCallback)
      controller = sessionController
      _playbackState.postValue(sessionController.playbackState ?: EMPTY_PLAYBACK_STATE)
      onItem(sessionController.metadata)
    }

    override fun onConnectionSuspended() {
      controller?.unregisterCallback(controllerCallback)
      controller = null
      _nowPlaying.value = null
    }
  }

  private val browser: MediaBrowserCompat = MediaBrowserCompat(
    context,
    serviceComponent,
    connectionCallback,
    null,
  )

  private var connectRequested = false

  /** Asks once; the browser throws when asked again while it connects. */
  fun connect() {
    if (!connectRequested) {
      connectRequested = true
      browser.connect()
    }
  }

  fun disconnect() {
    connectionCallback.onConnectionSuspended()
    connectRequested = false
    browser.disconnect()
  }

  /** An item without a media id counts as nothing playing. */
  fun onItem(metadata: MediaMetadataCompat?) {
    val mediaId = metadata?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
    _nowPlaying.value = if (mediaId.isNullOrEmpty()) NoMetadata else metadata
  }

  /** Pauses while playing or buffering, plays otherwise. */
  fun playPause() {
    val controls = controller?.transportControls ?: return
    when (playbackState.value?.state) {
      PlaybackStateCompat.STATE_PLAYING, PlaybackStateCompat.STATE_BUFFERING -> controls.pause()
      else -> controls.play()
    }
  }

  /** Starts the live channel with this id in the session. */
  fun playChannel(id: String) {
    controller?.transportControls?.playFromMediaId(id, null)
  }

  fun stop() {
    controller?.transportControls?.stop()
  }

  fun currentChannelId(): String? =
    _nowPlaying.value?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)?.takeIf { it.isNotEmpty() }

  fun currentMetadata(): MediaMetadataCompat? = _nowPlaying.value

  /**
   * What the mini player shows for each item the session reports: one of the configured channels,
   * another item with its own lines, or nothing.
   */
  fun resolveChannel(channels: () -> List<SettingsChannel>?): Flow<ChannelResult> =
    nowPlaying.filterNotNull().map { metadata ->
      if (metadata == NoMetadata) return@map ChannelError
      val mediaId = metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
      val displaySubtitle = metadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE)
      val channel = channels()?.find { it.id == mediaId }
      if (channel != null) {
        ChannelSuccess(title = channel.name, subtitle = displaySubtitle, channel = channel)
      } else {
        ChannelLoading(
          title = metadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE)
            ?: metadata.getString(MediaMetadataCompat.METADATA_KEY_TITLE),
          subtitle = displaySubtitle,
          channelId = context.getString(R.string.image_ratio_podcast_thumbnails),
        )
      }
    }

  companion object {
    @JvmField
    val EMPTY_PLAYBACK_STATE: PlaybackStateCompat =
      PlaybackStateCompat.Builder().setState(PlaybackStateCompat.STATE_NONE, 0, 0f).build()
  }
}
