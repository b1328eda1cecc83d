/*
 * Models a rain-radar weather component as an immutable subclass of Component with seven fields,
 * together with the kotlinx.serialization code that reads and writes it. The nested $serializer
 * builds one descriptor whose element order (id, type, alternate, subjects, showAnyway, imageUrl,
 * title) fixes the indices used by $childSerializers, childSerializers(), deserialize and
 * serialize. Decoding collects element values plus a presence bitmask and passes both to the
 * bitmask constructor, which rejects input lacking type or imageUrl and nulls each absent optional
 * field. Encoding always writes the two required fields and writes the others only when they are
 * non-null or the format asks for defaults.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.callbacks.ListSerializer;
import kotlinx.serialization.internal.StringSerializer;



import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;




import components.ComponentTypes;

import util.EventValidator;

import checks.Assertions;

@Serializable
public final class WeatherRainradar extends Component {
    /**
     * Static entry point whose serializer() hands out the $serializer singleton.
     */
    public static final Companion Companion = new Companion();
    /**
     * Indexed by descriptor position, but only positions 1, 2 and 3 hold a serializer: the
     * ComponentTypes serializer, a list of Component and a list of String. Positions 0, 4, 5 and 6
     * are null because the serializer code uses StringSerializer or BooleanSerializer directly for
     * them, so reading those slots from this array gives null.
     */
    public static final KSerializer[] $childSerializers = {null, ComponentTypes.Companion.serializer(), new ListSerializer(Component.Companion.serializer(), 0),
            new ListSerializer(StringSerializer.INSTANCE, 0), null, null, null};
    /**
     * Its elements are serialized with Component's serializer, so it holds nested components; it
     * is null when absent from the input.
     */
    public final List alternate;
    public final String id;
    public final String imageUrl;
    /**
     * Has three states: true, false, or null when the element was not present.
     */
    public final Boolean showAnyway;
    public final List subjects;
    public final String title;
    public final ComponentTypes type;

    // Bits in "seen" mark which fields were present; type (bit 2) and imageUrl (bit 32) are required.
    public WeatherRainradar(int seen, Boolean showAnyway, String id, String imageUrl, String title, List alternate, List subjects, ComponentTypes type) {
        // Example: seen 34 (type and imageUrl only) passes and leaves all five optional fields
        // null; seen 35 also keeps id; seen 2 (no imageUrl) gives 2 & 34 = 2, so the missing-field
        // exception is raised with the seen mask, the required mask 34 and the descriptor.
        if (34 != (seen & 34)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 34, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        super();
        // Each optional field is tested against its own bit (id 1, alternate 4, subjects 8,
        // showAnyway 16, title 64). A clear bit forces null even if the caller passed a value, so
        // an absent element always ends up as null.
        if ((seen & 1) == 0) {
            id = null;
        }
        this.id = id;
        // Assigned without a bit test, because the mask check above has already proven that the
        // bits for type and imageUrl are set.
        this.type = type;
        if ((seen & 4) == 0) {
            alternate = null;
        }
        this.alternate = alternate;
        if ((seen & 8) == 0) {
            subjects = null;
        }
        this.subjects = subjects;
        if ((seen & 16) == 0) {
            showAnyway = null;
        }
        this.showAnyway = showAnyway;
        this.imageUrl = imageUrl;
        if ((seen & 64) == 0) {
            title = null;
        }
        this.title = title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WeatherRainradar)) {
            return false;
        }
        WeatherRainradar weatherRainradar = (WeatherRainradar) other;
        if (!Assertions.areEqual(this.id, weatherRainradar.id)) {
            return false;
        }
        // type is compared by reference, while the other six fields go through
        // Assertions.areEqual; the checks run in descriptor order.
        if (this.type != weatherRainradar.type) {
            return false;
        }
        if (!Assertions.areEqual(this.alternate, weatherRainradar.alternate)) {
            return false;
        }
        if (!Assertions.areEqual(this.subjects, weatherRainradar.subjects)) {
            return false;
        }
        if (!Assertions.areEqual(this.showAnyway, weatherRainradar.showAnyway)) {
            return false;
        }
        if (!Assertions.areEqual(this.imageUrl, weatherRainradar.imageUrl)) {
            return false;
        }
        if (!Assertions.areEqual(this.title, weatherRainradar.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String id = this.id;
        // Folds the same seven fields as equals in descriptor order, multiplying the running value
        // by 31 after each step, with a null field contributing 0; a null id, for example, starts
        // the chain at 0.
        int hashCode = (id == null ? 0 : id.hashCode()) * 31;
        int hashCode2 = EventValidator.hashInto(this.type, hashCode, 31);
        List list = this.alternate;
        int hashCode3 = (hashCode2 + (list == null ? 0 : list.hashCode())) * 31;
        List list2 = this.subjects;
        int hashCode4 = (hashCode3 + (list2 == null ? 0 : list2.hashCode())) * 31;
        Boolean bool = this.showAnyway;
        int hashCode5 = (hashCode4 + (bool == null ? 0 : bool.hashCode())) * 31;
        int hashCode6 = EventValidator.hashInto(this.imageUrl, hashCode5, 31);
        String str = this.title;
        // title is added last, with no final multiplication.
        return hashCode6 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WeatherRainradar(id=");
        sb.append(this.id);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", alternate=");
        sb.append(this.alternate);
        sb.append(", subjects=");
        sb.append(this.subjects);
        sb.append(", showAnyway=");
        sb.append(this.showAnyway);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", title=");
        // EventValidator.finish appends the last field and the closing parenthesis and returns the
        // finished string.
        return EventValidator.finish(sb, this.title, ')');
    }

    /**
     * The getters override Component accessors and return the stored references themselves, so a
     * caller receives the same list object this instance holds.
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

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The serial name is the fully qualified class name. The count 7 must match the
            // elements added below and the array lengths used in childSerializers and deserialize.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.WeatherRainradar", INSTANCE, 7);
            // The second argument marks the element optional. Only type and imageUrl pass false,
            // which matches the constructor's required mask 34.
            generatedDescriptor.addElement("id", true);
            generatedDescriptor.addElement("type", false);
            generatedDescriptor.addElement("alternate", true);
            generatedDescriptor.addElement("subjects", true);
            generatedDescriptor.addElement("showAnyway", true);
            generatedDescriptor.addElement("imageUrl", false);
            generatedDescriptor.addElement("title", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] childSerializers = WeatherRainradar.$childSerializers;
            KSerializer[] serializers = new KSerializer[7];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Only positions 1 and 5 (type, imageUrl) take their serializer directly; every other
            // position goes through BuiltinSerializersKt.getNullable.
            serializers[0] = BuiltinSerializersKt.getNullable(stringSerializer);
            // type and imageUrl stay non-nullable, consistent with deserialize reading them
            // through decodeSerializableElement and decodeStringElement.
            serializers[1] = childSerializers[1];
            serializers[2] = BuiltinSerializersKt.getNullable(childSerializers[2]);
            serializers[3] = BuiltinSerializersKt.getNullable(childSerializers[3]);
            serializers[4] = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
            serializers[5] = stringSerializer;
            serializers[6] = BuiltinSerializersKt.getNullable(stringSerializer);
            return serializers;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (WeatherRainradar) value);
        }

        @Override
        public final WeatherRainradar deserialize(Decoder decoder) {
            Assertions.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder structureDecoder = decoder.beginStructure(descriptor);
            KSerializer[] childSerializers = WeatherRainradar.$childSerializers;
            structureDecoder.decodeSequentially();
            // Collects one bit per decoded index (1 << index): id 1, type 2, alternate 4, subjects
            // 8, showAnyway 16, imageUrl 32, title 64.
            int seen = 0;
            Boolean showAnyway = null;
            String id = null;
            String imageUrl = null;
            String title = null;
            List alternate = null;
            List subjects = null;
            ComponentTypes type = null;
            int reading = 1;
            // Runs until the decoder returns -1 for the end of the structure. Elements may arrive
            // in any order, and a repeated index overwrites the earlier value, which is passed in
            // as the previous value.
            while (reading != 0) {
                int index = structureDecoder.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        id = (String) structureDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
                        seen |= 1;
                        continue;
                    case 1:
                        type = (ComponentTypes) structureDecoder.decodeSerializableElement(descriptor, 1, childSerializers[1], type);
                        seen |= 2;
                        continue;
                    case 2:
                        alternate = (List) structureDecoder.decodeNullableSerializableElement(descriptor, 2, childSerializers[2], alternate);
                        seen |= 4;
                        continue;
                    case 3:
                        subjects = (List) structureDecoder.decodeNullableSerializableElement(descriptor, 3, childSerializers[3], subjects);
                        seen |= 8;
                        continue;
                    case 4:
                        showAnyway = (Boolean) structureDecoder.decodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, showAnyway);
                        seen |= 16;
                        continue;
                    case 5:
                        imageUrl = structureDecoder.decodeStringElement(descriptor, 5);
                        seen |= 32;
                        continue;
                    case 6:
                        title = (String) structureDecoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, title);
                        seen |= 64;
                        continue;
                    default:
                        // An index outside 0..6 aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            structureDecoder.endStructure(descriptor);
            // Arguments follow the constructor's parameter order, not the descriptor order.
            // Swapping the same-typed strings id, imageUrl and title here would still compile but
            // would assign them to the wrong fields.
            return new WeatherRainradar(seen, showAnyway, id, imageUrl, title, alternate, subjects, type);
        }

        public final void serialize(Encoder encoder, WeatherRainradar value) {
            Assertions.checkNotNullParameter(encoder, "encoder");
            Assertions.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder structureEncoder = encoder.beginStructure(descriptor);
            Companion companion = WeatherRainradar.Companion;
            // Each optional element is written when the format asks for defaults or when its value
            // is non-null. Otherwise a null field is dropped, and it still round-trips because
            // decoding an absent optional yields null.
            boolean encodeId = structureEncoder.shouldEncodeElementDefault(descriptor, 0);
            int skip = 0;
            String id = value.id;
            if ((encodeId || id != null ? 1 : 0) != 0) {
                structureEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
            }
            KSerializer[] childSerializers = WeatherRainradar.$childSerializers;
            KSerializer typeSerializer = childSerializers[1];
            // pageTabsHelper is the same encoder under another name.
            CompositeEncoder pageTabsHelper = structureEncoder;
            // type, like imageUrl below, is written unconditionally, since the constructor rejects
            // input that lacks either of them.
            pageTabsHelper.encodeSerializableElement(descriptor, 1, typeSerializer, value.type);
            boolean encodeAlternate = structureEncoder.shouldEncodeElementDefault(descriptor, 2);
            List alternate = value.alternate;
            if ((encodeAlternate || alternate != null ? 1 : 0) != 0) {
                structureEncoder.encodeNullableSerializableElement(descriptor, 2, childSerializers[2], alternate);
            }
            boolean encodeSubjects = structureEncoder.shouldEncodeElementDefault(descriptor, 3);
            List subjects = value.subjects;
            if ((encodeSubjects || subjects != null ? 1 : 0) != 0) {
                structureEncoder.encodeNullableSerializableElement(descriptor, 3, childSerializers[3], subjects);
            }
            boolean encodeShowAnyway = structureEncoder.shouldEncodeElementDefault(descriptor, 4);
            Boolean showAnyway = value.showAnyway;
            if ((encodeShowAnyway || showAnyway != null ? 1 : 0) != 0) {
                structureEncoder.encodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, showAnyway);
            }
            pageTabsHelper.encodeStringElement(descriptor, 5, value.imageUrl);
            boolean encodeTitle = structureEncoder.shouldEncodeElementDefault(descriptor, 6);
            String title = value.title;
            if ((encodeTitle || title != null ? 1 : skip) != 0) {
                structureEncoder.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, title);
            }
            // Closes the structure opened by beginStructure and must come after all element
            // writes.
            structureEncoder.endStructure(descriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so this returns the empty array.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the same singleton on every call.
            return $serializer.INSTANCE;
        }
    }
}
