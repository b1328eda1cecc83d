/*
 * Decodes two models through their companion serializers with a Json built from Json.Default with
 * ignoreUnknownKeys on. The promo test reads nested links and image dimensions, then checks that
 * encoding and decoding again gives an equal object. The token test checks the snake_case key in
 * both directions and the null left by an empty object.
 */
package nl.beltevia.news.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import org.junit.Test;

/** The models decode and encode through their own serializers, with the app's Json settings. */
public class ModelSerializationTest {
    /**
     * Without ignoreUnknownKeys, the "extra" key in the promo JSON would make decoding throw. The
     * lambda returns Unit because the Kotlin function type expects it when called from Java.
     */
    private final Json json = JsonKt.Json(Json.Default, builder -> {
        builder.setIgnoreUnknownKeys(true);
        return kotlin.Unit.INSTANCE;
    });

    @Test
    public void promoItemDecodesNestedLinksAndDimensionsAndEncodesBack() {
        KSerializer serializer = PromoCollectionItem.Companion.serializer();
        String text = "{\"imageUrl\":\"https://img/1.jpg\",\"internalPromoUrl\":{\"href\":{\"href\":\"/page/1\"}},"
                + "\"imageDimensions\":{\"width\":640,\"height\":360,\"ratio\":\"16:9\"},\"extra\":1}";
        PromoCollectionItem item = (PromoCollectionItem) json.decodeFromString(serializer, text);

        assertEquals("https://img/1.jpg", item.imageUrl);
        // promoUrl is absent from the input, so it decodes as null.
        assertNull(item.promoUrl);
        assertEquals(new Href("/page/1"), item.internalPromoUrl.getHref());
        assertEquals(new ImageDimensions(640, 360, "16:9"), item.imageDimensions);
        assertEquals(item, json.decodeFromString(serializer, json.encodeToString(serializer, item)));
    }


    @Test
    public void tokensRoundTripThroughTheShortenedCompositeCodec() {
        KSerializer serializer = NpoTokens.Companion.serializer();
        NpoTokens tokens = (NpoTokens) json.decodeFromString(serializer, "{\"access_token\":\"abc\"}");
        assertEquals("abc", tokens.accessToken);
        // The encoded text equals the input exactly, so the property keeps its access_token name
        // on the way out too.
        assertEquals("{\"access_token\":\"abc\"}", json.encodeToString(serializer, tokens));
        // An empty object still decodes, leaving accessToken null.
        assertNull(((NpoTokens) json.decodeFromString(serializer, "{}")).accessToken);
    }
}
