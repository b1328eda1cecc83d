package app.serialization;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.modules.SerializersModule;

/** kotlinx's Json under its shortened name, its module readable as a field; hands on to the real one. */
public final class Json {
    public final kotlinx.serialization.json.Json json;
    public final SerializersModule serializersModule;

    public Json(kotlinx.serialization.json.Json json) {
        this.json = json;
        this.serializersModule = json.getSerializersModule();
    }

    public final Object decodeFromString(DeserializationStrategy deserializer, String string) {
        return json.decodeFromString(deserializer, string);
    }
}
