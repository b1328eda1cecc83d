package news.serialization;

import app.callbacks.TypeNameDescriptor;

import app.di.LogUtil;

import app.util.NewsUtils;

import checks.Assertions;

import content.ContentAsset;
import content.NewsAssetType;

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

import nl.beltevia.news.models.BaseNewsAsset$Type$Companion;
import nl.beltevia.news.models.NewsAsset;
import nl.beltevia.news.models.NewsCategoryListAsset;
import nl.beltevia.news.models.SearchResultAsset;

import reflect.ClassReferences;

/**
 * Chooses the concrete asset serializer from the object's "type" field. Only JSON input is
 * supported.
 */
public final class BaseNewsAssetSerializer implements KSerializer {

    public final TypeNameDescriptor descriptor = NewsUtils.primitiveSerialDescriptor("BaseNewsAsset");

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        JsonInputDecoder jsonDecoder;

        Assertions.checkNotNullParameter(decoder, "decoder");
        // Any non-JSON decoder is rejected with DecodingException before anything is read.
        if (decoder instanceof JsonInputDecoder) {
            jsonDecoder = (JsonInputDecoder) decoder;
        } else {
            jsonDecoder = null;
        }
        if (jsonDecoder == null) {
            throw new DecodingException("Expected JsonInput for " + ClassReferences.of(decoder.getClass()));
        }
        JsonNode element = jsonDecoder.readElement();
        JsonObjectNode objectNode = null;
        if (element instanceof JsonObjectNode) {
            objectNode = (JsonObjectNode) element;
        }
        if (objectNode == null) {
            // The message reads the element again to report the class of what was found.
            throw new DecodingException("Expected JsonObject for " + ClassReferences.of(jsonDecoder.readElement().getClass()));
        }
        // The object is turned back into text and decoded again with the chosen serializer, using
        // the same Json instance as the incoming decoder.
        String jsonObject = objectNode.toString();
        // Only "type" is read here; the full object, including "type", goes to the chosen
        // serializer.
        String type = JsonNodes.primitive((JsonNode) MapUtil.getValue(objectNode, "type")).getContent();
        BaseNewsAsset$Type$Companion companion = NewsAssetType.Companion;
        if (Assertions.areEqual(type, "news-asset")) {
            return (ContentAsset) ((JsonInputDecoder) decoder).getJson().decode(NewsAsset.Companion.serializer(), jsonObject);
        } else if (Assertions.areEqual(type, "news-category-list-asset")) {
            return (ContentAsset) ((JsonInputDecoder) decoder).getJson().decode(NewsCategoryListAsset.Companion.serializer(), jsonObject);
        } else if (Assertions.areEqual(type, "search-result-asset")) {
            return (ContentAsset) ((JsonInputDecoder) decoder).getJson().decode(SearchResultAsset.Companion.serializer(), jsonObject);
        } else {
            // Unknown types are logged and replaced by a placeholder instead of failing the
            // decode.
            LogUtil.log(LogLevel2.Warning, null, "Unsupported asset type found in response: " + type);
            return new UnsupportedNewsAsset(type);
        }
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Assertions.checkNotNullParameter(encoder, "encoder");
        Assertions.checkNotNullParameter((ContentAsset) obj, "value");
    }
}
