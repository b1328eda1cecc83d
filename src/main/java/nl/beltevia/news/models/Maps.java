/*
 * Holds a component with an id, a type, nested alternate components, subject strings, a showAnyway
 * flag, latitude and longitude and an optional zoom level, and converts it to and from
 * kotlinx.serialization encoders. The nested $serializer builds an eight-element descriptor in its
 * static block. deserialize reads elements in any order, records each index as a bit in seen, and
 * passes the mask to the constructor, which rejects masks missing type, latitude or longitude and
 * sets absent optional fields to null. serialize always writes the three required elements, and
 * writes each nullable element only when it is non-null or the s check on the descriptor returns
 * true. equals and hashCode cover all eight fields, and Companion.serializer exposes the single
 * $serializer instance.
 */
package nl.beltevia.news.models;

import util.EventValidator;


import components.ComponentTypes;

import ek.g_2;
import ek.l_2;

import app.callbacks.ListSerializer;
import app.callbacks.e0_2;
import app.callbacks.f1_2;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.DoubleSerializer;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.BooleanSerializer;

import r3.f_2;

import sj.c0_2;

import vi.a0;

@g_2
public final class Maps extends Component {
    /**
     * Indexed by descriptor element position: slot 1 holds the type serializer, slot 2 a list
     * serializer for nested components, and slot 3 a list serializer for strings. The null slots
     * belong to elements whose serializers are named directly in childSerializers, serialize and
     * deserialize.
     */
    public static final KSerializer[] $childSerializers = {null, ComponentTypes.Companion.serializer(),
            new ListSerializer(Component.Companion.serializer(), 0), new ListSerializer(StringSerializer.INSTANCE, 0), null, null, null, null};
    public static final Companion Companion = new Companion();
    /**
     * Fields are declared alphabetically, but the descriptor order that the seen bits follow is
     * id, type, alternate, subjects, showAnyway, latitude, longitude, zoomLevel.
     */
    public final List alternate;
    public final String id;
    public final double latitude;
    public final double longitude;
    public final Boolean showAnyway;
    public final List subjects;
    public final ComponentTypes type;
    public final Integer zoomLevel;

    /**
     * seen carries one bit per descriptor index, with value 1 << index: id 1, type 2, alternate 4,
     * subjects 8, showAnyway 16, latitude 32, longitude 64, zoomLevel 128.
     */
    public Maps(int seen, String id, ComponentTypes type, List alternate, List subjects, Boolean showAnyway, double latitude, double longitude, Integer zoomLevel) {
        // every required field (type, latitude, longitude) must be marked as seen
        if (98 != (seen & 98)) {
            c0_2.l0(seen, 98, $serializer.INSTANCE.getDescriptor());
            // throw null raises a NullPointerException, so construction stops here even if the
            // c0_2.l0 call returns normally.
            throw null;
        }
        // An argument whose bit is clear is ignored even if it is non-null; the field becomes null
        // instead.
        if ((seen & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        // type, latitude and longitude are stored without a bit test because the mask check above
        // already required their bits.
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
        this.latitude = latitude;
        this.longitude = longitude;
        if ((seen & 128) == 0) {
            this.zoomLevel = null;
        } else {
            this.zoomLevel = zoomLevel;
        }
    }

    /**
     * The getters override Component's accessors and return the stored references as they are,
     * including the alternate and subjects lists.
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
        String str = this.id;
        int zoomLevelHash = 0;
        // The id term is multiplied by 31 before EventValidator.combine receives it along with
        // type and 31. The returned value is the running hash to which the alternate term is
        // added.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        int hashCode2 = EventValidator.combine(this.type, hashCode, 31);
        List list = this.alternate;
        int hashCode3 = (hashCode2 + (list == null ? 0 : list.hashCode())) * 31;
        List list2 = this.subjects;
        int hashCode4 = (hashCode3 + (list2 == null ? 0 : list2.hashCode())) * 31;
        Boolean bool = this.showAnyway;
        int hashCode5 = (hashCode4 + (bool == null ? 0 : bool.hashCode())) * 31;
        // Each double is folded to an int by xoring the high and low halves of its bit pattern,
        // the same value Double.hashCode gives. This keeps hashes consistent with the
        // Double.compare checks in equals.
        long doubleToLongBits = Double.doubleToLongBits(this.latitude);
        int hashCode6 = (hashCode5 + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) * 31;
        long doubleToLongBits2 = Double.doubleToLongBits(this.longitude);
        int hashCode7 = (hashCode6 + ((int) (doubleToLongBits2 ^ (doubleToLongBits2 >>> 32)))) * 31;
        Integer num = this.zoomLevel;
        if (num != null) {
            zoomLevelHash = num.hashCode();
        }
        // zoomLevel is the last term, so it is added without a final multiply by 31; a null
        // zoomLevel adds 0.
        return hashCode7 + zoomLevelHash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Maps)) {
            return false;
        }
        Maps maps = (Maps) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        // type is compared by reference, and the other references go through a0.d.
        if (!a0.d(this.id, maps.id) || this.type != maps.type || !a0.d(this.alternate, maps.alternate) || !a0.d(this.subjects, maps.subjects) || !a0.d(this.showAnyway, maps.showAnyway) || Double.compare(this.latitude, maps.latitude) != 0 || Double.compare(this.longitude, maps.longitude) != 0 || !a0.d(this.zoomLevel, maps.zoomLevel)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "Maps(id=" + this.id + ", type=" + this.type + ", alternate=" + this.alternate + ", subjects=" + this.subjects + ", showAnyway=" + this.showAnyway + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", zoomLevel=" + this.zoomLevel + ')';
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * INSTANCE is assigned in the static block before the descriptor is built, because the
     * descriptor is constructed with that instance.
     */
    public static final class $serializer implements e0_2 {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            // Order must match descriptor indices 0 to 7. The entries wrapped in BuiltinSerializersKt.getNullable are exactly
            // the fields held as nullable references; type, latitude and longitude are not
            // wrapped.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), Maps.$childSerializers[1], BuiltinSerializersKt.getNullable(Maps.$childSerializers[2]), BuiltinSerializersKt.getNullable(Maps.$childSerializers[3]), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridges the untyped interface method to the typed overload by casting, so a non-Maps
            // argument fails with ClassCastException.
            serialize(encoder, (Maps) obj);
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The count 8 and the order of the m calls fix the element indices 0 to 7 on which the
            // seen bits, childSerializers and every encode and decode index rely. The flag is
            // false only for type, latitude and longitude, matching the 98 mask.
            f1_2 plugin_generated_serial_descriptor = new f1_2("nl.beltevia.news.models.Maps", serializer, 8);
            plugin_generated_serial_descriptor.m("id", true);
            plugin_generated_serial_descriptor.m("type", false);
            plugin_generated_serial_descriptor.m("alternate", true);
            plugin_generated_serial_descriptor.m("subjects", true);
            plugin_generated_serial_descriptor.m("showAnyway", true);
            plugin_generated_serial_descriptor.m("latitude", false);
            plugin_generated_serial_descriptor.m("longitude", false);
            plugin_generated_serial_descriptor.m("zoomLevel", true);
            descriptor = plugin_generated_serial_descriptor;
        }

        private $serializer() {
        }

        public final void serialize(Encoder encoder, Maps value) {
            a0.n(encoder, "encoder");
            a0.n(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            gk.b_2 compositeEncoder = new r3.f_2(encoder.beginStructure(serialDescriptor));
            // id is written only when the s check returns true or the value is non-null. The same
            // guard applies to alternate, subjects, showAnyway and zoomLevel, so absent values are
            // left out of the output.
            if (compositeEncoder.s(serialDescriptor) || value.id != null) {
                compositeEncoder.l(serialDescriptor, 0, StringSerializer.INSTANCE, value.id);
            }
            KSerializer[] childSerializers = Maps.$childSerializers;
            // The same encoder object is cast to f_2 to reach the X and T calls used for the
            // elements that are written unconditionally.
            f_2 elementEncoder = (f_2) compositeEncoder;
            elementEncoder.X(serialDescriptor, 1, childSerializers[1], value.type);
            if (compositeEncoder.s(serialDescriptor) || value.alternate != null) {
                compositeEncoder.l(serialDescriptor, 2, childSerializers[2], value.alternate);
            }
            if (compositeEncoder.s(serialDescriptor) || value.subjects != null) {
                compositeEncoder.l(serialDescriptor, 3, childSerializers[3], value.subjects);
            }
            if (compositeEncoder.s(serialDescriptor) || value.showAnyway != null) {
                compositeEncoder.l(serialDescriptor, 4, BooleanSerializer.INSTANCE, value.showAnyway);
            }
            // latitude and longitude go through T with no serializer argument and no guard.
            elementEncoder.T(serialDescriptor, 5, value.latitude);
            elementEncoder.T(serialDescriptor, 6, value.longitude);
            if (compositeEncoder.s(serialDescriptor) || value.zoomLevel != null) {
                compositeEncoder.l(serialDescriptor, 7, IntSerializer.INSTANCE, value.zoomLevel);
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
        public final Maps deserialize(Decoder decoder) {
            a0.n(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            gk.a_2 compositeDecoder = new gk.a_2(decoder.beginStructure(serialDescriptor));
            KSerializer[] childSerializers = Maps.$childSerializers;
            compositeDecoder.u();
            // Locals start at null or 0.0 and keep those values for elements that never appear;
            // the constructor then decides whether that absence is allowed.
            Integer zoomLevel = null;
            int seen = 0;
            String id = null;
            ComponentTypes type = null;
            List alternate = null;
            List subjects = null;
            Boolean showAnyway = null;
            double latitude = 0.0d;
            double longitude = 0.0d;
            boolean decoding = true;
            // Indices come from t until it returns -1, in any order. A repeated index passes the
            // previous value as the last argument and sets the same bit again.
            while (decoding) {
                int index = compositeDecoder.t(serialDescriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        continue;
                    case 0:
                        id = (String) compositeDecoder.x(serialDescriptor, 0, StringSerializer.INSTANCE, id);
                        seen |= 1;
                        continue;
                    case 1:
                        type = (ComponentTypes) compositeDecoder.l(serialDescriptor, 1, childSerializers[1], type);
                        seen |= 2;
                        continue;
                    case 2:
                        alternate = (List) compositeDecoder.x(serialDescriptor, 2, childSerializers[2], alternate);
                        seen |= 4;
                        continue;
                    case 3:
                        subjects = (List) compositeDecoder.x(serialDescriptor, 3, childSerializers[3], subjects);
                        seen |= 8;
                        continue;
                    case 4:
                        showAnyway = (Boolean) compositeDecoder.x(serialDescriptor, 4, BooleanSerializer.INSTANCE, showAnyway);
                        seen |= 16;
                        continue;
                    case 5:
                        // latitude and longitude are read with B and no serializer argument,
                        // unlike the reference-typed elements.
                        latitude = compositeDecoder.B(serialDescriptor, 5);
                        seen |= 32;
                        continue;
                    case 6:
                        longitude = compositeDecoder.B(serialDescriptor, 6);
                        seen |= 64;
                        continue;
                    case 7:
                        zoomLevel = (Integer) compositeDecoder.x(serialDescriptor, 7, IntSerializer.INSTANCE, zoomLevel);
                        seen |= 128;
                        continue;
                    default:
                        // Any index that is neither -1 nor in 0 to 7 is rejected with l_2, which
                        // carries that index.
                        throw new l_2(index);
                }
            }
            compositeDecoder.a(serialDescriptor);
            // A missing type, latitude or longitude is not caught in the loop, only by the 98 mask
            // check in the constructor.
            return new Maps(seen, id, type, alternate, subjects, showAnyway, latitude, longitude, zoomLevel);
        }
    }
}
