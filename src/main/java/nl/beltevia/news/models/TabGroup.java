/*
 * Models a tab group component whose tabs list holds TabItem values, along with an optional id,
 * alternate components, subject strings and a showAnyway flag, and carries its own
 * kotlinx.serialization serializer. On decode, $serializer.deserialize reads elements by index and
 * sets one bit per element read. It then passes that mask to the seen-bitmask constructor, which
 * rejects input lacking type or tabs and sets absent optional elements to null. On encode, type
 * and tabs are always written, while the nullable elements are written only when set or when the
 * format asks for defaults. The static serializers array is indexed by element position and shared
 * by decoding, encoding and childSerializers.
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

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;



import components.ComponentTypes;

import checks.Assertions;




@Serializable
public final class TabGroup extends Component {
    /**
     * Exposes serializer(), which hands out the single $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();
    /**
     * Per-element serializers indexed by descriptor position 0..5 (id, type, alternate, subjects,
     * showAnyway, tabs). Slots 0 and 4 are null because id and showAnyway go through
     * StringSerializer and BooleanSerializer directly. Any change to element order must update
     * this array, childSerializers, deserialize and serialize together.
     */
    public static final KSerializer[] serializers = {
            null,
            ComponentTypes.Companion.serializer(),
            new ListSerializer(Component.Companion.serializer(), 0),
            new ListSerializer(StringSerializer.INSTANCE, 0),
            null,
            new ListSerializer(TabItem.$serializer.INSTANCE, 0)
    };
    /**
     * id, alternate, subjects and showAnyway are optional and end up null whenever their element
     * was absent on decode; type and tabs are required on decode.
     */
    public final String id;
    public final ComponentTypes type;
    public final List alternate;
    public final List subjects;
    public final Boolean showAnyway;
    public final List<TabItem> tabs;

    /**
     * Builds a group in code: type is always tabMinusGroup, and alternate, subjects and showAnyway
     * start as null. tabs is stored as given; hashCode calls tabs.hashCode() without a null test,
     * so a non-null list is expected.
     */
    public TabGroup(String id, ArrayList tabs) {
        ComponentTypes type = ComponentTypes.tabMinusGroup;
        this.id = id;
        this.type = type;
        this.alternate = null;
        this.subjects = null;
        this.showAnyway = null;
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
     * Folds the fields in declaration order with the multiply-by-31 scheme, counting a null field
     * as 0, and mixes in type through EventValidator.combine. It covers the same six fields as
     * equals, so equal groups hash alike.
     */
    public final int hashCode() {
        String str = this.id;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        int c = EventValidator.combine(this.type, hashCode, 31);
        List list = this.alternate;
        int i = (c + (list == null ? 0 : list.hashCode())) * 31;
        List list2 = this.subjects;
        int i2 = (i + (list2 == null ? 0 : list2.hashCode())) * 31;
        Boolean bool = this.showAnyway;
        return tabs.hashCode() + ((i2 + (bool != null ? bool.hashCode() : 0)) * 31);
    }

    /**
     * Prints every field in declaration order, e.g. TabGroup(id=x, type=..., alternate=null,
     * subjects=null, showAnyway=null, tabs=[...]). EventValidator.appendTo receives the tabs and
     * the closing ')'.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("TabGroup(id=");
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
     * Called by deserialize: bit n of seen is set when element n, in descriptor order, was read.
     * Parameter order differs from element order, so match arguments by name. Example: seen = 35
     * (bits 0, 1, 5) keeps id, type and tabs and nulls alternate, subjects and showAnyway; seen =
     * 2 fails because bit 5 for tabs is missing.
     */
    public TabGroup(int seen, Boolean showAnyway, String id, List alternate,
                    List subjects, List tabs, ComponentTypes type) {
        // "type" (bit 1) and "tabs" (bit 5) are required
        if (34 != (seen & 34)) {
            // throwMissingFieldException always throws; the throw null after it only lets Java
            // treat the final fields as definitely assigned on this path.
            PluginExceptionsKt.throwMissingFieldException(seen, 34, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // For each optional element the mask, not the argument, decides: an absent element falls
        // back to null whatever value was passed in.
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
        this.tabs = tabs;
    }

    /**
     * Compares all six fields, the same set hashCode uses; type is compared by identity and the
     * rest through Assertions.areEqual.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TabGroup)) return false;
        TabGroup group = (TabGroup) other;
        if (!Assertions.areEqual(this.id, group.id)) return false;
        if (this.type != group.type) return false;
        if (!Assertions.areEqual(this.alternate, group.alternate)) return false;
        if (!Assertions.areEqual(this.subjects, group.subjects)) return false;
        if (!Assertions.areEqual(this.showAnyway, group.showAnyway)) return false;
        return Assertions.areEqual(this.tabs, group.tabs);
    }

    /**
     * Reads and writes TabGroup as a structure of six named elements; INSTANCE is created once in
     * the static block together with the descriptor it returns.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The order of addElement calls fixes the indices 0..5 used by the bitmask, the
            // serializers array and the switch in deserialize; the flag marks id, alternate,
            // subjects and showAnyway as optional and type and tabs as required.
            PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.TabGroup", serializer, 6);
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
         * Optional slots are wrapped as nullable so a null value can be represented, while type
         * and tabs stay unwrapped because they are required. Entries 0 and 4 are built from
         * StringSerializer and BooleanSerializer because the shared array holds null there.
         */
        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializerData = TabGroup.serializers;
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
        public final TabGroup deserialize(Decoder decoder) {
            Assertions.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descr = descriptor;
            CompositeDecoder composite = decoder.beginStructure(descr);
            KSerializer [] serializerData = serializers;

            composite.decodeSequentially();

            String id = null;
            ComponentTypes type = null;
            List alternate = null;
            List subjects = null;
            Boolean showAnyway = null;
            List tabs = null;

            // bitmaskLast gathers bit (1 << index) for every element read and becomes the
            // constructor's seen mask; whatToDo drops to 0 to leave the loop.
            int bitmaskLast = 0;
            int whatToDo = 1;

            while (whatToDo != 0) {

                // -1 signals that no elements remain; any index outside 0..5 lands in default and
                // throws UnknownFieldException.
                int index = composite.decodeElementIndex(descr);

                switch (index) {
                    case -1:
                        whatToDo = 0;
                        break;
                    case 0:
                        // The value read so far is passed in, so an element that appears twice is
                        // decoded against the earlier result.
                        id = (String) composite.decodeNullableSerializableElement(descr, index, StringSerializer.INSTANCE,
                                id);

                        bitmaskLast |= 1 << index;
                        break;
                    case 1:
                        // type and tabs use the non-nullable decode because the descriptor marks
                        // them required.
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
                        tabs = (List) composite.decodeSerializableElement(descr, index, serializerData[index], tabs);
                        bitmaskLast |= 1 << index;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            composite.endStructure(descr);
            // Missing required elements are caught in the constructor from the mask, not here.
            // Example: input holding only id and tabs gives mask 1 | 32 = 33, which lacks bit 1,
            // so construction throws.
            return new TabGroup(bitmaskLast, showAnyway, id, alternate, subjects, tabs, type);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (TabGroup) obj);
        }

        public final void serialize(Encoder encoder, TabGroup value) {
            Assertions.checkNotNullParameter(encoder, "encoder");
            Assertions.checkNotNullParameter(value, "value");

            SerialDescriptor descr = descriptor;
            CompositeEncoder composite = encoder.beginStructure(descr);
            Companion companion = Companion;

            int index = 0;

            // Optional elements are skipped while null unless shouldEncodeElementDefault says the
            // format writes defaults; a skipped element decodes back to null, so the round trip
            // keeps the same value.
            if (composite.shouldEncodeElementDefault(descr, index) || (value.id != null)) {
                composite.encodeNullableSerializableElement(descr, index, StringSerializer.INSTANCE, value.id);
            }

            KSerializer[] serializerData = serializers;

            CompositeEncoder baseEncoder = composite;
            // type and tabs are written unconditionally because deserialize rejects input without
            // them.
            baseEncoder.encodeSerializableElement(descr, 1, serializerData[1], value.type);

            index = 2;
            if (composite.shouldEncodeElementDefault(descr, index) || (value.alternate != null)) {
                composite.encodeNullableSerializableElement(descr, index, serializerData[index], value.alternate);
            }

            index = 3;
            if (composite.shouldEncodeElementDefault(descr, index) || (value.subjects != null)) {
                composite.encodeNullableSerializableElement(descr, index, serializerData[index], value.subjects);
            }

            index = 4;
            if (composite.shouldEncodeElementDefault(descr, index) || (value.showAnyway != null)) {
                composite.encodeNullableSerializableElement(descr, index, BooleanSerializer.INSTANCE, value.showAnyway);
            }

            // tabs goes last, matching its index 5 in the descriptor.
            baseEncoder.encodeSerializableElement(descr, 5, serializerData[5], value.tabs);

            composite.endStructure(descr);
        }
    }
    /**
     * serializer() returns the shared $serializer.INSTANCE.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
