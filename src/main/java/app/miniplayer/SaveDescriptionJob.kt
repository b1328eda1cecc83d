/*
 * Writes a media description to the service's storage off the calling thread. SaveDescriptionJob
 * wraps this call as a suspend function over a CoroutineScope, so it can be used where a coroutine
 * body is expected. It ignores the scope it receives.
 */
package app.miniplayer

import android.support.v4.media.MediaDescriptionCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl.beltevia.news.tv_radio.audio_player.AudioPlayerService

internal suspend fun AudioPlayerService.saveDescription(description: MediaDescriptionCompat, artworkSize: Long) {
    // The write runs on the IO dispatcher so that a main-thread caller only suspends and is not
    // blocked.
    withContext(Dispatchers.IO) {
        storage.writeDescription(description, artworkSize)
    }
}

/** The coroutine the audio player service launches to save its current item and position. */
class SaveDescriptionJob(
    private val service: AudioPlayerService,
    private val description: MediaDescriptionCompat,
    private val positionMs: Long,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        service.saveDescription(description, positionMs)
    }
}
