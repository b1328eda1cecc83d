package app.miniplayer

import android.support.v4.media.MediaMetadataCompat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import nl.beltevia.news.models.SettingsChannel

/** What the audio service's session reports while nothing plays. */
@JvmField
val NoMetadata: MediaMetadataCompat =
  MediaMetadataCompat.Builder().putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, "").build()

/** The kind of item the mini player shows. */
sealed interface PlayVariant {
  /** Emits true when the mini player should hide: the session has nothing to play. */
  fun onMiniPlayerAutoHide(mediaItem: Flow<MediaMetadataCompat?>): Flow<Boolean> =
    mediaItem.map { it == NoMetadata }
}

/** Before the first item is known. */
data object DefaultPlayVariant : PlayVariant

/** Nothing plays. */
data object NoPlayVariant : PlayVariant

/** A configured live channel plays. */
data class ChannelPlayVariant(val channel: SettingsChannel) : PlayVariant

/** Another item plays, described by its metadata. */
data class MetadataPlayVariant(val metadata: MediaMetadataCompat) : PlayVariant

/** A variant that acts when the car mode changes. */
interface MiniPlayerShowHandler {
  suspend fun handle(carMode: Boolean)
}
