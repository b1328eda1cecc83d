/*
 * Holds four optional strings of a token session (access token, expiry, token type and profile
 * type) and converts them to and from kotlinx.serialization encoders under snake_case element
 * names. deserialize reads elements in any order into locals plus a seen bitmask. The constructor
 * keeps each argument only when its bit is set and otherwise stores null. serialize writes each
 * element only when it is non-null or the s check on the descriptor returns true, so an all-null
 * session writes no elements unless that check passes. equals and hashCode cover all four strings,
 * with null handled as its own value.
 */
package nl.beltevia.news.models;

import ek.g_2;
import ek.l_2;

import app.callbacks.e0_2;
import app.callbacks.f1_2;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import sj.c0_2;

import util.EventValidator;

import vi.a0;

@g_2
public final class NPOidSession {
    public static final Companion Companion = new Companion();

    public final String accessToken;

    /**
     * expiresIn is held and serialized as a String, not as a number.
     */
    public final String expiresIn;

    public final String tokenType;

    public final String profileType;

    public static final class $serializer implements e0_2 {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer stringSerializer = StringSerializer.INSTANCE;
            // All four entries are wrapped in BuiltinSerializersKt.getNullable, matching fields that may be null.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (NPOidSession) obj);
        }

        static {
            // INSTANCE is assigned before the descriptor is built because the descriptor is
            // constructed with that instance.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Element names are snake_case while the fields are camelCase; indices 0 to 3 map to
            // accessToken, expiresIn, tokenType and profileType in that order. All four are
            // flagged true, as optional.
            f1_2 plugin_generated_serial_descriptor = new f1_2("nl.beltevia.news.models.NPOidSession", serializer, 4);
            plugin_generated_serial_descriptor.m("access_token", true);
            plugin_generated_serial_descriptor.m("expires_in", true);
            plugin_generated_serial_descriptor.m("token_type", true);
            plugin_generated_serial_descriptor.m("profile_type", true);
            descriptor = plugin_generated_serial_descriptor;
        }

        private $serializer() {
        }

        /**
         * Each of the four elements gets the same guard, in index order, and uses StringSerializer
         * directly rather than a $childSerializers array, which this class does not declare.
         */
        public final void serialize(Encoder encoder, NPOidSession value) {
            a0.n(encoder, "encoder");
            a0.n(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            gk.b_2 compositeEncoder = new r3.f_2(encoder.beginStructure(serialDescriptor));
            if (compositeEncoder.s(serialDescriptor) || value.accessToken != null) {
                compositeEncoder.l(serialDescriptor, 0, StringSerializer.INSTANCE, value.accessToken);
            }
            if (compositeEncoder.s(serialDescriptor) || value.expiresIn != null) {
                compositeEncoder.l(serialDescriptor, 1, StringSerializer.INSTANCE, value.expiresIn);
            }
            if (compositeEncoder.s(serialDescriptor) || value.tokenType != null) {
                compositeEncoder.l(serialDescriptor, 2, StringSerializer.INSTANCE, value.tokenType);
            }
            if (compositeEncoder.s(serialDescriptor) || value.profileType != null) {
                compositeEncoder.l(serialDescriptor, 3, StringSerializer.INSTANCE, value.profileType);
            }
            compositeEncoder.a(serialDescriptor);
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
        public final NPOidSession deserialize(Decoder decoder) {
            a0.n(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            gk.a_2 compositeDecoder = new gk.a_2(decoder.beginStructure(serialDescriptor));
            // Every local starts at null, so an element that never appears stays null and its seen
            // bit stays clear.
            compositeDecoder.u();
            String accessToken = null;
            String expiresIn = null;
            String tokenType = null;
            String profileType = null;
            boolean decoding = true;
            int seen = 0;
            // An if chain replaces the switch used in the other models but keeps the same rule: -1
            // ends the loop, 0 to 3 each read one nullable string and set bit 1 << index, and
            // anything else throws l_2.
            while (decoding) {
                int index = compositeDecoder.t(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    accessToken = (String) compositeDecoder.x(serialDescriptor, 0, StringSerializer.INSTANCE, accessToken);
                    seen |= 1;
                } else if (index == 1) {
                    expiresIn = (String) compositeDecoder.x(serialDescriptor, 1, StringSerializer.INSTANCE, expiresIn);
                    seen |= 2;
                } else if (index == 2) {
                    tokenType = (String) compositeDecoder.x(serialDescriptor, 2, StringSerializer.INSTANCE, tokenType);
                    seen |= 4;
                } else {
                    if (index != 3) {
                        throw new l_2(index);
                    }
                    profileType = (String) compositeDecoder.x(serialDescriptor, 3, StringSerializer.INSTANCE, profileType);
                    seen |= 8;
                }
            }
            compositeDecoder.a(serialDescriptor);
            return new NPOidSession(seen, accessToken, expiresIn, tokenType, profileType);
        }
    }

    public NPOidSession(int seen, String accessToken, String expiresIn, String tokenType, String profileType) {
        // No element is required, so the mask is 0 and any seen value passes this check.
        if ((seen & 0) != 0) {
            c0_2.l0(seen, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // The bits are accessToken 1, expiresIn 2, tokenType 4, profileType 8. For example, seen =
        // 5 keeps accessToken and tokenType and stores null in the other two even if non-null
        // arguments were passed.
        if ((seen & 1) == 0) {
            this.accessToken = null;
        } else {
            this.accessToken = accessToken;
        }
        if ((seen & 2) == 0) {
            this.expiresIn = null;
        } else {
            this.expiresIn = expiresIn;
        }
        if ((seen & 4) == 0) {
            this.tokenType = null;
        } else {
            this.tokenType = tokenType;
        }
        if ((seen & 8) == 0) {
            this.profileType = null;
        } else {
            this.profileType = profileType;
        }
    }

    @Override
    public final String toString() {
        return EventValidator.endWithString(new StringBuilder("NPOidSession(accessToken=").append(this.accessToken).append(", expiresIn=").append(this.expiresIn)
                .append(", tokenType=").append(this.tokenType).append(", profileType="), this.profileType, ')');
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NPOidSession)) {
            return false;
        }
        NPOidSession session = (NPOidSession) other;
        // All four strings are compared through a0.d, so two sessions match only when every field
        // pairs up, including nulls.
        if (!a0.d(this.accessToken, session.accessToken) || !a0.d(this.expiresIn, session.expiresIn) || !a0.d(this.tokenType, session.tokenType) || !a0.d(this.profileType, session.profileType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier chain ((h(accessToken)*31 + h(expiresIn))*31 + h(tokenType))*31 +
        // h(profileType), with 0 for each null, so an all-null session hashes to 0.
        String str = this.accessToken;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.expiresIn;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.tokenType;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.profileType;
        return hashCode3 + (str4 != null ? str4.hashCode() : 0);
    }

    public static final class Companion {
        /**
         * Returns the single $serializer created in its static block, so every caller shares one
         * descriptor.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
