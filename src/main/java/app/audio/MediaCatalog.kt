package app.audio

import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat

/** The audio player's catalog: the metadata of the items under a browse parent. */
interface MediaCatalog {
    fun c(extras: Bundle, parentId: String): Iterable<MediaMetadataCompat>
}
