/*
 * Holds one component record with an optional id, alternate list, subject list, showAnyway flag,
 * title and vendorId, plus a required type, widgetId and widgetIndex, and supplies the
 * kotlinx.serialization code that reads and writes it. The nested $serializer describes nine
 * elements in a fixed order. deserialize collects the elements in whatever order the decoder gives
 * them, sets one mask bit per element seen, and passes the mask to the constructor. The
 * constructor throws when a required bit is missing and stores null for optionals not seen.
 * serialize writes the elements back by index, skipping null optionals unless defaults are
 * requested, and equals, hashCode and toString cover all nine fields.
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
import app.callbacks.VideoContext;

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
public final class LumiqComponent extends Component {

    public static final Companion Companion = new Companion();
    /**
     * Indexed like the descriptor. Only slots 1, 2 and 3 are read, by childSerializers, serialize
     * and deserialize. The null slots belong to elements whose serializers are named directly
     * where they are used.
     */
    public static final KSerializer[] $childSerializers = {null, ComponentTypes.Companion.serializer(),
            new ListSerializer(Component.Companion.serializer(), 0), new ListSerializer(StringSerializer.INSTANCE, 0),
            null, null, null, null, null};
    public final String id;
    public final ComponentTypes type;
    public final List alternate;
    public final List subjects;
    public final Boolean showAnyway;
    public final String widgetId;
    /**
     * widgetIndex is a primitive int, so unlike the other fields it can never be null. In the
     * decode loop it stays 0 until its element arrives.
     */
    public final int widgetIndex;
    public final String title;
    /**
     * vendorId is boxed so that an absent element can be stored as null.
     */
    public final Integer vendorId;

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = INSTANCE;
            // The addElement order of these nine elements fixes indexes 0 to 8. childSerializers,
            // deserialize, serialize and the constructor mask all rely on those indexes. The
            // boolean marks optional elements, leaving type, widgetId and widgetIndex as the only
            // required ones.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.LumiqComponent", serializer, 9);
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("type", false);
            pluginGeneratedSerialDescriptor.addElement("alternate", true);
            pluginGeneratedSerialDescriptor.addElement("subjects", true);
            pluginGeneratedSerialDescriptor.addElement("showAnyway", true);
            pluginGeneratedSerialDescriptor.addElement("widgetId", false);
            pluginGeneratedSerialDescriptor.addElement("widgetIndex", false);
            pluginGeneratedSerialDescriptor.addElement("title", true);
            pluginGeneratedSerialDescriptor.addElement("vendorId", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = LumiqComponent.$childSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Entries must follow descriptor order. VideoContext.INSTANCE serves both the int at
            // index 6 and, through BuiltinSerializersKt.getNullable, the Integer vendorId at index 8.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), serializers[1], BuiltinSerializersKt.getNullable(serializers[2]), BuiltinSerializersKt.getNullable(serializers[3]), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), stringSerializer, VideoContext.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(VideoContext.INSTANCE)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // There are no type parameters, so the returned array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final LumiqComponent deserialize(Decoder decoder) {
            Assertions.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = LumiqComponent.$childSerializers;
            beginStructure.decodeSequentially();
            String id = null;
            ComponentTypes type = null;
            List alternate = null;
            List subjects = null;
            Boolean showAnyway = null;
            String widgetId = null;
            String title = null;
            Integer vendorId = null;
            // mask receives the bit 1 << index for each element read: id 1, type 2, widgetId 32,
            // widgetIndex 64, title 128 and vendorId 256.
            boolean reading = true;
            int mask = 0;
            int widgetIndex = 0;
            while (reading) {
                // -1 is the library's end-of-structure signal. Other indexes may arrive in any
                // order, and a repeated one overwrites the earlier value.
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
                        widgetId = beginStructure.decodeStringElement(serialDescriptor, 5);
                        mask |= 32;
                        break;
                    case 6:
                        // The int is read with decodeIntElement, while the nullable vendorId at
                        // index 8 goes through VideoContext.INSTANCE. This matches the entries
                        // childSerializers lists for those two indexes.
                        widgetIndex = beginStructure.decodeIntElement(serialDescriptor, 6);
                        mask |= 64;
                        break;
                    case 7:
                        title = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, title);
                        mask |= 128;
                        break;
                    case 8:
                        vendorId = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, VideoContext.INSTANCE, vendorId);
                        mask |= 256;
                        break;
                    default:
                        // An index beyond 8 means the decoder and the descriptor disagree, so
                        // decoding is aborted.
                        throw new UnknownFieldException(index);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // The argument order must stay in step with the constructor parameters. The String
            // parameters id, widgetId and title would swap silently if misaligned.
            return new LumiqComponent(mask, id, type, alternate, subjects, showAnyway, widgetId, widgetIndex, title, vendorId);
        }

        public final void serialize(Encoder encoder, LumiqComponent value) {
            Assertions.checkNotNullParameter(encoder, "encoder");
            Assertions.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // Optional elements are emitted only when non-null or when shouldEncodeElementDefault
            // asks for them, so a null id, title or vendorId is normally omitted.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || value.id != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.id);
            }
            KSerializer[] serializers = LumiqComponent.$childSerializers;
            CompositeEncoder helper = beginStructure;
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
            // widgetId and widgetIndex are required and written unconditionally, placed between
            // showAnyway and title to keep descriptor order.
            helper.encodeStringElement(serialDescriptor, 5, value.widgetId);
            helper.encodeIntElement(serialDescriptor, 6, value.widgetIndex);
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || value.title != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, value.title);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 8) || value.vendorId != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 8, VideoContext.INSTANCE, value.vendorId);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Untyped bridge for the interface method; an argument that is not a LumiqComponent
            // fails the cast.
            serialize(encoder, (LumiqComponent) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * seen is the element mask from deserialize. Any optional argument whose bit is clear is
     * discarded and stored as null.
     */
    public LumiqComponent(int seen, String id, ComponentTypes type, List alternate, List subjects, Boolean showAnyway, String widgetId, int widgetIndex, String title, Integer vendorId) {
        // "type" (bit 1), "widgetId" (bit 5) and "widgetIndex" (bit 6) are required
        if (98 != (seen & 98)) {
            // Example: seen = 99 (id, type, widgetId, widgetIndex) gives 99 & 98 = 98 and passes.
            // seen = 35 (id, type, widgetId) gives 34, so the missing-field exception is raised,
            // with the descriptor supplying the element names.
            PluginExceptionsKt.throwMissingFieldException(seen, 98, $serializer.INSTANCE.getDescriptor());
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
        this.widgetId = widgetId;
        // No absent case is handled for widgetIndex, because the mask check above already
        // guarantees its bit is set.
        this.widgetIndex = widgetIndex;
        if ((seen & 128) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seen & 256) == 0) {
            this.vendorId = null;
        } else {
            this.vendorId = vendorId;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LumiqComponent)) {
            return false;
        }
        LumiqComponent lumiqComponent = (LumiqComponent) obj;
        // All nine fields are compared: type by reference, widgetIndex by value, and the rest
        // through Assertions.areEqual.
        if (!Assertions.areEqual(this.id, lumiqComponent.id) || this.type != lumiqComponent.type || !Assertions.areEqual(this.alternate, lumiqComponent.alternate) || !Assertions.areEqual(this.subjects, lumiqComponent.subjects) || !Assertions.areEqual(this.showAnyway, lumiqComponent.showAnyway) || !Assertions.areEqual(this.widgetId, lumiqComponent.widgetId) || this.widgetIndex != lumiqComponent.widgetIndex || !Assertions.areEqual(this.title, lumiqComponent.title) || !Assertions.areEqual(this.vendorId, lumiqComponent.vendorId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int titleHash;
        String id = this.id;
        // The hash follows declaration order, with null fields counting as 0 and each step
        // multiplying the running total by 31. EventValidator.hashWith takes a field, the running
        // total and 31, and its result continues the chain. title's hash is computed early but is
        // only folded in after widgetIndex.
        int typeHash = EventValidator.hashWith(this.type, (id == null ? 0 : id.hashCode()) * 31, 31);
        List alternate = this.alternate;
        int alternateHash = (typeHash + (alternate == null ? 0 : alternate.hashCode())) * 31;
        List subjects = this.subjects;
        int subjectsHash = (alternateHash + (subjects == null ? 0 : subjects.hashCode())) * 31;
        Boolean showAnyway = this.showAnyway;
        int showAnywayHash = showAnyway == null ? 0 : showAnyway.hashCode();
        String title = this.title;
        if (title == null) {
            titleHash = 0;
        } else {
            titleHash = title.hashCode();
        }
        // widgetIndex is added as its raw int value, so widgetIndex 3 adds 3 to the total returned
        // by EventValidator.hashWith for widgetId.
        int widgetHash = EventValidator.hashWith(this.widgetId, (subjectsHash + showAnywayHash) * 31, 31) + this.widgetIndex;
        // The chain finishes with title and then vendorId, the last field, which is added without
        // a further multiply by 31.
        return ((titleHash + (widgetHash * 31)) * 31) + (this.vendorId != null ? this.vendorId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists all nine fields in declaration order; string concatenation prints any null field
        // as the text null.
        return "LumiqComponent(id=" + this.id + ", type=" + this.type + ", alternate=" + this.alternate + ", subjects=" + this.subjects + ", showAnyway=" + this.showAnyway + ", widgetId=" + this.widgetId + ", widgetIndex=" + this.widgetIndex + ", title=" + this.title + ", vendorId=" + this.vendorId + ")";
    }

    /**
     * These getters return optional fields and may return null, while getType at the end returns
     * the required type.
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

    @Override // nl.beltevia.news.models.Component
    public final ComponentTypes getType() {
        return this.type;
    }
}
