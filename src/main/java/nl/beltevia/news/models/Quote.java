/*
 * Defines an immutable quote component with seven fields that kotlinx.serialization reads and
 * writes through the nested $serializer. Decoding walks element indices from the descriptor,
 * records each element found as one bit in a mask, and hands the mask to the constructor, which
 * rejects input lacking type or text and sets absent optional fields to null. Encoding always
 * writes the two required elements, and writes the optional ones when they are non-null or when
 * the encoder asks for defaults. The shared fieldSerializers array and the descriptor built in the
 * static block fix the element order that both directions rely on.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.builtins.BuiltinSerializersKt;


import components.ComponentTypes;




import util.EventValidator;

import checks.Assertions;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.BooleanSerializer;
import app.callbacks.ListSerializer;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class Quote extends Component {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by descriptor element position (0 id through 6 from); only positions 1 to 3 hold
     * serializers here, and childSerializers, deserialize and serialize read those three while
     * building the String and Boolean serializers directly.
     */
    public static final KSerializer[] fieldSerializers = {null, ComponentTypes.Companion.serializer(),
            new ListSerializer(Component.Companion.serializer(), 0), new ListSerializer(StringSerializer.INSTANCE, 0),
            null, null, null};

    public final String id;
    public final ComponentTypes type;
    public final List alternate;
    public final List subjects;
    public final Boolean showAnyway;
    public final String text;
    public final String from;

    // Each bit of seen marks a field that was present; type and text (34) are required.
    public Quote(int seen, Boolean showAnyway, String id, String text, String from, List alternate, List subjects, ComponentTypes type) {
        // Element i sets bit 1 << i, so id=1, type=2, alternate=4, subjects=8, showAnyway=16,
        // text=32, from=64. For example, seen=35 gives 35 & 34 = 34 and passes, while seen=3 gives
        // 2 and reports the missing fields using the descriptor.
        if (34 != (seen & 34)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 34, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        super();
        // An optional field that never appeared in the input is stored as null, whatever value was
        // passed in its parameter slot.
        if ((seen & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }

        // Type and text need no bit test because the mask check above already guarantees that both
        // were seen.
        this.type = type;
        if ((seen & 4) == 0) {
            this.alternate = null;
        } else {
            this.alternate = alternate;
        }

        if ((seen & 8) == 0) {
            this.subjects = null;
        } else {
            this.subjects = subjects;
        }

        if ((seen & 16) == 0) {
            this.showAnyway = null;
        } else {
            this.showAnyway = showAnyway;
        }

        this.text = text;
        if ((seen & 64) == 0) {
            this.from = null;
        } else {
            this.from = from;
        }
    }

    /**
     * These overrides expose the stored fields unchanged, so a missing optional element reads back
     * as null.
     */
    @Override
    public final List getAlternate() {
        return this.alternate;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final Boolean getShowAnyway() {
        return this.showAnyway;
    }

    @Override
    public final List getSubjects() {
        return this.subjects;
    }

    @Override
    public final ComponentTypes getType() {
        return this.type;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 after each step and using 0 for
        // a null field. Type and text go to EventValidator helpers together with the running value
        // and 31, and from is added last without a final multiply.
        String id = this.id;
        int result = (id == null ? 0 : id.hashCode()) * 31;
        result = EventValidator.combine(this.type, result, 31);
        List alternate = this.alternate;
        result = (result + (alternate == null ? 0 : alternate.hashCode())) * 31;
        List subjects = this.subjects;
        result = (result + (subjects == null ? 0 : subjects.hashCode())) * 31;
        Boolean showAnyway = this.showAnyway;
        result = (result + (showAnyway == null ? 0 : showAnyway.hashCode())) * 31;
        result = EventValidator.combineString(this.text, result, 31);
        String from = this.from;
        return result + (from != null ? from.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists all seven fields in declaration order, and from and the closing parenthesis are
        // passed to an EventValidator helper.
        return EventValidator.appendAndClose(new StringBuilder("Quote(id=").append(this.id).append(", type=").append(this.type)
                .append(", alternate=").append(this.alternate).append(", subjects=").append(this.subjects)
                .append(", showAnyway=").append(this.showAnyway).append(", text=").append(this.text)
                .append(", from="), this.from, ')');
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Quote)) {
            return false;
        } else {
            Quote other = (Quote) o;
            if (!Assertions.areEqual(this.id, other.id)) {
                return false;
            } else if (this.type != other.type) {
                return false;
            } else if (!Assertions.areEqual(this.alternate, other.alternate)) {
                return false;
            } else if (!Assertions.areEqual(this.subjects, other.subjects)) {
                return false;
            } else if (!Assertions.areEqual(this.showAnyway, other.showAnyway)) {
                return false;
            } else if (!Assertions.areEqual(this.text, other.text)) {
                return false;
            } else {
                return Assertions.areEqual(this.from, other.from);
            }
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] fieldSerializers = Quote.fieldSerializers;
            // The length 7 must match the element count given to the descriptor, because entries
            // are looked up by element index.
            KSerializer[] serializers = new KSerializer[7];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One entry per element in descriptor order. Type (1) and text (5) are used as is,
            // while the optional elements go through BuiltinSerializersKt.getNullable.
            serializers[0] = BuiltinSerializersKt.getNullable(stringSerializer);
            // Type and text are not wrapped with getNullable, which matches their required flag in
            // the descriptor and their non-null reads in deserialize.
            serializers[1] = fieldSerializers[1];
            serializers[2] = BuiltinSerializersKt.getNullable(fieldSerializers[2]);
            serializers[3] = BuiltinSerializersKt.getNullable(fieldSerializers[3]);
            serializers[4] = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
            serializers[5] = stringSerializer;
            serializers[6] = BuiltinSerializersKt.getNullable(stringSerializer);
            return serializers;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (Quote) o);
        }

        @Override
        public final Quote deserialize(Decoder decoder) {
            Assertions.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] fieldSerializers = Quote.fieldSerializers;
            // The call's result is not used, and decoding always goes through the index loop
            // below.
            input.decodeSequentially();
            // Each local keeps null until its element is decoded, and the constructor later
            // ignores any local whose bit is not set in seen.
            String id = null;
            List subjects = null;
            String from = null;
            Boolean showAnyway = null;
            List alternate = null;
            String text = null;
            ComponentTypes type = null;
            int seen = 0;
            boolean reading = true;

            while (reading) {
                // A return of -1 ends the loop. Indices 0 to 6 map to the element order declared
                // in the static block, and any other index throws UnknownFieldException.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The current value is passed as the previous value, so an element that
                        // appears twice is decoded again with the earlier result available to the
                        // decoder.
                        id = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
                        seen |= 1;
                        break;
                    case 1:
                        type = (ComponentTypes) input.decodeSerializableElement(descriptor, 1, fieldSerializers[1], type);
                        seen |= 2;
                        break;
                    case 2:
                        alternate = (List) input.decodeNullableSerializableElement(descriptor, 2, fieldSerializers[2], alternate);
                        seen |= 4;
                        break;
                    case 3:
                        subjects = (List) input.decodeNullableSerializableElement(descriptor, 3, fieldSerializers[3], subjects);
                        seen |= 8;
                        break;
                    case 4:
                        showAnyway = (Boolean) input.decodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, showAnyway);
                        seen |= 16;
                        break;
                    case 5:
                        // Text is read as a plain string element, so it is never null once its bit
                        // is set.
                        text = input.decodeStringElement(descriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        from = (String) input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, from);
                        seen |= 64;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(descriptor);
            // Validation of required fields is left to the constructor, which throws when bit 2 or
            // 32 is missing from seen.
            return new Quote(seen, showAnyway, id, text, from, alternate, subjects, type);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Rejects a null encoder or value, then writes elements in index order between
         * beginStructure and endStructure.
         */
        public final void serialize(Encoder encoder, Quote value) {
            Assertions.checkNotNullParameter(encoder, "encoder");
            Assertions.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Optional fields are written only when set or when defaults must be encoded.
            boolean encodeId = output.shouldEncodeElementDefault(descriptor, 0);
            String id = value.id;
            if (encodeId || id != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
            }
            KSerializer[] fieldSerializers = Quote.fieldSerializers;
            KSerializer typeSerializer = fieldSerializers[1];
            // The writer variable refers to the same encoder as output, so writes through either
            // name go to one structure.
            CompositeEncoder writer = output;
            // Type is always written with the serializer from fieldSerializers, even when its
            // value is null.
            writer.encodeSerializableElement(descriptor, 1, typeSerializer, value.type);
            boolean encodeAlternate = output.shouldEncodeElementDefault(descriptor, 2);
            List alternate = value.alternate;
            if (encodeAlternate || alternate != null) {
                output.encodeNullableSerializableElement(descriptor, 2, fieldSerializers[2], alternate);
            }
            boolean encodeSubjects = output.shouldEncodeElementDefault(descriptor, 3);
            List subjects = value.subjects;
            if (encodeSubjects || subjects != null) {
                output.encodeNullableSerializableElement(descriptor, 3, fieldSerializers[3], subjects);
            }
            boolean encodeShowAnyway = output.shouldEncodeElementDefault(descriptor, 4);
            Boolean showAnyway = value.showAnyway;
            if (encodeShowAnyway || showAnyway != null) {
                output.encodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, showAnyway);
            }
            // Text is always written, because the descriptor marks it as required.
            writer.encodeStringElement(descriptor, 5, value.text);
            boolean encodeFrom = output.shouldEncodeElementDefault(descriptor, 6);
            String from = value.from;
            if (encodeFrom || from != null) {
                output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, from);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Quote has no type parameters, so an empty serializer array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // INSTANCE is created first because the descriptor built next takes the serializer as
            // an argument.
            INSTANCE = new $serializer();
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.Quote", INSTANCE, 7);
            // The boolean flag marks an element as optional. Only type and text are required,
            // which matches the mask 34 in the constructor, and the order of these calls fixes the
            // indices 0 to 6.
            generatedDescriptor.addElement("id", true);
            generatedDescriptor.addElement("type", false);
            generatedDescriptor.addElement("alternate", true);
            generatedDescriptor.addElement("subjects", true);
            generatedDescriptor.addElement("showAnyway", true);
            generatedDescriptor.addElement("text", false);
            generatedDescriptor.addElement("from", true);
            descriptor = generatedDescriptor;
        }
    }

    public static final class Companion {
        /**
         * Returns the single $serializer instance that the static block creates.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
