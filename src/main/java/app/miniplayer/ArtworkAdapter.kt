package app.miniplayer

import android.graphics.Bitmap
import android.net.Uri
import com.bumptech.glide.RequestManager

/**
 * Gives the player notification its artwork: loadArtwork fetches the image behind a URI and keeps
 * the last one fetched in bitmap.
 */
class ArtworkAdapter(val image: RequestManager, private val size: Int) {
  var bitmap: Bitmap? = null

  /** Blocks until the image is loaded; null when it can't be had. */
  fun fetchArtwork(image: RequestManager, artworkUri: Uri): Bitmap? =
    try {
      image.asBitmap().load(artworkUri).submit(size, size).get()
    } catch (e: Exception) {
      null
    }
}
