/*
 * Holds an optional token for a newsletter unsubscribe request and converts it to and from a
 * kotlinx.serialization structure with a single element named token. The nested $serializer builds
 * its descriptor once in a static block and decodes by looping over element indices. It records
 * what it found in a presence mask and passes that mask to the int-and-String constructor, which
 * leaves token null when bit 0 is clear. Companion.serializer returns the same singleton, and
 * equals, hashCode and toString depend on token alone.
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
public final class NewsletterUnsubscribeRequest {
    public static final Companion Companion = new Companion();
    public final String token;

    public static final class $serializer implements e0_2 {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The count 1 passed here agrees with the single m call and with the single serializer
            // returned by childSerializers; all three describe index 0, named token.
            f1_2 pluginDescriptor = new f1_2("nl.beltevia.news.models.NewsletterUnsubscribeRequest", serializer, 1);
            pluginDescriptor.m("token", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // Element 0 is wrapped with getNullable, so a null token is an accepted value on both
            // the read and the write path.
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
        public NewsletterUnsubscribeRequest deserialize(Decoder decoder) {
            a0.n(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            gk.a_2 beginStructure = new gk.a_2(decoder.beginStructure(serialDesc));
            beginStructure.u();
            String token = null;
            boolean reading = true;
            int i = 0;
            // Reads element indices from t until it returns -1. Index 0 fills token and sets bit
            // 0, and any other index throws l_2.
            while (reading) {
                int k = beginStructure.t(serialDesc);
                if (k == -1) {
                    reading = false;
                } else if (k != 0) {
                    throw new l_2(k);
                } else {
                    // The current token is passed back in. If index 0 arrives twice, the later
                    // read replaces the earlier one and bit 0 stays set.
                    token = (String) beginStructure.x(serialDesc, 0, StringSerializer.INSTANCE, token);
                    i |= 1;
                }
            }
            // The structure is closed before the constructor runs, so an object is built only
            // after a(serialDesc) has returned for the whole input.
            beginStructure.a(serialDesc);
            return new NewsletterUnsubscribeRequest(i, token);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (NewsletterUnsubscribeRequest) obj);
        }

        public void serialize(Encoder encoder, NewsletterUnsubscribeRequest newsletterUnsubscribeRequest) {
            a0.n(encoder, "encoder");
            a0.n(newsletterUnsubscribeRequest, "value");
            SerialDescriptor serialDesc = descriptor;
            gk.b_2 beginStructure2 = new r3.f_2(encoder.beginStructure(serialDesc));
            // A null token is left out of the output unless s returns true for this descriptor. A
            // non-null token is always written at index 0.
            if (beginStructure2.s(serialDesc) || newsletterUnsubscribeRequest.token != null) {
                beginStructure2.l(serialDesc, 0, StringSerializer.INSTANCE, newsletterUnsubscribeRequest.token);
            }
            beginStructure2.a(serialDesc);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Bit 0 of i marks the token as present in the decoded input.
    public NewsletterUnsubscribeRequest(int i, String token) {
        if ((i & 0) != 0) {
            c0_2.l0(i, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        } else if ((i & 1) == 0) {
            // With bit 0 clear the token argument is ignored. For example, decoding an input with
            // no elements gives i = 0 and a null token.
            this.token = null;
        } else {
            this.token = token;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewsletterUnsubscribeRequest)) {
            return false;
        }
        return a0.d(this.token, ((NewsletterUnsubscribeRequest) obj).token);
    }

    @Override
    public final int hashCode() {
        String token = this.token;
        // A null token hashes to 0. Otherwise the result is the String hash of the token.
        if (token == null) {
            return 0;
        }
        return token.hashCode();
    }

    @Override
    public final String toString() {
        return "NewsletterUnsubscribeRequest(token=" + this.token + ')';
    }
}
