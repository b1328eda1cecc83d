/*
 * Decodes a polymorphic news asset from JSON. It reads the object's "type" field and passes the
 * whole object to the serializer of the matching concrete asset class. The input must come from a
 * JsonDecoder and must be a JSON object, or a SerializationException is thrown. An unknown type is
 * logged as a warning and becomes an UnsupportedNewsAsset, so one odd asset does not fail the
 * whole response. serialize only null-checks its arguments and writes nothing.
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


import nl.beltevia.news.models.BaseNewsAsset;
import nl.beltevia.news.models.MediaAsset;
import nl.beltevia.news.models.NewsAsset;
import nl.beltevia.news.models.NewsCategoryListAsset;
import nl.beltevia.news.models.SearchResultAsset;


public final class BaseNewsAssetSerializer implements KSerializer {

    /**
     * Declared as a primitive string kind named after the base type. It is a label only and does
     * not describe the object's fields.
     */
    public final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("BaseNewsAsset", PrimitiveKind.STRING.INSTANCE);

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        JsonDecoder jsonDecoder;

        Assertions.checkNotNullParameter(decoder, "decoder");
        // A non-JSON decoder leaves jsonDecoder null, so the single check below can report the
        // decoder's class.
        if (decoder instanceof JsonDecoder) {
            jsonDecoder = (JsonDecoder) decoder;
        } else {
            jsonDecoder = null;
        }
        if (jsonDecoder == null) {
            throw new SerializationException("Expected JsonInput for " + Reflection.getOrCreateKotlinClass(decoder.getClass()));
        }
        JsonElement element = jsonDecoder.decodeJsonElement();
        JsonObject objectNode = null;
        if (element instanceof JsonObject) {
            objectNode = (JsonObject) element;
        }
        if (objectNode == null) {
            // The message reports the class of the element that was found.
            throw new SerializationException("Expected JsonObject for " + Reflection.getOrCreateKotlinClass(element.getClass()));
        }
        // The object is turned back into text so the concrete serializer can decode it a second
        // time with the decoder's own Json configuration.
        String jsonObject = objectNode.toString();
        // MapsKt.getValue throws if "type" is missing, and getJsonPrimitive throws if the value is
        // not a primitive. Every asset object therefore needs a primitive type field before any
        // branch is chosen.
        String type = JsonElementKt.getJsonPrimitive((JsonElement) MapsKt.getValue(objectNode, "type")).getContent();
        BaseNewsAsset.Type.Companion companion = BaseNewsAsset.Type.Companion;
        if (Assertions.areEqual(type, "news-asset")) {
            return (BaseNewsAsset) ((JsonDecoder) decoder).getJson().decodeFromString(NewsAsset.Companion.serializer(), jsonObject);
        } else if (Assertions.areEqual(type, "news-category-list-asset")) {
            return (BaseNewsAsset) ((JsonDecoder) decoder).getJson().decodeFromString(NewsCategoryListAsset.Companion.serializer(), jsonObject);
        } else if (Assertions.areEqual(type, "search-result-asset")) {
            return (BaseNewsAsset) ((JsonDecoder) decoder).getJson().decodeFromString(SearchResultAsset.Companion.serializer(), jsonObject);
        } else {
            // For example, a type of "podcast" is logged here and returns a placeholder whose id
            // starts with "unsupported-podcast-".
            LogUtil.log(LogLevel.Warning, null, "Unsupported asset type found in response: " + type);
            return new UnsupportedNewsAsset(type);
        }
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Assertions.checkNotNullParameter(encoder, "encoder");
        Assertions.checkNotNullParameter((BaseNewsAsset) obj, "value");
    }
}
