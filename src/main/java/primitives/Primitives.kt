package primitives

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlin.reflect.KClass

/** kotlinx.serialization's primitive descriptor under its shortened name; hands on to the real one. */
@OptIn(SealedSerializationApi::class)
class PrimitiveDescriptor(serialName: String, kind: PrimitiveKind) : SerialDescriptor by PrimitiveSerialDescriptor(serialName, kind)

/** The serializers kotlinx.serialization has built in for primitive types, by class. */
object PrimitiveSerializers {
    @JvmField
    val builtinSerializers: Map<KClass<*>, KSerializer<*>> = mapOf(
        String::class to String.serializer(),
        Char::class to Char.serializer(),
        Double::class to Double.serializer(),
        Float::class to Float.serializer(),
        Long::class to Long.serializer(),
        Int::class to Int.serializer(),
        Short::class to Short.serializer(),
        Byte::class to Byte.serializer(),
        Boolean::class to Boolean.serializer(),
        Unit::class to Unit.serializer(),
        ULong::class to ULong.serializer(),
        UInt::class to UInt.serializer(),
        UShort::class to UShort.serializer(),
        UByte::class to UByte.serializer(),
    )

    /** The name with its first letter in title case, as the built-in serializers are named. */
    @JvmStatic
    fun capitalize(name: String): String = name.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
}
