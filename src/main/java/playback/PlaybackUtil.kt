package playback

/** ExoPlayer's Util under its shortened name: the device's SDK level as ExoPlayer reads it. */
object PlaybackUtil {
    @JvmField
    val SDK_INT: Int = com.google.android.exoplayer2.util.Util.SDK_INT
}
