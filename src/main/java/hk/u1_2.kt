package hk

import app.callbacks.CallbackAdapter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.TripleSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * kotlinx's Triple serializer under its shortened name; hands on to the real one. Its three
 * element serializers are a, b and c, and its descriptor is described by CallbackAdapter kind 0.
 */
class u1_2<A, B, C>(
    @JvmField val a: KSerializer<A>,
    @JvmField val b: KSerializer<B>,
    @JvmField val c: KSerializer<C>,
) : KSerializer<Triple<A, B, C>> {
    private val real = TripleSerializer(a, b, c)

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("kotlin.Triple") { CallbackAdapter(this@u1_2, 0)(this) }

    override fun serialize(encoder: Encoder, value: Triple<A, B, C>) = real.serialize(encoder, value)

    override fun deserialize(decoder: Decoder): Triple<A, B, C> = real.deserialize(decoder)
}
