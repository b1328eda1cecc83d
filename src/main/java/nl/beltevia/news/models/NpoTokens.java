/*
 * Holds an optional access token and converts it to and from a kotlinx.serialization structure
 * with one element, whose serial name is access_token rather than the Java field name. On decode,
 * the nested $serializer loops over element indices, records in bit 0 of a mask whether the token
 * was read, and passes that mask to the int-and-String constructor. The single-String constructor
 * is for building a value in code and stores its argument with no mask. equals, hashCode and
 * toString depend on accessToken alone.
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

import vi.a0;

@g_2
public final class NpoTokens {
    public static final Companion Companion = new Companion();
    public final String accessToken;

    public static final class $serializer implements e0_2 {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            f1_2 pluginDescriptor = new f1_2("nl.beltevia.news.models.NpoTokens", serializer, 1);
            // The input key is access_token, so renaming the Java field does not change the
            // encoded form; only this string does.
            pluginDescriptor.m("access_token", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // A single nullable string serializer, matching the element count 1 given to f1_2.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public NpoTokens deserialize(Decoder decoder) {
            a0.n(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            gk.a_2 beginStructure = new gk.a_2(decoder.beginStructure(serialDesc));
            beginStructure.u();
            String accessToken = null;
            boolean reading = true;
            int i = 0;
            // The loop ends when t returns -1. Index 0 sets accessToken and bit 0, and any other
            // index throws l_2. A repeated index 0 overwrites the earlier value.
            while (reading) {
                int k = beginStructure.t(serialDesc);
                if (k == -1) {
                    reading = false;
                } else if (k != 0) {
                    throw new l_2(k);
                } else {
                    accessToken = (String) beginStructure.x(serialDesc, 0, StringSerializer.INSTANCE, accessToken);
                    i |= 1;
                }
            }
            // The structure is closed before the constructor runs, so no instance is built from
            // input whose end was not reached.
            beginStructure.a(serialDesc);
            return new NpoTokens(i, accessToken);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (NpoTokens) obj);
        }

        public void serialize(Encoder encoder, NpoTokens npoTokens) {
            a0.n(encoder, "encoder");
            a0.n(npoTokens, "value");
            SerialDescriptor serialDesc = descriptor;
            gk.b_2 beginStructure2 = new r3.f_2(encoder.beginStructure(serialDesc));
            // A null token is omitted unless s returns true for the descriptor. A non-null token
            // is always written at index 0.
            if (beginStructure2.s(serialDesc) || npoTokens.accessToken != null) {
                beginStructure2.l(serialDesc, 0, StringSerializer.INSTANCE, npoTokens.accessToken);
            }
            beginStructure2.a(serialDesc);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Bit 0 of i marks the access token as present in the decoded input.
    public NpoTokens(int i, String accessToken) {
        if ((i & 0) != 0) {
            c0_2.l0(i, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        } else if ((i & 1) == 0) {
            // When bit 0 is clear, the passed value is ignored and accessToken becomes null, as
            // for an input with no elements.
            this.accessToken = null;
        } else {
            this.accessToken = accessToken;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NpoTokens)) {
            return false;
        }
        return a0.d(this.accessToken, ((NpoTokens) obj).accessToken);
    }

    @Override
    public final int hashCode() {
        String accessToken = this.accessToken;
        // A null token hashes to 0. Otherwise the result is the String hash of the token.
        if (accessToken == null) {
            return 0;
        }
        return accessToken.hashCode();
    }

    @Override
    public final String toString() {
        return "NpoTokens(accessToken=" + this.accessToken + ')';
    }

    /**
     * Stores the argument as given, including null, with no presence mask involved.
     */
    public NpoTokens(String accessToken) {
        this.accessToken = accessToken;
    }
}
