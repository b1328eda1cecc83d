/*
 * Wraps the article list that the endpoint returns as a bare JSON array; the serializer handles
 * each element with NewsAsset's serializer.
 */
package api;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

import nl.beltevia.news.apis.ArticleApi$GetArticleListResponse$Companion;
import nl.beltevia.news.models.NewsAsset;

/** A list of articles, sent as a bare list. */
public final class ArticleListResponse {
    public static final ArticleApi$GetArticleListResponse$Companion Companion = new ArticleApi$GetArticleListResponse$Companion();
    /**
     * Declared before descriptor, which reads it during static initialization; swapped, descriptor
     * would hit a null serializer.
     */
    public static final KSerializer serializer = BuiltinSerializersKt.ListSerializer(NewsAsset.Companion.serializer());
    public static final SerialDescriptor descriptor = serializer.getDescriptor();

    public final List items;

    public ArticleListResponse(List items) {
        this.items = items;
    }
}
