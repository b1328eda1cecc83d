/*
 * Decodes a list item from JSON by checking its "type" field. "editor-list-item" is decoded as an
 * EditorListItem. Any other type is logged as a warning and replaced by an UnsupportedListItem
 * instead of failing the whole response. The input must come from a JsonDecoder and must be a JSON
 * object, or a SerializationException is thrown. serialize only null-checks its arguments and
 * writes nothing.
 */
package news.serialization;

import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import kotlinx.serialization.descriptors.PrimitiveKind;

import kotlinx.serialization.SerializationException;

import kotlin.jvm.internal.Reflection;

import kotlin.collections.MapsKt;

import kotlinx.serialization.json.JsonObject;

import kotlinx.serialization.json.JsonElementKt;

import kotlinx.serialization.json.JsonElement;

import kotlinx.serialization.json.JsonDecoder;


import app.di.LogUtil;


import checks.Assertions;




import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.common.LogLevel;


import nl.beltevia.news.models.EditorListItem;
import nl.beltevia.news.models.ListItem;


public final class ListItemSerializer implements KSerializer {

    /**
     * A primitive string descriptor used only as a label. It does not describe the item's fields.
     */
    public final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("ListGroup", PrimitiveKind.STRING.INSTANCE);

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        JsonDecoder jsonDecoder;
        ListItem listItem;

        Assertions.checkNotNullParameter(decoder, "decoder");
        if (decoder instanceof JsonDecoder) {
            jsonDecoder = (JsonDecoder) decoder;
        } else {
            jsonDecoder = null;
        }
        if (jsonDecoder == null) {
            throw new SerializationException("Expected JsonInput for " + Reflection.getOrCreateKotlinClass(decoder.getClass()));
        }
        // The element is read once. If it is not an object, the exception message names the class
        // of what was found.
        JsonElement element = jsonDecoder.decodeJsonElement();
        JsonObject objectNode = null;
        if (element instanceof JsonObject) {
            objectNode = (JsonObject) element;
        }
        if (objectNode == null) {
            throw new SerializationException("Expected JsonObject for " + Reflection.getOrCreateKotlinClass(element.getClass()));
        }
        // The object is turned back into text so EditorListItem's serializer can decode it with
        // the same Json instance the decoder uses.
        String jsonObject = objectNode.toString();
        // Throws if "type" is missing or not a JSON primitive, so a malformed item fails instead
        // of becoming a placeholder.
        String type = JsonElementKt.getJsonPrimitive((JsonElement) MapsKt.getValue(objectNode, "type")).getContent();
        ListItem.Type.Companion companion = ListItem.Type.Companion;
        if (Assertions.areEqual(type, "editor-list-item")) {
            listItem = (ListItem) ((JsonDecoder) decoder).getJson().decodeFromString(EditorListItem.Companion.serializer(), jsonObject);

            return listItem;
        }
        // Any other type string, for example "editor-list-group", is logged and becomes an
        // UnsupportedListItem instead of throwing.
        LogUtil.log(LogLevel.Warning, null, "Unsupported list group type found in response: " + type);
        return (ListItem) new UnsupportedListItem(type);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Assertions.checkNotNullParameter(encoder, "encoder");
        Assertions.checkNotNullParameter((ListItem) obj, "value");
    }
}
