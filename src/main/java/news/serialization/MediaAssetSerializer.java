/*
 * Decodes a media asset from JSON by reading its "type" field and choosing the image, video or
 * audio serializer. The matched object is turned back into text and decoded again by that class's
 * serializer with the decoder's own Json configuration. Non-JSON decoders and non-object elements
 * throw a SerializationException. Unknown types are logged and become an UnsupportedMediaAsset.
 * serialize only null-checks its arguments and writes nothing.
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

import nl.beltevia.news.models.MediaAsset;



import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.common.LogLevel;


import nl.beltevia.news.models.AudioAsset;
import nl.beltevia.news.models.ImageAsset;
import nl.beltevia.news.models.VideoAsset;


public final class MediaAssetSerializer implements KSerializer {
    public final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("MediaAsset", PrimitiveKind.STRING.INSTANCE);

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        JsonDecoder jsonDecoder;

        Assertions.checkNotNullParameter(decoder, "decoder");
        if (decoder instanceof JsonDecoder) {
            jsonDecoder = (JsonDecoder) decoder;
        } else {
            jsonDecoder = null;
        }
        if (jsonDecoder == null) {
            throw new SerializationException("Expected JsonInput for " + Reflection.getOrCreateKotlinClass(decoder.getClass()));
        }
        // Read once from the decoder. The same object supplies both the type and the text passed
        // to the chosen serializer.
        JsonElement element = jsonDecoder.decodeJsonElement();
        JsonObject objectNode = null;
        if (element instanceof JsonObject) {
            objectNode = (JsonObject) element;
        }
        if (objectNode == null) {
            throw new SerializationException("Expected JsonObject for " + Reflection.getOrCreateKotlinClass(element.getClass()));
        }
        String jsonObject = objectNode.toString();
        // Throws if "type" is missing or not a JSON primitive, before any branch is tried.
        String type = JsonElementKt.getJsonPrimitive((JsonElement) MapsKt.getValue(objectNode, "type")).getContent();
        // The string's hash picks a branch first, and the equals test then confirms the exact
        // literal. A different string whose hash collides with one of these numbers still falls
        // through to the unsupported path.
        int hashCode = type.hashCode();
        if (hashCode != -663100871) {
            if (hashCode != -62485730) {
                // The hash test and the equals test must both pass. A hash match alone decodes
                // nothing.
                if (hashCode == 1069938686 && type.equals("image-asset")) {
                    return (MediaAsset) ((JsonDecoder) decoder).getJson().decodeFromString(ImageAsset.Companion.serializer(), jsonObject);
                }
            } else if (type.equals("video-asset")) {
                return (MediaAsset) ((JsonDecoder) decoder).getJson().decodeFromString(VideoAsset.Companion.serializer(), jsonObject);
            }
        } else if (type.equals("audio-asset")) {
            return (MediaAsset) ((JsonDecoder) decoder).getJson().decodeFromString(AudioAsset.Companion.serializer(), jsonObject);
        }
        // Reached when no hash matches, and also when a hash matches but equals fails. For
        // example, "Image-Asset" ends here because equals is case-sensitive.
        LogUtil.log(LogLevel.Warning, null, "Unsupported asset type found in response: " + type);
        return new UnsupportedMediaAsset(type);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Assertions.checkNotNullParameter(encoder, "encoder");
        Assertions.checkNotNullParameter((MediaAsset) obj, "value");
    }
}
