package notifications

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper

/**
 * The player notification's message handler. Message 1 brings loaded artwork (arg1 the index of
 * the notification it is for), which goes to onArtwork on the handler's thread.
 */
class ImageHandler(looper: Looper, private val onArtwork: (index: Int, artwork: Bitmap) -> Unit) {
  val handler: Handler = Handler(looper) { message ->
    if (message.what == 1) {
      onArtwork(message.arg1, message.obj as Bitmap)
      true
    } else {
      false
    }
  }
}
