/*
 * Holds one component record with an optional id, alternate list, subject list, showAnyway flag
 * and title, plus a required type and url, and supplies the kotlinx.serialization code that reads
 * and writes it. The nested $serializer describes seven elements in a fixed order. deserialize
 * reads the elements in whatever order the decoder yields them and records each one seen as a bit
 * in a mask. It hands that mask to the constructor, which rejects a record missing a required
 * element and stores null for any optional one not seen. serialize writes the same elements back
 * by index, skipping null optionals unless the format asks for defaults, and equals, hashCode and
 * toString cover all seven fields.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.BooleanSerializer;
import app.callbacks.ListSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import util.EventValidator;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;





import components.ComponentTypes;

import checks.Assertions;

@Serializable
public final class Localfocus extends Component {

    /**
     * Shared entry point through which other code obtains the single $serializer instance.
     */
    public static final Companion Companion = new Companion();
    /**
     * Per-element serializers indexed like the descriptor. Only slots 1, 2 and 3 are read, by
     * childSerializers, serialize and deserialize. The null slots belong to elements whose
     * serializers are named directly where they are used.
     */
    public static final KSerializer[] $childSerializers = {null, ComponentTypes.Companion.serializer(),
            new ListSerializer(Component.Companion.serializer(), 0), new ListSerializer(StringSerializer.INSTANCE, 0),
            null, null, null};
    /**
     * Each optional field below is null whenever its element was absent at decode time. type and
     * url are required and always take whatever the decoder produced.
     */
    public final String id;
    public final ComponentTypes type;
    public final List alternate;
    public final List subjects;
    public final Boolean showAnyway;
    public final String url;
    public final String title;

    /**
     * Stateless singleton implementing the generated serializer contract for Localfocus; every
     * caller shares INSTANCE and the static descriptor.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = INSTANCE;
            // The element count of 7 and the addElement order below fix indexes 0 to 6.
            // childSerializers, deserialize, serialize and the constructor's bit mask all rely on
            // those indexes. The boolean marks an element as optional, so only type and url are
            // required.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.Localfocus", serializer, 7);
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("type", false);
            pluginGeneratedSerialDescriptor.addElement("alternate", true);
            pluginGeneratedSerialDescriptor.addElement("subjects", true);
            pluginGeneratedSerialDescriptor.addElement("showAnyway", true);
            pluginGeneratedSerialDescriptor.addElement("url", false);
            pluginGeneratedSerialDescriptor.addElement("title", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = Localfocus.$childSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Entries must follow descriptor order. type and url are the only entries not passed
            // through BuiltinSerializersKt.getNullable, matching the two required elements.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), serializers[1], BuiltinSerializersKt.getNullable(serializers[2]), BuiltinSerializersKt.getNullable(serializers[3]), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Localfocus has no type parameters, so no serializers are supplied for them.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final Localfocus deserialize(Decoder decoder) {
            Assertions.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = Localfocus.$childSerializers;
            beginStructure.decodeSequentially();
            String title = null;
            Boolean showAnyway = null;
            List subjects = null;
            List alternate = null;
            ComponentTypes type = null;
            String url = null;
            String id = null;
            // Loop state: mask gets the bit 1 << index for each element read, so id sets 1, type
            // 2, url 32 and title 64.
            boolean reading = true;
            int mask = 0;
            while (reading) {
                // The decoder chooses the order of elements, and -1 is the library's
                // end-of-structure signal. An element seen twice overwrites the earlier value.
                int index = beginStructure.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, id);
                        mask |= 1;
                        break;
                    case 1:
                        type = (ComponentTypes) beginStructure.decodeSerializableElement(serialDescriptor, 1, serializers[1], type);
                        mask |= 2;
                        break;
                    case 2:
                        alternate = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, serializers[2], alternate);
                        mask |= 4;
                        break;
                    case 3:
                        subjects = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, serializers[3], subjects);
                        mask |= 8;
                        break;
                    case 4:
                        showAnyway = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, showAnyway);
                        mask |= 16;
                        break;
                    case 5:
                        // url is required and non-nullable, so it is read as a plain string rather
                        // than through a nullable serializer.
                        url = beginStructure.decodeStringElement(serialDescriptor, 5);
                        mask |= 32;
                        break;
                    case 6:
                        title = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, title);
                        mask |= 64;
                        break;
                    default:
                        // Any index outside 0 to 6 means the decoder and the descriptor disagree,
                        // so decoding stops with an exception.
                        throw new UnknownFieldException(index);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // The arguments follow the constructor's own parameter order, which differs from field
            // order. Misaligning them would silently swap values of the same type, such as id, url
            // and title.
            return new Localfocus(mask, showAnyway, id, url, title, alternate, subjects, type);
        }

        public final void serialize(Encoder encoder, Localfocus value) {
            Assertions.checkNotNullParameter(encoder, "encoder");
            Assertions.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // Optional elements are written only when non-null or when the encoder asks for
            // defaults, so a null id is normally left out of the output.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || value.id != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.id);
            }
            KSerializer[] serializers = Localfocus.$childSerializers;
            CompositeEncoder helper = beginStructure;
            // type and url are required, so they are written unconditionally in their descriptor
            // positions.
            helper.encodeSerializableElement(serialDescriptor, 1, serializers[1], value.type);
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || value.alternate != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, serializers[2], value.alternate);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || value.subjects != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, serializers[3], value.subjects);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || value.showAnyway != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, value.showAnyway);
            }
            helper.encodeStringElement(serialDescriptor, 5, value.url);
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || value.title != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, value.title);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method; an argument that is not a Localfocus fails
            // the cast with ClassCastException.
            serialize(encoder, (Localfocus) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final ComponentTypes getType() {
        return this.type;
    }

    /**
     * Builds the object from a decode mask. seen holds the element bits recorded by deserialize.
     * Any optional value whose bit is clear is stored as null, even if a non-null argument was
     * passed.
     */
    public Localfocus(int seen, Boolean showAnyway, String id, String url, String title, List alternate, List subjects, ComponentTypes type) {
        // "type" (bit 1) and "url" (bit 5) are required
        if (34 != (seen & 34)) {
            // Example: seen = 35 (id, type, url) gives 35 & 34 = 34 and passes. seen = 3 (id,
            // type) gives 2, so the missing-field exception is raised, with the descriptor
            // supplying the element names.
            PluginExceptionsKt.throwMissingFieldException(seen, 34, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seen & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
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
        this.url = url;
        if ((seen & 64) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Localfocus)) {
            return false;
        }
        Localfocus localfocus = (Localfocus) obj;
        // Every field takes part: type is compared by reference, and the others go through
        // Assertions.areEqual.
        if (!Assertions.areEqual(this.id, localfocus.id) || this.type != localfocus.type || !Assertions.areEqual(this.alternate, localfocus.alternate) || !Assertions.areEqual(this.subjects, localfocus.subjects) || !Assertions.areEqual(this.showAnyway, localfocus.showAnyway) || !Assertions.areEqual(this.url, localfocus.url) || !Assertions.areEqual(this.title, localfocus.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String id = this.id;
        // The hash is built field by field in declaration order, with each null field counting as
        // 0, so a null id starts the chain at 0 * 31 = 0. Each EventValidator.hashWith call
        // receives a field, the running total and 31, and its result becomes the next running
        // total.
        int typeHash = EventValidator.hashWith(this.type, (id == null ? 0 : id.hashCode()) * 31, 31);
        List alternate = this.alternate;
        int alternateHash = (typeHash + (alternate == null ? 0 : alternate.hashCode())) * 31;
        List subjects = this.subjects;
        int subjectsHash = (alternateHash + (subjects == null ? 0 : subjects.hashCode())) * 31;
        Boolean showAnyway = this.showAnyway;
        int urlHash = EventValidator.hashWith(this.url, (subjectsHash + (showAnyway == null ? 0 : showAnyway.hashCode())) * 31, 31);
        String title = this.title;
        // title is the last field, so it is added without a further multiply by 31.
        return urlHash + (title != null ? title.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The output names the class and then lists all seven fields in declaration order.
        StringBuilder builder = new StringBuilder("Localfocus(id=");
        builder.append(this.id);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", alternate=");
        builder.append(this.alternate);
        builder.append(", subjects=");
        builder.append(this.subjects);
        builder.append(", showAnyway=");
        builder.append(this.showAnyway);
        builder.append(", url=");
        builder.append(this.url);
        builder.append(", title=");
        // The title and the closing ')' are handed to EventValidator.appendClosing, and its return
        // value is the finished string.
        return EventValidator.appendClosing(builder, this.title, ')');
    }

    /**
     * The getters below return optional fields, so each may return null when the element was
     * absent.
     */
    @Override // nl.beltevia.news.models.Component
    public final List getAlternate() {
        return this.alternate;
    }

    @Override // nl.beltevia.news.models.Component
    public final String getId() {
        return this.id;
    }

    @Override // nl.beltevia.news.models.Component
    public final Boolean getShowAnyway() {
        return this.showAnyway;
    }

    @Override // nl.beltevia.news.models.Component
    public final List getSubjects() {
        return this.subjects;
    }
}
