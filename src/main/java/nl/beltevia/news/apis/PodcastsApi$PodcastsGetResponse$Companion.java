/*
 * Treats PodcastsGetResponse as its bare items list during serialization: deserialize wraps the
 * list decoded by the shared serializer in a new response, serialize hands the response's items to
 * that serializer, and getDescriptor reports the response's descriptor, so the encoded form
 * contains only the list.
 */
package nl.beltevia.news.apis;

import api.PodcastsGetResponse;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class PodcastsApi$PodcastsGetResponse$Companion implements KSerializer {
    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        return new PodcastsGetResponse((List) PodcastsGetResponse.serializer.deserialize(decoder));
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final SerialDescriptor getDescriptor() {
        return PodcastsGetResponse.descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        PodcastsGetResponse podcastsGetResponse = (PodcastsGetResponse) obj;
        PodcastsGetResponse.serializer.serialize(encoder, podcastsGetResponse.items);
    }

    public final KSerializer serializer() {
        return PodcastsGetResponse.Companion;
    }
}
