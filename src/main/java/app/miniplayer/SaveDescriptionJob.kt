package app.miniplayer

import android.support.v4.media.MediaDescriptionCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl.beltevia.news.tv_radio.audio_player.AudioPlayerService

internal suspend fun AudioPlayerService.saveDescription(description: MediaDescriptionCompat, artworkSize: Long) {
    // The storage write runs on the IO dispatcher, and the caller suspends until it finishes.
    withContext(Dispatchers.IO) {
        storage.writeDescription(description, artworkSize)
    }
}
