/*
 * Holds one page's metadata as 26 optional values that a kotlinx.serialization format reads and
 * writes by element name, plus a path derived from canonicalUrl. The nested $serializer declares
 * the elements and decodes them in any order. It sets one bit per element index in a mask and
 * passes the mask and the values to the mask constructor, which keeps each value whose bit is set,
 * nulls the rest and then computes path. Encoding writes each non-null value in element order, or
 * every value when the encoder asks for defaults. Element index, mask bit (1 shifted left by the
 * index), slot in the static serializers array, childSerializers slot and constructor parameter
 * position must all line up.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import app.callbacks.ListSerializer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import sj.c0_2;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import util.EventValidator;

/**
 * Every field is final and is set once in the mask constructor, so an instance does not change
 * after decoding; Companion links the class to its nested $serializer.
 */
@Serializable
public final class PageMetadata {
    /**
     * Holds per-element serializers indexed by element index. Only slots 5, 10 and 11 (string
     * lists for keywords, categories and subCategories) and slot 24 (a list built on PageVersion's
     * serializer) are filled. Every other slot is null because childSerializers, deserialize and
     * serialize name those element serializers directly.
     */
    public static final KSerializer[] serializers;

    /**
     * Companion.serializer() returns the shared $serializer.INSTANCE instead of building a new
     * serializer, so every caller works with the same descriptor.
     */
    public static final Companion Companion = new Companion();

    /**
     * Element 1, mask bit 2; the constructor derives path from this value, making it the only
     * field another field depends on.
     */
    public final String canonicalUrl;

    /** The path of canonicalUrl, such as "/radio/programma" ("/" for the site's root); null without one or when it does not parse. */
    public final String path;

    /**
     * Element 24, mask bit 16777216; read and written through serializers[24], the list serializer
     * built on PageVersion's serializer, and compared in equals by the list's own equals.
     */
    public final List<PageVersion> versions;

    /**
     * Element 19, mask bit 524288; kept as the raw string from the input, as publishedAt is, so no
     * date parsing or format check happens in this class.
     */
    public final String modifiedOn;

    public final String headline;

    /**
     * Element 21, mask bit 2097152; stored exactly as decoded, and unlike canonicalUrl it is not
     * parsed into anything.
     */
    public final String webSocketUrl;

    public final String notificationTopic;

    /**
     * Element 17, mask bit 131072; a nested object handled entirely by
     * PageMetadataCollectionImageUrl's own serializer, wrapped as nullable in childSerializers.
     */
    public final PageMetadataCollectionImageUrl collectionImageUrl;

    public final String publishedAt;

    /**
     * Element 23, mask bit 8388608; decoded with TTSAudioAsset's serializer, so its shape is
     * defined by that class rather than here.
     */
    public final TTSAudioAsset ttsAudio;

    public final String imageUrl;

    /**
     * Element 25, the last one, mask bit 33554432; it is the only value hashCode adds without a
     * further multiplication by 31, and the value toString passes to EventValidator.finish.
     */
    public final String pageRecommendations;

    /**
     * Element 0, mask bit 1; first in serial order although declared further down, because the
     * descriptor's addElement order, not the field order here, fixes element indexes.
     */
    public final Boolean nos;

    public final String title;

    public final String description;

    /**
     * Element 8, mask bit 256; like every Boolean field here it has three states: null when the
     * key is absent or null, otherwise true or false as BooleanSerializer decodes it.
     */
    public final Boolean hasVideo;

    public final Boolean isVerticalVideo;

    /**
     * Element 2, mask bit 4; decoded and encoded through PageMetadataRating's serializer.
     */
    public final PageMetadataRating rating;

    /**
     * Element 3, mask bit 8; decoded and encoded through PageMetadataTrackingInfo's serializer.
     */
    public final PageMetadataTrackingInfo trackingInfo;

    /**
     * Element 5, mask bit 32; a list of strings read through serializers[5]. It is null, not
     * empty, when the key is missing, so an absent list and an empty one stay distinguishable.
     */
    public final List<String> keywords;

    /**
     * Element 10, mask bit 1024; read and written through serializers[10].
     */
    public final List<String> categories;

    /**
     * Element 11, mask bit 2048; read and written through serializers[11].
     */
    public final List<String> subCategories;

    public final String slug;

    public final Boolean hasAlternateLanguages;

    public final String originBroadcaster;

    /**
     * Element 7, mask bit 128; decoded by IntSerializer with no range check here, so zero or a
     * negative count passes through unchanged.
     */
    public final Integer wordCount;

    /**
     * Element 12, mask bit 4096; null unless the input carries the key.
     */
    public final Boolean isIndexable;

    public static final class Companion {
        /**
         * Hands out the singleton, so calling this repeatedly creates no new objects.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    static {
        // The same string element serializer feeds all three list serializers built below.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        ListSerializer listSerializer = new ListSerializer(stringSerializer, 0);
        ListSerializer listSerializer2 = new ListSerializer(stringSerializer, 0);
        ListSerializer listSerializer3 = new ListSerializer(stringSerializer, 0);
        // Slots must sit at the element indexes fixed by the descriptor: 5 keywords, 10
        // categories, 11 subCategories, 24 versions. Moving an element in the descriptor without
        // moving its slot here would decode that element with the wrong serializer.
        serializers = new KSerializer[]{null, null, null, null, null, listSerializer, null, null, null, null, listSerializer2, listSerializer3, null, null, null, null, null, null, null, null, null, null, null, null, new ListSerializer(PageVersion.Companion.serializer(), 0), null};
    }

    /**
     * Used by the generated deserializer; each bit of {@code seen} marks a field present in the input,
     * absent fields are left null.
     */
    public PageMetadata(int seen, Boolean nos, String canonicalUrl, PageMetadataRating rating, PageMetadataTrackingInfo trackingInfo, String title, List keywords, String description, Integer wordCount, Boolean hasVideo, String slug, List categories, List subCategories, Boolean isIndexable, String originBroadcaster, Boolean isVerticalVideo, Boolean hasAlternateLanguages, String imageUrl, PageMetadataCollectionImageUrl collectionImageUrl, String publishedAt, String modifiedOn, String headline, String webSocketUrl, String notificationTopic, TTSAudioAsset ttsAudio, List versions, String pageRecommendations) {
        // No field is required, so the missing-field check never fires.
        if (0 != 0) {
            c0_2.l0(seen, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit i of seen stands for element i, so the constants run 1, 2, 4 up to 33554432 (bit
        // 25). Example: seen = 18 (2 + 16) keeps canonicalUrl and title and sets the other 24
        // serialized fields to null, whatever was passed for them.
        if ((seen & 1) == 0) {
            this.nos = null;
        } else {
            this.nos = nos;
        }
        if ((seen & 2) == 0) {
            this.canonicalUrl = null;
        } else {
            this.canonicalUrl = canonicalUrl;
        }
        this.path = this.canonicalUrl == null ? null : pathOf(this.canonicalUrl);
        if ((seen & 4) == 0) {
            this.rating = null;
        } else {
            this.rating = rating;
        }
        if ((seen & 8) == 0) {
            this.trackingInfo = null;
        } else {
            this.trackingInfo = trackingInfo;
        }
        if ((seen & 16) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seen & 32) == 0) {
            this.keywords = null;
        } else {
            this.keywords = keywords;
        }
        if ((seen & 64) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((seen & 128) == 0) {
            this.wordCount = null;
        } else {
            this.wordCount = wordCount;
        }
        if ((seen & 256) == 0) {
            this.hasVideo = null;
        } else {
            this.hasVideo = hasVideo;
        }
        if ((seen & 512) == 0) {
            this.slug = null;
        } else {
            this.slug = slug;
        }
        if ((seen & 1024) == 0) {
            this.categories = null;
        } else {
            this.categories = categories;
        }
        if ((seen & 2048) == 0) {
            this.subCategories = null;
        } else {
            this.subCategories = subCategories;
        }
        if ((seen & 4096) == 0) {
            this.isIndexable = null;
        } else {
            this.isIndexable = isIndexable;
        }
        if ((seen & 8192) == 0) {
            this.originBroadcaster = null;
        } else {
            this.originBroadcaster = originBroadcaster;
        }
        if ((seen & 16384) == 0) {
            this.isVerticalVideo = null;
        } else {
            this.isVerticalVideo = isVerticalVideo;
        }
        if ((32768 & seen) == 0) {
            this.hasAlternateLanguages = null;
        } else {
            this.hasAlternateLanguages = hasAlternateLanguages;
        }
        if ((65536 & seen) == 0) {
            this.imageUrl = null;
        } else {
            this.imageUrl = imageUrl;
        }
        if ((131072 & seen) == 0) {
            this.collectionImageUrl = null;
        } else {
            this.collectionImageUrl = collectionImageUrl;
        }
        if ((262144 & seen) == 0) {
            this.publishedAt = null;
        } else {
            this.publishedAt = publishedAt;
        }
        if ((524288 & seen) == 0) {
            this.modifiedOn = null;
        } else {
            this.modifiedOn = modifiedOn;
        }
        if ((1048576 & seen) == 0) {
            this.headline = null;
        } else {
            this.headline = headline;
        }
        if ((2097152 & seen) == 0) {
            this.webSocketUrl = null;
        } else {
            this.webSocketUrl = webSocketUrl;
        }
        if ((4194304 & seen) == 0) {
            this.notificationTopic = null;
        } else {
            this.notificationTopic = notificationTopic;
        }
        if ((8388608 & seen) == 0) {
            this.ttsAudio = null;
        } else {
            this.ttsAudio = ttsAudio;
        }
        // Bit 24 is 16777216, the same constant deserialize sets after reading versions; if the
        // two differ, a decoded list is silently dropped.
        if ((16777216 & seen) == 0) {
            this.versions = null;
        } else {
            this.versions = versions;
        }
        // Bit 25, the highest used, so every mask from this class fits well inside a positive int.
        if ((seen & 33554432) == 0) {
            this.pageRecommendations = null;
        } else {
            this.pageRecommendations = pageRecommendations;
        }
    }

    /**
     * Returns the path component of the URL, or null when URI.create rejects the text; callers
     * must not pass null, because URI.create throws NullPointerException for it, which is not
     * caught here.
     */
    private static String pathOf(String url) {
        try {
            return java.net.URI.create(url).getPath();
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Lists the 26 serialized values in element order as name=value pairs, leaving out path. The
     * builder, ending with ", pageRecommendations=", is handed with the last value and ')' to
     * EventValidator.finish, and whatever that returns is the result.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PageMetadata(nos=");
        sb.append(this.nos);
        sb.append(", canonicalUrl=");
        sb.append(this.canonicalUrl);
        sb.append(", rating=");
        sb.append(this.rating);
        sb.append(", trackingInfo=");
        sb.append(this.trackingInfo);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", keywords=");
        sb.append(this.keywords);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", wordCount=");
        sb.append(this.wordCount);
        sb.append(", hasVideo=");
        sb.append(this.hasVideo);
        sb.append(", slug=");
        sb.append(this.slug);
        sb.append(", categories=");
        sb.append(this.categories);
        sb.append(", subCategories=");
        sb.append(this.subCategories);
        sb.append(", isIndexable=");
        sb.append(this.isIndexable);
        sb.append(", originBroadcaster=");
        sb.append(this.originBroadcaster);
        sb.append(", isVerticalVideo=");
        sb.append(this.isVerticalVideo);
        sb.append(", hasAlternateLanguages=");
        sb.append(this.hasAlternateLanguages);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", collectionImageUrl=");
        sb.append(this.collectionImageUrl);
        sb.append(", publishedAt=");
        sb.append(this.publishedAt);
        sb.append(", modifiedOn=");
        sb.append(this.modifiedOn);
        sb.append(", headline=");
        sb.append(this.headline);
        sb.append(", webSocketUrl=");
        sb.append(this.webSocketUrl);
        sb.append(", notificationTopic=");
        sb.append(this.notificationTopic);
        sb.append(", ttsAudio=");
        sb.append(this.ttsAudio);
        sb.append(", versions=");
        sb.append(this.versions);
        sb.append(", pageRecommendations=");
        return EventValidator.finish(sb, this.pageRecommendations, ')');
    }

    /**
     * Two instances are equal when all 26 serialized values match, compared null-safely by
     * Intrinsics.areEqual in element order and stopping at the first difference. path is left out,
     * which stays consistent because it depends only on canonicalUrl.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (!(obj instanceof PageMetadata)) {
            return false;
        }
        PageMetadata pageMetadata = (PageMetadata) obj;
        if (!Intrinsics.areEqual(this.nos, pageMetadata.nos)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.canonicalUrl, pageMetadata.canonicalUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rating, pageMetadata.rating)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trackingInfo, pageMetadata.trackingInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, pageMetadata.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keywords, pageMetadata.keywords)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, pageMetadata.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wordCount, pageMetadata.wordCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hasVideo, pageMetadata.hasVideo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.slug, pageMetadata.slug)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categories, pageMetadata.categories)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subCategories, pageMetadata.subCategories)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isIndexable, pageMetadata.isIndexable)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originBroadcaster, pageMetadata.originBroadcaster)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isVerticalVideo, pageMetadata.isVerticalVideo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hasAlternateLanguages, pageMetadata.hasAlternateLanguages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, pageMetadata.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.collectionImageUrl, pageMetadata.collectionImageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.publishedAt, pageMetadata.publishedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modifiedOn, pageMetadata.modifiedOn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headline, pageMetadata.headline)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.webSocketUrl, pageMetadata.webSocketUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notificationTopic, pageMetadata.notificationTopic)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ttsAudio, pageMetadata.ttsAudio)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.versions, pageMetadata.versions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pageRecommendations, pageMetadata.pageRecommendations)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the same 26 values as equals in the usual multiply-by-31 chain, with null counting
     * as 0, so equal objects get equal hashes. Example: with every field null the result is 0;
     * with only pageRecommendations set, it equals that string's hashCode. nos ends up multiplied
     * by 31 twenty-five times, and int overflow wraps silently.
     */
    @Override
    public final int hashCode() {
        Boolean nos = this.nos;
        int hashCode = (nos == null ? 0 : nos.hashCode()) * 31;
        String canonicalUrl = this.canonicalUrl;
        int hashCode2 = (hashCode + (canonicalUrl == null ? 0 : canonicalUrl.hashCode())) * 31;
        PageMetadataRating rating = this.rating;
        int hashCode3 = (hashCode2 + (rating == null ? 0 : rating.hashCode())) * 31;
        PageMetadataTrackingInfo trackingInfo = this.trackingInfo;
        int hashCode4 = (hashCode3 + (trackingInfo == null ? 0 : trackingInfo.hashCode())) * 31;
        String title = this.title;
        int hashCode5 = (hashCode4 + (title == null ? 0 : title.hashCode())) * 31;
        List keywords = this.keywords;
        int hashCode6 = (hashCode5 + (keywords == null ? 0 : keywords.hashCode())) * 31;
        String description = this.description;
        int hashCode7 = (hashCode6 + (description == null ? 0 : description.hashCode())) * 31;
        Integer wordCount = this.wordCount;
        int hashCode8 = (hashCode7 + (wordCount == null ? 0 : wordCount.hashCode())) * 31;
        Boolean hasVideo = this.hasVideo;
        int hashCode9 = (hashCode8 + (hasVideo == null ? 0 : hasVideo.hashCode())) * 31;
        String slug = this.slug;
        int hashCode10 = (hashCode9 + (slug == null ? 0 : slug.hashCode())) * 31;
        List categories = this.categories;
        int hashCode11 = (hashCode10 + (categories == null ? 0 : categories.hashCode())) * 31;
        List subCategories = this.subCategories;
        int hashCode12 = (hashCode11 + (subCategories == null ? 0 : subCategories.hashCode())) * 31;
        Boolean isIndexable = this.isIndexable;
        int hashCode13 = (hashCode12 + (isIndexable == null ? 0 : isIndexable.hashCode())) * 31;
        String originBroadcaster = this.originBroadcaster;
        int hashCode14 = (hashCode13 + (originBroadcaster == null ? 0 : originBroadcaster.hashCode())) * 31;
        Boolean isVerticalVideo = this.isVerticalVideo;
        int hashCode15 = (hashCode14 + (isVerticalVideo == null ? 0 : isVerticalVideo.hashCode())) * 31;
        Boolean hasAlternateLanguages = this.hasAlternateLanguages;
        int hashCode16 = (hashCode15 + (hasAlternateLanguages == null ? 0 : hasAlternateLanguages.hashCode())) * 31;
        String imageUrl = this.imageUrl;
        int hashCode17 = (hashCode16 + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        PageMetadataCollectionImageUrl collectionImageUrl = this.collectionImageUrl;
        int hashCode18 = (hashCode17 + (collectionImageUrl == null ? 0 : collectionImageUrl.hashCode())) * 31;
        String publishedAt = this.publishedAt;
        int hashCode19 = (hashCode18 + (publishedAt == null ? 0 : publishedAt.hashCode())) * 31;
        String modifiedOn = this.modifiedOn;
        int hashCode20 = (hashCode19 + (modifiedOn == null ? 0 : modifiedOn.hashCode())) * 31;
        String headline = this.headline;
        int hashCode21 = (hashCode20 + (headline == null ? 0 : headline.hashCode())) * 31;
        String webSocketUrl = this.webSocketUrl;
        int hashCode22 = (hashCode21 + (webSocketUrl == null ? 0 : webSocketUrl.hashCode())) * 31;
        String notificationTopic = this.notificationTopic;
        int hashCode23 = (hashCode22 + (notificationTopic == null ? 0 : notificationTopic.hashCode())) * 31;
        TTSAudioAsset ttsAudio = this.ttsAudio;
        int hashCode24 = (hashCode23 + (ttsAudio == null ? 0 : ttsAudio.hashCode())) * 31;
        List versions = this.versions;
        int hashCode25 = (hashCode24 + (versions == null ? 0 : versions.hashCode())) * 31;
        String pageRecommendations = this.pageRecommendations;
        return hashCode25 + (pageRecommendations != null ? pageRecommendations.hashCode() : 0);
    }

    /**
     * Single serializer for PageMetadata. Its private constructor and INSTANCE limit it to one
     * object, which the static block creates together with the descriptor.
     */
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Declares 26 elements under this serial name. The count must match the addElement
            // calls below, the 26-slot array in childSerializers and the static serializers array.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.PageMetadata", serializer, 26);
            // The order of addElement calls assigns element indexes 0 to 25, and the true flag
            // marks each element optional, so any key may be absent from the input without an
            // error.
            pluginGeneratedSerialDescriptor.addElement("nos", true);
            pluginGeneratedSerialDescriptor.addElement("canonicalUrl", true);
            pluginGeneratedSerialDescriptor.addElement("rating", true);
            pluginGeneratedSerialDescriptor.addElement("trackingInfo", true);
            pluginGeneratedSerialDescriptor.addElement("title", true);
            pluginGeneratedSerialDescriptor.addElement("keywords", true);
            pluginGeneratedSerialDescriptor.addElement("description", true);
            pluginGeneratedSerialDescriptor.addElement("wordCount", true);
            pluginGeneratedSerialDescriptor.addElement("hasVideo", true);
            pluginGeneratedSerialDescriptor.addElement("slug", true);
            pluginGeneratedSerialDescriptor.addElement("categories", true);
            pluginGeneratedSerialDescriptor.addElement("subCategories", true);
            pluginGeneratedSerialDescriptor.addElement("isIndexable", true);
            pluginGeneratedSerialDescriptor.addElement("originBroadcaster", true);
            pluginGeneratedSerialDescriptor.addElement("isVerticalVideo", true);
            pluginGeneratedSerialDescriptor.addElement("hasAlternateLanguages", true);
            pluginGeneratedSerialDescriptor.addElement("imageUrl", true);
            pluginGeneratedSerialDescriptor.addElement("collectionImageUrl", true);
            pluginGeneratedSerialDescriptor.addElement("publishedAt", true);
            pluginGeneratedSerialDescriptor.addElement("modifiedOn", true);
            pluginGeneratedSerialDescriptor.addElement("headline", true);
            pluginGeneratedSerialDescriptor.addElement("webSocketUrl", true);
            pluginGeneratedSerialDescriptor.addElement("notificationTopic", true);
            pluginGeneratedSerialDescriptor.addElement("ttsAudio", true);
            pluginGeneratedSerialDescriptor.addElement("versions", true);
            pluginGeneratedSerialDescriptor.addElement("pageRecommendations", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        /**
         * Returns a fresh array on each call, holding one nullable serializer per element in
         * descriptor order. The generated descriptor takes its element descriptors from here, so
         * slot i must describe the same type that deserialize and serialize use for element i.
         */
        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = PageMetadata.serializers;
            KSerializer[] childSerializers = new KSerializer[26];
            // Every slot is wrapped with getNullable because every field accepts null, which
            // matches the nullable decode and encode calls below.
            KSerializer nullable = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
            childSerializers[0] = nullable;
            KSerializer nullable2 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            childSerializers[1] = nullable2;
            KSerializer nullable3 = BuiltinSerializersKt.getNullable(PageMetadataRating.Companion.serializer());
            childSerializers[2] = nullable3;
            KSerializer nullable4 = BuiltinSerializersKt.getNullable(PageMetadataTrackingInfo.Companion.serializer());
            childSerializers[3] = nullable4;
            KSerializer nullable5 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            childSerializers[4] = nullable5;
            // List slots 5, 10, 11 and 24 reuse the serializers from the static array instead of
            // building new ones.
            KSerializer nullable6 = BuiltinSerializersKt.getNullable(serializers[5]);
            childSerializers[5] = nullable6;
            KSerializer nullable7 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            childSerializers[6] = nullable7;
            KSerializer nullable8 = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            childSerializers[7] = nullable8;
            KSerializer nullable9 = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
            childSerializers[8] = nullable9;
            KSerializer nullable10 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            childSerializers[9] = nullable10;
            KSerializer nullable11 = BuiltinSerializersKt.getNullable(serializers[10]);
            childSerializers[10] = nullable11;
            KSerializer nullable12 = BuiltinSerializersKt.getNullable(serializers[11]);
            childSerializers[11] = nullable12;
            KSerializer nullable13 = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
            childSerializers[12] = nullable13;
            KSerializer nullable14 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            childSerializers[13] = nullable14;
            KSerializer nullable15 = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
            childSerializers[14] = nullable15;
            KSerializer nullable16 = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
            childSerializers[15] = nullable16;
            KSerializer nullable17 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            childSerializers[16] = nullable17;
            KSerializer nullable18 = BuiltinSerializersKt.getNullable(PageMetadataCollectionImageUrl.Companion.serializer());
            childSerializers[17] = nullable18;
            KSerializer nullable19 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            childSerializers[18] = nullable19;
            KSerializer nullable20 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            childSerializers[19] = nullable20;
            KSerializer nullable21 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            childSerializers[20] = nullable21;
            KSerializer nullable22 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            childSerializers[21] = nullable22;
            KSerializer nullable23 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            childSerializers[22] = nullable23;
            KSerializer nullable24 = BuiltinSerializersKt.getNullable(TTSAudioAsset.Companion.serializer());
            childSerializers[23] = nullable24;
            KSerializer nullable25 = BuiltinSerializersKt.getNullable(serializers[24]);
            childSerializers[24] = nullable25;
            KSerializer nullable26 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            childSerializers[25] = nullable26;
            return childSerializers;
        }

        /**
         * PageMetadata has no type parameters, so the library's shared empty array is returned.
         */
        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Returns the descriptor built once in the static block; deserialize and serialize pass
         * this same object to each decoder and encoder call.
         */
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Bridge for the untyped SerializationStrategy interface; a value that is not a
         * PageMetadata fails the cast with ClassCastException.
         */
        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PageMetadata) value);
        }

        /**
         * Reads elements in whatever order the decoder reports them. Each value goes into a local
         * that starts as null and each index is recorded in seen, then everything goes to the mask
         * constructor.
         */
        @Override // kotlinx.serialization.DeserializationStrategy
        public final PageMetadata deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            // Opens the structure that endStructure closes after the loop; the two calls must stay
            // paired around all element reads.
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = PageMetadata.serializers;
            compositeDecoder.decodeSequentially();
            Boolean nos = null;
            String canonicalUrl = null;
            PageMetadataRating rating = null;
            PageMetadataTrackingInfo trackingInfo = null;
            String title = null;
            List keywords = null;
            String description = null;
            Integer wordCount = null;
            Boolean hasVideo = null;
            String slug = null;
            List categories = null;
            List subCategories = null;
            Boolean isIndexable = null;
            String originBroadcaster = null;
            Boolean isVerticalVideo = null;
            Boolean hasAlternateLanguages = null;
            String imageUrl = null;
            PageMetadataCollectionImageUrl collectionImageUrl = null;
            String publishedAt = null;
            String modifiedOn = null;
            String headline = null;
            String webSocketUrl = null;
            String notificationTopic = null;
            TTSAudioAsset ttsAudio = null;
            List versions = null;
            String pageRecommendations = null;
            // seen starts at 0, so input with no known keys, such as an empty object, yields an
            // instance whose fields are all null.
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // The decoder returns the next element index, or -1 (CompositeDecoder.DECODE_DONE)
                // once the structure has no more elements.
                int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Each case passes the current local as the previous value and stores what
                        // the decoder returns, so a key repeated in the input keeps the later
                        // value; the bit is set even when the decoded value is null.
                        nos = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, BooleanSerializer.INSTANCE, nos);
                        seen |= 1;
                        break;
                    case 1:
                        canonicalUrl = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, canonicalUrl);
                        seen |= 2;
                        break;
                    case 2:
                        rating = (PageMetadataRating) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, PageMetadataRating.Companion.serializer(), rating);
                        seen |= 4;
                        break;
                    case 3:
                        trackingInfo = (PageMetadataTrackingInfo) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, PageMetadataTrackingInfo.Companion.serializer(), trackingInfo);
                        seen |= 8;
                        break;
                    case 4:
                        title = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, title);
                        seen |= 16;
                        break;
                    case 5:
                        // List elements go through the static serializers slot for the same index,
                        // the same object serialize uses for writing.
                        keywords = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, serializers[5], keywords);
                        seen |= 32;
                        break;
                    case 6:
                        description = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, description);
                        seen |= 64;
                        break;
                    case 7:
                        wordCount = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, wordCount);
                        seen |= 128;
                        break;
                    case 8:
                        hasVideo = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, BooleanSerializer.INSTANCE, hasVideo);
                        seen |= 256;
                        break;
                    case 9:
                        slug = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, slug);
                        seen |= 512;
                        break;
                    case 10:
                        categories = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, serializers[10], categories);
                        seen |= 1024;
                        break;
                    case 11:
                        subCategories = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, serializers[11], subCategories);
                        seen |= 2048;
                        break;
                    case 12:
                        isIndexable = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, BooleanSerializer.INSTANCE, isIndexable);
                        seen |= 4096;
                        break;
                    case 13:
                        originBroadcaster = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, originBroadcaster);
                        seen |= 8192;
                        break;
                    case 14:
                        isVerticalVideo = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, BooleanSerializer.INSTANCE, isVerticalVideo);
                        seen |= 16384;
                        break;
                    case 15:
                        hasAlternateLanguages = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 15, BooleanSerializer.INSTANCE, hasAlternateLanguages);
                        seen |= 32768;
                        break;
                    case 16:
                        imageUrl = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, imageUrl);
                        seen |= 65536;
                        break;
                    case 17:
                        collectionImageUrl = (PageMetadataCollectionImageUrl) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 17, PageMetadataCollectionImageUrl.Companion.serializer(), collectionImageUrl);
                        seen |= 131072;
                        break;
                    case 18:
                        publishedAt = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 18, StringSerializer.INSTANCE, publishedAt);
                        seen |= 262144;
                        break;
                    case 19:
                        modifiedOn = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 19, StringSerializer.INSTANCE, modifiedOn);
                        seen |= 524288;
                        break;
                    case 20:
                        headline = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 20, StringSerializer.INSTANCE, headline);
                        seen |= 1048576;
                        break;
                    case 21:
                        webSocketUrl = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 21, StringSerializer.INSTANCE, webSocketUrl);
                        seen |= 2097152;
                        break;
                    case 22:
                        notificationTopic = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 22, StringSerializer.INSTANCE, notificationTopic);
                        seen |= 4194304;
                        break;
                    case 23:
                        ttsAudio = (TTSAudioAsset) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 23, TTSAudioAsset.Companion.serializer(), ttsAudio);
                        seen |= 8388608;
                        break;
                    case 24:
                        // versions uses serializers[24], the PageVersion list, and sets bit 24
                        // (16777216), which the constructor tests.
                        versions = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 24, serializers[24], versions);
                        seen |= 16777216;
                        break;
                    case 25:
                        pageRecommendations = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 25, StringSerializer.INSTANCE, pageRecommendations);
                        seen |= 33554432;
                        break;
                    // Any other index ends decoding with UnknownFieldException carrying that
                    // index; whether unrecognized keys ever reach here depends on the format's own
                    // settings.
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            // Finishing the structure before construction lets the decoder complete its reading,
            // so no instance is built from a half-read object.
            compositeDecoder.endStructure(serialDescriptor);
            // Arguments after seen follow element order, which is also the constructor's parameter
            // order. Swapping two parameters of the same type, such as the many Strings, would
            // still compile but would put values in the wrong fields.
            return new PageMetadata(seen, nos, canonicalUrl, rating, trackingInfo, title, keywords, description, wordCount, hasVideo, slug, categories, subCategories, isIndexable, originBroadcaster, isVerticalVideo, hasAlternateLanguages, imageUrl, collectionImageUrl, publishedAt, modifiedOn, headline, webSocketUrl, notificationTopic, ttsAudio, versions, pageRecommendations);
        }

        /**
         * Writes elements in index order 0 to 25 inside one structure, and each call passes the
         * element index matching the descriptor.
         */
        public final void serialize(Encoder encoder, PageMetadata pageMetadata) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            Companion companion = PageMetadata.Companion;
            KSerializer[] serializers = PageMetadata.serializers;
            // Null fields are written only when the encoder asks for default values.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || pageMetadata.nos != null) {
                // A non-null value is always written, and an omitted key decodes back to null. So
                // even when the format skips defaults, decoding the output gives an equal object.
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, BooleanSerializer.INSTANCE, pageMetadata.nos);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || pageMetadata.canonicalUrl != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, pageMetadata.canonicalUrl);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || pageMetadata.rating != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, PageMetadataRating.Companion.serializer(), pageMetadata.rating);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || pageMetadata.trackingInfo != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, PageMetadataTrackingInfo.Companion.serializer(), pageMetadata.trackingInfo);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || pageMetadata.title != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, pageMetadata.title);
            }
            // Lists are written through the same static serializers slots that deserialize reads
            // them with, so both directions agree on the element format.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || pageMetadata.keywords != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, serializers[5], pageMetadata.keywords);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || pageMetadata.description != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, pageMetadata.description);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || pageMetadata.wordCount != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, pageMetadata.wordCount);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || pageMetadata.hasVideo != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, BooleanSerializer.INSTANCE, pageMetadata.hasVideo);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || pageMetadata.slug != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, pageMetadata.slug);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 10) || pageMetadata.categories != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, serializers[10], pageMetadata.categories);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 11) || pageMetadata.subCategories != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11, serializers[11], pageMetadata.subCategories);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 12) || pageMetadata.isIndexable != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 12, BooleanSerializer.INSTANCE, pageMetadata.isIndexable);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 13) || pageMetadata.originBroadcaster != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, pageMetadata.originBroadcaster);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 14) || pageMetadata.isVerticalVideo != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 14, BooleanSerializer.INSTANCE, pageMetadata.isVerticalVideo);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 15) || pageMetadata.hasAlternateLanguages != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 15, BooleanSerializer.INSTANCE, pageMetadata.hasAlternateLanguages);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 16) || pageMetadata.imageUrl != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, pageMetadata.imageUrl);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 17) || pageMetadata.collectionImageUrl != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 17, PageMetadataCollectionImageUrl.Companion.serializer(), pageMetadata.collectionImageUrl);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 18) || pageMetadata.publishedAt != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 18, StringSerializer.INSTANCE, pageMetadata.publishedAt);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 19) || pageMetadata.modifiedOn != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 19, StringSerializer.INSTANCE, pageMetadata.modifiedOn);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 20) || pageMetadata.headline != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 20, StringSerializer.INSTANCE, pageMetadata.headline);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 21) || pageMetadata.webSocketUrl != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 21, StringSerializer.INSTANCE, pageMetadata.webSocketUrl);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 22) || pageMetadata.notificationTopic != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 22, StringSerializer.INSTANCE, pageMetadata.notificationTopic);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 23) || pageMetadata.ttsAudio != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 23, TTSAudioAsset.Companion.serializer(), pageMetadata.ttsAudio);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 24) || pageMetadata.versions != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 24, serializers[24], pageMetadata.versions);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 25) || pageMetadata.pageRecommendations != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 25, StringSerializer.INSTANCE, pageMetadata.pageRecommendations);
            }
            // Must follow the last element write so the encoder can close the structure that
            // beginStructure opened.
            compositeEncoder.endStructure(serialDescriptor);
        }
    }
}
