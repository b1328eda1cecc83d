package news.serialization;

import app.callbacks.TypeNameDescriptor;

import app.di.LogUtil;

import app.util.NewsUtils;

import checks.Assertions;

import content.BaseListItem;
import content.ListItemType;

import errors.DecodingException;

import json.JsonInputDecoder;
import json.JsonNode;
import json.JsonNodes;
import json.JsonObjectNode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import logging.LogLevel2;

import maps.MapUtil;

import nl.beltevia.news.models.EditorListItem;
import nl.beltevia.news.models.ListItem$Type$Companion;

import reflect.ClassReferences;

/**
 * Picks the list-item serializer from the object's "type" field. Only JSON input is supported.
 */
public final class ListItemSerializer implements KSerializer {

    public final TypeNameDescriptor descriptor = NewsUtils.primitiveSerialDescriptor("ListGroup");

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        JsonInputDecoder jsonDecoder;
        BaseListItem listItem;

        Assertions.checkNotNullParameter(decoder, "decoder");
        if (decoder instanceof JsonInputDecoder) {
            jsonDecoder = (JsonInputDecoder) decoder;
        } else {
            jsonDecoder = null;
        }
        // A non-JSON decoder is rejected with DecodingException before anything is read.
        if (jsonDecoder == null) {
            throw new DecodingException("Expected JsonInput for " + ClassReferences.of(decoder.getClass()));
        }
        JsonNode element = jsonDecoder.readElement();
        JsonObjectNode objectNode = null;
        if (element instanceof JsonObjectNode) {
            objectNode = (JsonObjectNode) element;
        }
        if (objectNode == null) {
            throw new DecodingException("Expected JsonObject for " + ClassReferences.of(jsonDecoder.readElement().getClass()));
        }
        // The object is turned back into text and decoded again with the incoming decoder's Json
        // instance.
        String jsonObject = objectNode.toString();
        String type = JsonNodes.primitive((JsonNode) MapUtil.getValue(objectNode, "type")).getContent();
        ListItem$Type$Companion companion = ListItemType.Companion;
        // "editor-list-item" is the only type decoded. Every other value becomes a placeholder
        // instead of an error.
        if (Assertions.areEqual(type, "editor-list-item")) {
            listItem = (BaseListItem) ((JsonInputDecoder) decoder).getJson().decode(EditorListItem.Companion.serializer(), jsonObject);

            return listItem;
        }
        // Logged as a warning and not thrown, so decoding of the surrounding list continues.
        LogUtil.log(LogLevel2.Warning, null, "Unsupported list group type found in response: " + type);
        return (BaseListItem) new UnsupportedListItem(type);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Assertions.checkNotNullParameter(encoder, "encoder");
        Assertions.checkNotNullParameter((BaseListItem) obj, "value");
    }
}
