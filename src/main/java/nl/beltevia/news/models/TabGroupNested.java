/*
 * Models a nested tab group component with the same six elements as TabGroup, except that tabs
 * holds values read and written with TabItemNested's serializer. Instances are built only through
 * the seen-bitmask constructor. deserialize calls it after collecting one bit per element read;
 * the constructor rejects input lacking type or tabs and sets absent optional elements to null.
 * serialize always writes type and tabs, and writes the nullable id, alternate, subjects and
 * showAnyway only when non-null or when the format encodes defaults. The static serializers array,
 * indexed by element position, is shared by deserialize, serialize and childSerializers.
 */
package nl.beltevia.news.models;

import util.EventValidator;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.callbacks.ListSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;



import components.ComponentTypes;

import checks.Assertions;




@Serializable
public final class TabGroupNested extends Component {
    /**
     * Exposes serializer(), returning the single $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element position: id 0, type 1, alternate 2, subjects 3, showAnyway 4, tabs 5.
     * Slots 0 and 4 are null because those elements are handled with StringSerializer and
     * BooleanSerializer directly. Slot 5 differs from TabGroup by using TabItemNested's serializer
     * for the tab list.
     */
    public static final KSerializer[] serializers = {
            null,
            ComponentTypes.Companion.serializer(),
            new ListSerializer(Component.Companion.serializer(), 0),
            new ListSerializer(StringSerializer.INSTANCE, 0),
            null,
            new ListSerializer(TabItemNested.Companion.serializer(), 0)
    };
    /**
     * id, alternate, subjects and showAnyway are null when their element was absent on decode;
     * type and tabs are required. tabs is an untyped List whose elements come from TabItemNested's
     * serializer.
     */
    public final String id;
    public final ComponentTypes type;
    public final List alternate;
    public final List subjects;
    public final Boolean showAnyway;
    public final List tabs;

    /**
     * seen carries bit n for each element n read, in descriptor order, while the parameters follow
     * a different order, so match them by name. Example: seen = 50 (bits 1, 4, 5) keeps type,
     * showAnyway and tabs and nulls id, alternate and subjects; seen = 32 lacks bit 1 and throws
     * for the missing type.
     */
    public TabGroupNested(int seen, Boolean showAnyway, String id, List alternate,
                          List subjects, List tabs, ComponentTypes type) {
        // "type" (bit 1) and "tabs" (bit 5) are required
        if (34 != (seen & 34)) {
            // throwMissingFieldException always throws; throw null only satisfies Java's
            // definite-assignment rule for the final fields.
            PluginExceptionsKt.throwMissingFieldException(seen, 34, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Each optional field is taken from its argument only when its bit is set; otherwise it is
        // null regardless of the argument.
        if ((seen & 1) == 0) {
            this.id = null;
        }
        else {
            this.id = id;
        }
        this.type = type;
        if ((seen & 4) == 0)
            this.alternate = null;
        else this.alternate = alternate;

        if ((seen & 8) == 0)
            this.subjects = null;
        else this.subjects = subjects;

        if ((seen & 16) == 0)
            this.showAnyway = null;
        else this.showAnyway = showAnyway;

        this.tabs = tabs;
    }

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

    /**
     * Folds id, type, alternate, subjects and showAnyway with the multiply-by-31 scheme, counting
     * nulls as 0 and mixing type in through EventValidator.combine, then adds tabs.hashCode().
     * tabs is hashed without a null test, which relies on the constructor's required-field check
     * having admitted tabs.
     */
    @Override
    public final int hashCode() {

        String str = this.id;
        int i10 = (str == null ? 0 : str.hashCode()) * 31;
        int c = EventValidator.combine(this.type, i10, 31);

        List list = this.alternate;
        int i11 = (c + (list == null ? 0 : list.hashCode())) * 31;
        List list2 = this.subjects;
        int i12 = (i11 + (list2 == null ? 0 : list2.hashCode())) * 31;
        Boolean bool = this.showAnyway;
        int i13 = (i12 + (bool == null ? 0 : bool.hashCode())) * 31;
        return this.tabs.hashCode() + i13;
    }

    /**
     * Prints all fields in declaration order under the TabGroupNested( prefix;
     * EventValidator.appendTo receives the tabs and the closing ')'.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TabGroupNested(id=");
        sb.append(this.id);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", alternate=");
        sb.append(this.alternate);
        sb.append(", subjects=");
        sb.append(this.subjects);
        sb.append(", showAnyway=");
        sb.append(this.showAnyway);
        sb.append(", tabs=");
        return EventValidator.appendTo(sb, this.tabs, ')');
    }

    /**
     * Uses the same six fields as hashCode; type is compared by identity and the others through
     * Assertions.areEqual.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TabGroupNested)) return false;

        if (!Assertions.areEqual(this.id, ((TabGroupNested) other).id)) return false;
        if (this.type != ((TabGroupNested) other).type) return false;
        if (!Assertions.areEqual(this.alternate, ((TabGroupNested) other).alternate)) return false;
        if (!Assertions.areEqual(this.subjects, ((TabGroupNested) other).subjects)) return false;
        if (!Assertions.areEqual(this.showAnyway, ((TabGroupNested) other).showAnyway)) return false;
        return Assertions.areEqual(this.tabs, ((TabGroupNested) other).tabs);
    }

    /**
     * Reads and writes TabGroupNested as a six-element structure; the static block creates
     * INSTANCE and its descriptor once.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The order of addElement calls fixes the indices and mask bits used throughout; the
            // flag is true for the optional id, alternate, subjects and showAnyway and false for
            // the required type and tabs.
            PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.TabGroupNested", serializer, 6);
            descriptor2.addElement("id", true);
            descriptor2.addElement("type", false);
            descriptor2.addElement("alternate", true);
            descriptor2.addElement("subjects", true);
            descriptor2.addElement("showAnyway", true);
            descriptor2.addElement("tabs", false);
            descriptor = descriptor2;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Optional slots are wrapped nullable and required ones stay plain. Slots 0 and 4 are
         * filled from StringSerializer and BooleanSerializer because the shared array is null at
         * those positions.
         */
        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializerData = TabGroupNested.serializers;
            return new KSerializer[]{
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    serializerData[1],
                    BuiltinSerializersKt.getNullable(serializerData[2]),
                    BuiltinSerializersKt.getNullable(serializerData[3]),
                    BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                    serializerData[5]
            };
        }

        @Override
        public final TabGroupNested deserialize(Decoder decoder) {
            Assertions.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descr = descriptor;
            CompositeDecoder composite = decoder.beginStructure(descr);
            KSerializer[] serializerData = serializers;

            composite.decodeSequentially();

            String id = null;
            ComponentTypes type = null;
            List alternate = null;
            List subjects = null;
            Boolean showAnyway = null;
            List tabs = null;

            // bitmaskLast receives bit (1 << index) for every element read and is passed to the
            // constructor as seen; whatToDo set to 0 ends the loop.
            int bitmaskLast = 0;
            int whatToDo = 1;

            while (whatToDo != 0) {

                // -1 signals that decoding is done; indices other than 0..5 throw
                // UnknownFieldException.
                int index = composite.decodeElementIndex(descr);

                switch (index) {
                    case -1:
                        whatToDo = 0;
                        break;
                    case 0:
                        // The earlier value is passed in, so a repeated element is decoded against
                        // what was already read.
                        id = (String) composite.decodeNullableSerializableElement(descr, index, StringSerializer.INSTANCE,
                                id);

                        bitmaskLast |= 1 << index;
                        break;
                    case 1:
                        type = (ComponentTypes) composite.decodeSerializableElement(descr, index, serializerData[index], type);
                        bitmaskLast |= 1 << index;
                        break;
                    case 2:
                        alternate = (List) composite.decodeNullableSerializableElement(descr, index, serializerData[index],
                                alternate);

                        bitmaskLast |= 1 << index;
                        break;
                    case 3:
                        subjects = (List) composite.decodeNullableSerializableElement(descr, index, serializerData[index],
                                subjects);

                        bitmaskLast |= 1 << index;
                        break;
                    case 4:
                        showAnyway = (Boolean) composite.decodeNullableSerializableElement(descr, index, BooleanSerializer.INSTANCE,
                                showAnyway);

                        bitmaskLast |= 1 << index;
                        break;
                    case 5:
                        // Uses the non-nullable decode with serializers[5], the TabItemNested list
                        // serializer, since tabs is required.
                        tabs = (List) composite.decodeSerializableElement(descr, index, serializerData[index], tabs);
                        bitmaskLast |= 1 << index;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            composite.endStructure(descr);
            // Required-element checks happen in the constructor. Example: input with only type
            // gives mask 2, and 2 & 34 = 2, so construction throws for the missing tabs.
            return new TabGroupNested(bitmaskLast, showAnyway, id, alternate, subjects, tabs, type);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (TabGroupNested) obj);
        }

        public final void serialize(Encoder encoder, TabGroupNested value) {
            Assertions.checkNotNullParameter(encoder, "encoder");
            Assertions.checkNotNullParameter(value, "value");
            SerialDescriptor descr = descriptor;
            CompositeEncoder composite = encoder.beginStructure(descr);
            Companion companion = Companion;

            int index = 0;

            // Each nullable element is written when non-null, or when shouldEncodeElementDefault
            // says the format writes defaults; an omitted element decodes back to null.
            if (composite.shouldEncodeElementDefault(descr, index) || (value.id != null)) {
                composite.encodeNullableSerializableElement(descr, index, StringSerializer.INSTANCE, value.id);
            }

            KSerializer[] arr = serializers;

            CompositeEncoder baseEncoder = composite;
            // type and tabs are always written because deserialize rejects input without either
            // one.
            baseEncoder.encodeSerializableElement(descr, 1, arr[1], value.type);

            index = 2;
            if (composite.shouldEncodeElementDefault(descr, index) || (value.alternate != null)) {
                composite.encodeNullableSerializableElement(descr, index, arr[index], value.alternate);
            }

            index = 3;
            if (composite.shouldEncodeElementDefault(descr, index) || (value.subjects != null)) {
                composite.encodeNullableSerializableElement(descr, index, arr[index], value.subjects);
            }

            index = 4;
            if (composite.shouldEncodeElementDefault(descr, index) || (value.showAnyway != null)) {
                composite.encodeNullableSerializableElement(descr, index, BooleanSerializer.INSTANCE, value.showAnyway);
            }

            baseEncoder.encodeSerializableElement(descr, 5, arr[5], value.tabs);

            composite.endStructure(descr);
        }
    }
    /**
     * serializer() returns the shared $serializer.INSTANCE.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return TabGroupNested.$serializer.INSTANCE;
        }
    }
}
