/*
 * Maps a record holding one required string, token, to and from kotlinx.serialization formats. The
 * nested $serializer singleton owns a one-element descriptor. deserialize reads the token, sets
 * bit 1 in a mask and passes both to the only constructor, which throws a missing-field exception
 * when the bit is absent. serialize writes the token back at index 0, and equality and hashing use
 * the token alone.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

import util.EventValidator;

@Serializable
public final class DeviceToken {
    public static final Companion Companion = new Companion();
    public final String token;

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            // INSTANCE is set first because the descriptor built on the next line is given the
            // serializer instance.
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.DeviceToken", instance, 1);
            // Index 0, required. It is the only index deserialize accepts, so any other reported
            // index throws UnknownFieldException.
            pluginGeneratedSerialDescriptor.addElement("token", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final DeviceToken deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            beginStructure.decodeSequentially();
            boolean reading = true;
            // bitmask of the elements that were read
            int seen = 0;
            String token = null;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    token = beginStructure.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else {
                    reading = false;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            return new DeviceToken(seen, token);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface; a wrong argument type fails at the cast with
            // ClassCastException.
            serialize(encoder, (DeviceToken) obj);
        }

        /**
         * Writes the token unconditionally; only the encoder and the value itself are checked for
         * null.
         */
        public final void serialize(Encoder encoder, DeviceToken deviceToken) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(deviceToken, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            beginStructure.encodeStringElement(serialDescriptor, 0, deviceToken.token);
            beginStructure.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer; seen is the bitmask of decoded elements, the token is required.
    public DeviceToken(int seen, String token) {
        // Only bit 1 matters. For example, seen = 1 passes and the token is stored exactly as
        // decoded.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.token = token;
    }

    @Override
    public final String toString() {
        return EventValidator.completeToString(new StringBuilder("DeviceToken(token="), this.token, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceToken)) {
            return false;
        }
        // Intrinsics.areEqual accepts nulls, so two null tokens compare as equal instead of
        // throwing.
        return Intrinsics.areEqual(this.token, ((DeviceToken) obj).token);
    }

    @Override
    public final int hashCode() {
        // Hashes the token string directly, so this assumes the token is non-null. Objects that
        // are equal always share a hash, because both methods read only this field.
        return this.token.hashCode();
    }
}
