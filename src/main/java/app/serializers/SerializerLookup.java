package app.serializers;

import kotlin.reflect.KType;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.modules.SerializersModule;

/** kotlinx's serializer(module, type) under a shortened name; hands on to the real one. */
public final class SerializerLookup {
    private SerializerLookup() {
    }

    public static KSerializer serializer(SerializersModule module, KType type) {
        return SerializersKt.serializer(module, type);
    }
}
