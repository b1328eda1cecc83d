/*
 * Holds the promo image's optional width, height and aspect-ratio text, with kotlinx.serialization
 * support under its own serial name. The nested $serializer gives each element an index and a
 * presence bit. Its deserialize method gathers decoded values in any input order and passes them
 * with the mask to the four-argument constructor, which nulls every element that never arrived.
 * Its serialize method skips null elements unless the format requests defaults. Since the serial
 * name differs from PromoCollectionAllOfImageDimensions, formats that record type names keep the
 * two classes apart.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Info on the dimensions of the promo image
 */
@Serializable
public final class PromoCollectionItemDimensions {
    /**
     * Static entry point, so callers write PromoCollectionItemDimensions.Companion.serializer().
     */
    public static final Companion Companion = new Companion();
    /**
     * Width and height are boxed so that an absent value is null instead of 0.
     */
    public final Integer imageWidth;
    public final Integer imageHeight;
    public final String imageAspectRatio;

    /**
     * Used by the serializer; the bits of seen mark which fields were present.
     */
    public PromoCollectionItemDimensions(int seen, Integer imageWidth, Integer imageHeight, String imageAspectRatio) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bits 1, 2 and 4 stand for width, height and ratio. For example, seen = 3 keeps both
        // sizes and nulls imageAspectRatio even if the caller passed a string.
        if ((seen & 1) == 0) {
            this.imageWidth = null;
        } else {
            this.imageWidth = imageWidth;
        }
        if ((seen & 2) == 0) {
            this.imageHeight = null;
        } else {
            this.imageHeight = imageHeight;
        }
        if ((seen & 4) == 0) {
            this.imageAspectRatio = null;
        } else {
            this.imageAspectRatio = imageAspectRatio;
        }
    }

    @Override
    public final String toString() {
        return "PromoCollectionItemDimensions(imageWidth=" + imageWidth + ", imageHeight=" + imageHeight + ", imageAspectRatio=" + imageAspectRatio + ')';
    }

    @Override
    public final int hashCode() {
        // Combines the fields in order with factor 31, counting null as 0. For width 4, height
        // null and ratio null the result is (4*31+0)*31+0 = 3844.
        int result = imageWidth == null ? 0 : imageWidth.hashCode();
        result = result * 31 + (imageHeight == null ? 0 : imageHeight.hashCode());
        result = result * 31 + (imageAspectRatio == null ? 0 : imageAspectRatio.hashCode());
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Exact-class check, then a null-safe comparison of each field, consistent with hashCode.
        if (!(other instanceof PromoCollectionItemDimensions)) {
            return false;
        }
        PromoCollectionItemDimensions promoCollectionItemDimensions = (PromoCollectionItemDimensions) other;
        if (!Intrinsics.areEqual(this.imageWidth, promoCollectionItemDimensions.imageWidth)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageHeight, promoCollectionItemDimensions.imageHeight)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageAspectRatio, promoCollectionItemDimensions.imageAspectRatio)) {
            return false;
        }
        return true;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The descriptor is named after this class and has three optional elements; their
            // order sets the indices used everywhere below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.PromoCollectionItemDimensions", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("imageWidth", true);
            pluginGeneratedSerialDescriptor.addElement("imageHeight", true);
            pluginGeneratedSerialDescriptor.addElement("imageAspectRatio", true);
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
            // Nullable serializers listed in the same index order as the descriptor.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public PromoCollectionItemDimensions deserialize(Decoder decoder) {
            int seen1;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor productDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(productDescriptor);
            Object localVariable0 = null;
            Object localVariable1 = null;
            Object localVariable2 = null;
            boolean all = true;
            // The presence mask; bit 1<<i is set each time element i is decoded.
            int index = 0;
            input.decodeSequentially();
            while (all) {
                int index2 = input.decodeElementIndex(productDescriptor);
                // -1 signals that the decoder has no more elements.
                if (index2 == -1) {
                    all = false;
                } else if (index2 == 0) {
                    localVariable0 = input.decodeNullableSerializableElement(productDescriptor, 0, IntSerializer.INSTANCE, localVariable0);
                    index |= 1;
                } else if (index2 == 1) {
                    localVariable1 = input.decodeNullableSerializableElement(productDescriptor, 1, IntSerializer.INSTANCE, localVariable1);
                    index |= 2;
                } else if (index2 == 2) {
                    localVariable2 = input.decodeNullableSerializableElement(productDescriptor, 2, StringSerializer.INSTANCE, localVariable2);
                    index |= 4;
                } else {
                    // Unknown element indices are rejected rather than skipped.
                    throw new UnknownFieldException(index2);
                }
            }
            seen1 = index;
            // The structure is closed before construction, so the object is only built once the
            // decoder has finished its input.
            input.endStructure(productDescriptor);
            return new PromoCollectionItemDimensions(seen1, (Integer) localVariable0, (Integer) localVariable1, (String) localVariable2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // An untyped value of the wrong class fails here with ClassCastException.
            serialize(encoder, (PromoCollectionItemDimensions) value);
        }

        public void serialize(Encoder encoder, PromoCollectionItemDimensions value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor productDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(productDescriptor);
            // Optional fields are written when set or when the format asks for defaults
            if (output.shouldEncodeElementDefault(productDescriptor, 0) || value.imageWidth != null) {
                output.encodeNullableSerializableElement(productDescriptor, 0, IntSerializer.INSTANCE, value.imageWidth);
            }
            if (output.shouldEncodeElementDefault(productDescriptor, 1) || value.imageHeight != null) {
                output.encodeNullableSerializableElement(productDescriptor, 1, IntSerializer.INSTANCE, value.imageHeight);
            }
            if (output.shouldEncodeElementDefault(productDescriptor, 2) || value.imageAspectRatio != null) {
                output.encodeNullableSerializableElement(productDescriptor, 2, StringSerializer.INSTANCE, value.imageAspectRatio);
            }
            // When every field is null and defaults are not encoded, the structure is empty.
            output.endStructure(productDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer<PromoCollectionItemDimensions> serializer() {
            // Returns the single shared instance; no new serializer is built per call.
            return $serializer.INSTANCE;
        }
    }
}
