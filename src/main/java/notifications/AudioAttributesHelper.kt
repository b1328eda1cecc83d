package notifications

import android.media.AudioAttributes

/** The platform's AudioAttributes.Builder calls under R8's outlined names; each hands on to the real one. */
object AudioAttributesHelper {
    @JvmStatic
    fun newBuilder(): AudioAttributes.Builder = AudioAttributes.Builder()

    @JvmStatic
    fun setContentType(builder: AudioAttributes.Builder, contentType: Int): AudioAttributes.Builder = builder.setContentType(contentType)

    @JvmStatic
    fun setUsage(builder: AudioAttributes.Builder, usage: Int): AudioAttributes.Builder = builder.setUsage(usage)

    @JvmStatic
    fun build(builder: AudioAttributes.Builder): AudioAttributes = builder.build()
}
