package app.miniplayer

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import notifications.ImageHandler
import targets.HandlerTarget

internal suspend fun ArtworkAdapter.loadArtwork(artworkUri: Uri?, id: HandlerTarget) {
    // A null URI resets bitmap to null, so stale artwork is dropped and no message is sent.
    bitmap = if (artworkUri != null) {
        // Artwork is fetched off the calling thread.
        withContext(Dispatchers.IO) {
            fetchArtwork(image, artworkUri)
        }
    } else {
        null
    }
    bitmap?.let {
        // Message 1 hands the loaded artwork to the handler for the target's index
        (id.owner as ImageHandler).handler.obtainMessage(1, id.index, -1, it).sendToTarget()
    }
}
