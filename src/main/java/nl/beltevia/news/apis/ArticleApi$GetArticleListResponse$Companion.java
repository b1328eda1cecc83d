/*
 * Lets ArticleListResponse be encoded and decoded as just its items list: deserialize runs the
 * shared list serializer and wraps the result in a new response, serialize unwraps items and hands
 * them to that same serializer, and getDescriptor returns the response's descriptor, so no
 * wrapping object appears in the encoded form.
 */
package nl.beltevia.news.apis;

import api.ArticleListResponse;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ArticleApi$GetArticleListResponse$Companion implements KSerializer {
    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        return new ArticleListResponse((List) ArticleListResponse.serializer.deserialize(decoder));
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final SerialDescriptor getDescriptor() {
        return ArticleListResponse.descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        ArticleListResponse articleListResponse = (ArticleListResponse) obj;
        ArticleListResponse.serializer.serialize(encoder, articleListResponse.items);
    }

    public final KSerializer serializer() {
        return ArticleListResponse.Companion;
    }
}
