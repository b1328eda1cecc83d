/*
 * Describes a promo entry made of a required image URL, an optional promo URL, an optional HALLink
 * and an optional ImageDimensions, and converts it to and from kotlinx.serialization formats. The
 * nested $serializer marks only imageUrl as required. Its deserialize method collects elements
 * into four slots plus a presence mask and hands them to the mask-taking constructor, which throws
 * a missing-field exception when the imageUrl bit is absent. The two nested object elements are
 * delegated to the serializers their own companions return. On output imageUrl is always written,
 * and each optional element is written only when set or when the format asks for defaults.
 */
package nl.beltevia.news.models;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Instances are immutable; imageUrl is non-null after construction through the serializer, and the
 * other three fields may be null.
 */
@Serializable
public final class PromoCollectionItem {
    public static final Companion Companion = new Companion();
    public final String imageUrl;
    public final String promoUrl;
    public final HALLink internalPromoUrl;
    /**
     * Refers to ImageDimensions, not to the PromoCollection dimension classes, so its wire shape
     * is whatever ImageDimensions' own serializer defines.
     */
    public final ImageDimensions imageDimensions;

    /**
     * Used by the serializer; the bits of seen mark which fields were present, imageUrl is required.
     */
    public PromoCollectionItem(int seen, String imageUrl, String promoUrl, HALLink internalPromoUrl, ImageDimensions imageDimensions) {
        // True when bit 0 is clear, meaning imageUrl never arrived. The helper then raises a
        // missing-field exception that it builds from the seen mask, the required mask 1 and the
        // descriptor.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Assigned without a bit check because the guard above already proved the element was
        // present.
        this.imageUrl = imageUrl;
        // Optional elements use bits 2, 4 and 8 for indices 1 to 3. For example, seen = 9 (binary
        // 1001) keeps imageUrl and imageDimensions and nulls promoUrl and internalPromoUrl.
        if ((seen & 2) == 0) {
            this.promoUrl = null;
        } else {
            this.promoUrl = promoUrl;
        }
        if ((seen & 4) == 0) {
            this.internalPromoUrl = null;
        } else {
            this.internalPromoUrl = internalPromoUrl;
        }
        if ((seen & 8) == 0) {
            this.imageDimensions = null;
        } else {
            this.imageDimensions = imageDimensions;
        }
    }

    @Override
    public final String toString() {
        return "PromoCollectionItem(imageUrl=" + imageUrl + ", promoUrl=" + promoUrl + ", internalPromoUrl=" + internalPromoUrl + ", imageDimensions=" + imageDimensions + ')';
    }

    @Override
    public final int hashCode() {
        // imageUrl is dereferenced without a null check, relying on the required-field rule. If
        // hash h is its only contribution because the other fields are null, the result is
        // ((h*31)*31)*31 = h*29791.
        int result = imageUrl.hashCode();
        result = result * 31 + (promoUrl == null ? 0 : promoUrl.hashCode());
        result = result * 31 + (internalPromoUrl == null ? 0 : internalPromoUrl.hashCode());
        return result * 31 + (imageDimensions != null ? imageDimensions.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Exact-class check, then a null-safe comparison of all four fields in the same order that
        // hashCode uses them.
        if (!(other instanceof PromoCollectionItem)) {
            return false;
        }
        PromoCollectionItem promoCollectionItem = (PromoCollectionItem) other;
        if (!Intrinsics.areEqual(this.imageUrl, promoCollectionItem.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.promoUrl, promoCollectionItem.promoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.internalPromoUrl, promoCollectionItem.internalPromoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageDimensions, promoCollectionItem.imageDimensions)) {
            return false;
        }
        return true;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.PromoCollectionItem", INSTANCE, 4);
            // The false flag makes imageUrl required, and it is the only required element; the
            // deserialize mask must carry bit 1 for it.
            pluginGeneratedSerialDescriptor.addElement("imageUrl", false);
            pluginGeneratedSerialDescriptor.addElement("promoUrl", true);
            pluginGeneratedSerialDescriptor.addElement("internalPromoUrl", true);
            pluginGeneratedSerialDescriptor.addElement("imageDimensions", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Index 0 uses the plain, non-null String serializer, while indices 1 to 3 are
            // nullable, matching the required and optional flags in the descriptor.
            return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(HALLink.Companion.serializer()), BuiltinSerializersKt.getNullable(ImageDimensions.Companion.serializer())};
        }

        @Override
        public PromoCollectionItem deserialize(Decoder decoder) {
            int seen1;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor productDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(productDescriptor);
            Object localVariable0 = null;
            Object localVariable1 = null;
            Object localVariable2 = null;
            // The required string gets its own typed slot and is read with decodeStringElement, so
            // whenever its bit is set the value is a non-null String.
            String strVar0 = null;
            boolean all = true;
            input.decodeSequentially();
            int index = 0;
            while (all) {
                int index2 = input.decodeElementIndex(productDescriptor);
                if (index2 == -1) {
                    all = false;
                } else if (index2 == 0) {
                    strVar0 = input.decodeStringElement(productDescriptor, 0);
                    index |= 1;
                } else if (index2 == 1) {
                    localVariable0 = input.decodeNullableSerializableElement(productDescriptor, 1, StringSerializer.INSTANCE, localVariable0);
                    index |= 2;
                } else if (index2 == 2) {
                    // The nested link is decoded through HALLink's companion serializer, and its
                    // previous value is passed back in case the element repeats.
                    localVariable1 = input.decodeNullableSerializableElement(productDescriptor, 2, HALLink.Companion.serializer(), localVariable1);
                    index |= 4;
                } else if (index2 == 3) {
                    localVariable2 = input.decodeNullableSerializableElement(productDescriptor, 3, ImageDimensions.Companion.serializer(), localVariable2);
                    index |= 8;
                } else {
                    // An index outside 0..3 stops decoding with UnknownFieldException, so this
                    // class does not skip unknown elements itself.
                    throw new UnknownFieldException(index2);
                }
            }
            seen1 = index;
            input.endStructure(productDescriptor);
            // If imageUrl never appeared, strVar0 is still null here, but the constructor throws
            // on the missing bit before the field is assigned.
            return new PromoCollectionItem(seen1, strVar0, (String) localVariable0, (HALLink) localVariable1, (ImageDimensions) localVariable2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PromoCollectionItem) value);
        }

        public void serialize(Encoder encoder, PromoCollectionItem value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor productDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(productDescriptor);
            // imageUrl is written first and unconditionally, with no default check, because it is
            // required and always non-null.
            output.encodeStringElement(productDescriptor, 0, value.imageUrl);
            // Optional fields are written when set or when the format asks for defaults
            if (output.shouldEncodeElementDefault(productDescriptor, 1) || value.promoUrl != null) {
                output.encodeNullableSerializableElement(productDescriptor, 1, StringSerializer.INSTANCE, value.promoUrl);
            }
            if (output.shouldEncodeElementDefault(productDescriptor, 2) || value.internalPromoUrl != null) {
                // The nested object is written through the same companion serializer used to read
                // it, so both directions agree on its shape.
                output.encodeNullableSerializableElement(productDescriptor, 2, HALLink.Companion.serializer(), value.internalPromoUrl);
            }
            if (output.shouldEncodeElementDefault(productDescriptor, 3) || value.imageDimensions != null) {
                output.encodeNullableSerializableElement(productDescriptor, 3, ImageDimensions.Companion.serializer(), value.imageDimensions);
            }
            // The structure is always closed, even when only imageUrl was written.
            output.endStructure(productDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer<PromoCollectionItem> serializer() {
            // Returns the shared singleton, whose descriptor is built once in the static block.
            return $serializer.INSTANCE;
        }
    }
}
