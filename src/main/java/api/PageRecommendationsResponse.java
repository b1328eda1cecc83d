/*
 * Wraps the recommended articles that the endpoint returns as a bare JSON array; the list
 * serializer reads and writes each element with NewsAsset's serializer.
 */
package api;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

import nl.beltevia.news.apis.PersonalisationApi$GetPageRecommendationsResponse$Companion;
import nl.beltevia.news.models.NewsAsset;

/** The articles recommended for a page, sent as a bare list. */
public final class PageRecommendationsResponse {
    public static final PersonalisationApi$GetPageRecommendationsResponse$Companion Companion = new PersonalisationApi$GetPageRecommendationsResponse$Companion();
    /**
     * Kept above descriptor because static fields initialize top to bottom; descriptor
     * dereferences this one, so reordering them throws during class loading.
     */
    public static final KSerializer serializer = BuiltinSerializersKt.ListSerializer(NewsAsset.Companion.serializer());
    public static final SerialDescriptor descriptor = serializer.getDescriptor();

    public final List items;

    public PageRecommendationsResponse(List items) {
        this.items = items;
    }
}
