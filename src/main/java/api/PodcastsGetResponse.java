/*
 * Wraps the podcast list that the endpoint returns as a bare JSON array; each element goes through
 * Podcast's serializer.
 */
package api;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

import nl.beltevia.news.apis.PodcastsApi$PodcastsGetResponse$Companion;
import nl.beltevia.news.models.Podcast;

/** The podcasts, sent as a bare list. */
public final class PodcastsGetResponse {
    public static final PodcastsApi$PodcastsGetResponse$Companion Companion = new PodcastsApi$PodcastsGetResponse$Companion();
    /**
     * Has to precede descriptor: static initialization follows declaration order, and descriptor
     * is read from this field.
     */
    public static final KSerializer serializer = BuiltinSerializersKt.ListSerializer(Podcast.Companion.serializer());
    public static final SerialDescriptor descriptor = serializer.getDescriptor();

    public final List items;

    public PodcastsGetResponse(List items) {
        this.items = items;
    }
}
