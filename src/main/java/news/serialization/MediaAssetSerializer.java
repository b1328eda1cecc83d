package news.serialization;

import app.callbacks.TypeNameDescriptor;

import app.di.LogUtil;

import app.util.NewsUtils;

import checks.Assertions;

import content.MediaAsset;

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

import nl.beltevia.news.models.AudioAsset;
import nl.beltevia.news.models.ImageAsset;
import nl.beltevia.news.models.VideoAsset;

import reflect.ClassReferences;

/**
 * Picks the media serializer (image, video or audio) from the object's "type" field. Only JSON
 * input is supported.
 */
public final class MediaAssetSerializer implements KSerializer {
    public final TypeNameDescriptor descriptor = NewsUtils.primitiveSerialDescriptor("MediaAsset");

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        JsonInputDecoder jsonDecoder;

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
        // Branches on type.hashCode() first, then equals confirms the exact name, so text whose
        // hash matches but differs in content still reaches the placeholder.
        int hashCode = type.hashCode();
        if (hashCode != -663100871) {
            if (hashCode != -62485730) {
                if (hashCode == 1069938686 && type.equals("image-asset")) {
                    return (MediaAsset) ((JsonInputDecoder) decoder).getJson().decode(ImageAsset.Companion.serializer(), jsonObject);
                }
            } else if (type.equals("video-asset")) {
                return (MediaAsset) ((JsonInputDecoder) decoder).getJson().decode(VideoAsset.Companion.serializer(), jsonObject);
            }
        } else if (type.equals("audio-asset")) {
            return (MediaAsset) ((JsonInputDecoder) decoder).getJson().decode(AudioAsset.Companion.serializer(), jsonObject);
        }
        // Any other type is logged and replaced by a placeholder rather than failing decoding.
        LogUtil.log(LogLevel2.Warning, null, "Unsupported asset type found in response: " + type);
        return new UnsupportedMediaAsset(type);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Assertions.checkNotNullParameter(encoder, "encoder");
        Assertions.checkNotNullParameter((MediaAsset) obj, "value");
    }
}
