/*
 * Maps a settings record of five required booleans and an optional, nullable locale string to and
 * from kotlinx.serialization formats. The nested $serializer singleton owns a six-element
 * descriptor whose indices are shared by deserialize and serialize. Decoding gathers values into
 * locals, tracks them in a six-bit mask and hands both to the mask constructor. That constructor
 * demands the five boolean bits and sets locale to null when bit 32 is absent. Encoding writes
 * every boolean but writes locale only when it is non-null or the encoder asks for defaults, and
 * equality and hashing cover all six fields.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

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
public final class DeviceSettings {
    public static final Companion Companion = new Companion();
    public final boolean breaking;
    public final String locale;
    public final boolean personalized;
    public final boolean region;
    public final boolean sport;
    public final boolean topics;

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The element count of 6 must match the six addElement calls that follow.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.DeviceSettings", instance, 6);
            // Descriptor order, not field declaration order, defines the indices: breaking 0,
            // sport 1, region 2, topics 3, personalized 4, locale 5. Only locale is flagged
            // optional, which is what lets decoding accept input without it.
            pluginGeneratedSerialDescriptor.addElement("breaking", false);
            pluginGeneratedSerialDescriptor.addElement("sport", false);
            pluginGeneratedSerialDescriptor.addElement("region", false);
            pluginGeneratedSerialDescriptor.addElement("topics", false);
            pluginGeneratedSerialDescriptor.addElement("personalized", false);
            pluginGeneratedSerialDescriptor.addElement("locale", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            // Lists serializers in index order. The last entry wraps StringSerializer as nullable,
            // so locale can be decoded or encoded as an explicit null.
            return new KSerializer[]{booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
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
        public final DeviceSettings deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            beginStructure.decodeSequentially();
            boolean breaking = false;
            String locale = null;
            // bitmask of the elements that were read
            int seen = 0;
            boolean sport = false;
            boolean region = false;
            boolean topics = false;
            boolean personalized = false;
            boolean reading = true;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        seen |= 1;
                        breaking = beginStructure.decodeBooleanElement(serialDescriptor, 0);
                        break;
                    case 1:
                        seen |= 2;
                        sport = beginStructure.decodeBooleanElement(serialDescriptor, 1);
                        break;
                    case 2:
                        seen |= 4;
                        region = beginStructure.decodeBooleanElement(serialDescriptor, 2);
                        break;
                    case 3:
                        seen |= 8;
                        topics = beginStructure.decodeBooleanElement(serialDescriptor, 3);
                        break;
                    case 4:
                        seen |= 16;
                        personalized = beginStructure.decodeBooleanElement(serialDescriptor, 4);
                        break;
                    case 5:
                        // The current locale is passed as the previous value. Bit 32 is set even
                        // when the decoded value is null, so an explicit null counts as present.
                        locale = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, locale);
                        seen |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            return new DeviceSettings(seen, breaking, sport, region, topics, personalized, locale);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (DeviceSettings) obj);
        }

        public final void serialize(Encoder encoder, DeviceSettings deviceSettings) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(deviceSettings, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            beginStructure.encodeBooleanElement(serialDescriptor, 0, deviceSettings.breaking);
            beginStructure.encodeBooleanElement(serialDescriptor, 1, deviceSettings.sport);
            beginStructure.encodeBooleanElement(serialDescriptor, 2, deviceSettings.region);
            beginStructure.encodeBooleanElement(serialDescriptor, 3, deviceSettings.topics);
            beginStructure.encodeBooleanElement(serialDescriptor, 4, deviceSettings.personalized);
            // locale is optional and only written when set or when defaults are encoded
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || deviceSettings.locale != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, deviceSettings.locale);
            }
            beginStructure.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer; seen is the bitmask of decoded elements, the first five are required.
    public DeviceSettings(int seen, boolean breaking, boolean sport, boolean region, boolean topics, boolean personalized, String locale) {
        // The mask 31 covers indices 0 through 4. For example, seen = 47 (every element except
        // personalized) gives 47 & 31 = 15, so a missing-field exception is thrown and nothing is
        // assigned.
        if (31 != (seen & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.breaking = breaking;
        this.sport = sport;
        this.region = region;
        this.topics = topics;
        this.personalized = personalized;
        // A clear bit 32 means locale never appeared, so the field takes null instead of whatever
        // the local held.
        if ((seen & 32) == 0) {
            this.locale = null;
        } else {
            this.locale = locale;
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DeviceSettings(breaking=");
        sb.append(this.breaking);
        sb.append(", sport=");
        sb.append(this.sport);
        sb.append(", region=");
        sb.append(this.region);
        sb.append(", topics=");
        sb.append(this.topics);
        sb.append(", personalized=");
        sb.append(this.personalized);
        sb.append(", locale=");
        return EventValidator.completeToString(sb, this.locale, ')');
    }

    /**
     * Full public constructor. locale may be null, and the other five arguments are primitives, so
     * no argument checks are needed.
     */
    public DeviceSettings(boolean breaking, boolean sport, boolean region, boolean topics, boolean personalized, String locale) {
        this.breaking = breaking;
        this.sport = sport;
        this.region = region;
        this.topics = topics;
        this.personalized = personalized;
        this.locale = locale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceSettings)) {
            return false;
        }
        DeviceSettings deviceSettings = (DeviceSettings) obj;
        // Booleans compare directly; locale goes through Intrinsics.areEqual, so two null locales
        // are equal.
        return this.breaking == deviceSettings.breaking && this.sport == deviceSettings.sport && this.region == deviceSettings.region && this.topics == deviceSettings.topics && this.personalized == deviceSettings.personalized && Intrinsics.areEqual(this.locale, deviceSettings.locale);
    }

    @Override
    public final int hashCode() {
        // Each boolean contributes 1231 for true or 1237 for false, the same values as
        // Boolean.hashCode. These are folded with multiplier 31 in the order breaking, sport,
        // region, topics, personalized, wrapping on overflow. The personalized term is written
        // negated but yields the same mapping, and the sum is multiplied by 31 once more before
        // locale is added.
        int result = (((((this.breaking ? 1231 : 1237) * 31 + (this.sport ? 1231 : 1237)) * 31 + (this.region ? 1231 : 1237)) * 31
                + (this.topics ? 1231 : 1237)) * 31 + (!this.personalized ? 1237 : 1231)) * 31;
        String locale = this.locale;
        // A null locale contributes 0 to the hash.
        return result + (locale == null ? 0 : locale.hashCode());
    }

    /**
     * Convenience constructor that leaves locale null by delegating to the full constructor.
     */
    public DeviceSettings(boolean breaking, boolean sport, boolean region, boolean topics, boolean personalized) {
        this(breaking, sport, region, topics, personalized, null);
    }
}
