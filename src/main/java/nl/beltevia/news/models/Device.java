/*
 * Maps a device record with two required strings, deviceName and firebaseToken, to and from
 * kotlinx.serialization formats. The nested $serializer singleton holds a two-element descriptor,
 * and its indices 0 and 1 drive both encoding and decoding; Companion.serializer returns that
 * singleton. Decoding gathers the fields into locals and records which ones arrived in a bitmask.
 * It passes the mask to the int-first constructor, which rejects input that lacks either field.
 * Equality and hashing compare both strings.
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
public final class Device {
    public static final Companion Companion = new Companion();
    public final String deviceName;
    public final String firebaseToken;

    /**
     * Stateless singleton. INSTANCE is assigned before the descriptor is built because the
     * descriptor constructor takes the serializer itself.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.Device", instance, 2);
            // Element order fixes the indices used in deserialize and serialize: deviceName is 0
            // and firebaseToken is 1. Reordering these calls without changing those indices would
            // swap the fields, and the false flag marks each element as required.
            pluginGeneratedSerialDescriptor.addElement("deviceName", false);
            pluginGeneratedSerialDescriptor.addElement("firebaseToken", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Returns one serializer per descriptor element, in index order; both elements are
            // plain strings.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer};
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
        public final Device deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            beginStructure.decodeSequentially();
            boolean reading = true;
            String deviceName = null;
            String firebaseToken = null;
            // bitmask of the elements that were read
            int seen = 0;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    firebaseToken = beginStructure.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else {
                    deviceName = beginStructure.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            return new Device(seen, deviceName, firebaseToken);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (Device) obj);
        }

        /**
         * Writes both elements unconditionally, in index order; only the encoder and the value
         * itself are checked for null.
         */
        public final void serialize(Encoder encoder, Device device) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(device, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            beginStructure.encodeStringElement(serialDescriptor, 0, device.deviceName);
            beginStructure.encodeStringElement(serialDescriptor, 1, device.firebaseToken);
            beginStructure.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer; seen is the bitmask of decoded elements, both are required.
    public Device(int seen, String deviceName, String firebaseToken) {
        // Both bits must be set. With seen = 2 from input that lacks deviceName, 2 & 3 = 2, so a
        // missing-field exception built from the descriptor is thrown before any field is
        // assigned.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.deviceName = deviceName;
        this.firebaseToken = firebaseToken;
    }

    @Override
    public final String toString() {
        return EventValidator.completeToString(new StringBuilder("Device(deviceName=").append(this.deviceName).append(", firebaseToken="), this.firebaseToken, ')');
    }

    /**
     * Public constructor for callers; Intrinsics rejects a null argument before anything is
     * stored.
     */
    public Device(String deviceName, String firebaseToken) {
        Intrinsics.checkNotNullParameter(deviceName, "deviceName");
        Intrinsics.checkNotNullParameter(firebaseToken, "firebaseToken");
        this.deviceName = deviceName;
        this.firebaseToken = firebaseToken;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Device)) {
            return false;
        }
        Device device = (Device) obj;
        // Intrinsics.areEqual accepts null on either side, so the comparison itself never
        // dereferences a field.
        return Intrinsics.areEqual(this.deviceName, device.deviceName) && Intrinsics.areEqual(this.firebaseToken, device.firebaseToken);
    }

    @Override
    public final int hashCode() {
        // Computes 31 * deviceName.hashCode() + firebaseToken.hashCode(), and int overflow simply
        // wraps. Both fields are dereferenced, so this relies on neither being null.
        return this.firebaseToken.hashCode() + (this.deviceName.hashCode() * 31);
    }
}
