/*
 * Holds a multiple-choice form field (an id, a required flag, an AssetContext type, an optional
 * title and label, and a list of option strings) and converts it to and from kotlinx.serialization
 * encoders. deserialize collects elements into locals and a seen bitmask and hands both to the
 * constructor. The constructor rejects a mask lacking id, isRequired or values, falls back to
 * AssetContext.UNKNOWN for a missing type, and uses null for a missing title or label. serialize
 * mirrors those defaults: it skips type when it equals UNKNOWN and skips title or label when null,
 * unless the s check returns true, so an omitted element decodes back to the same value.
 */
package nl.beltevia.news.models;

import content.AssetContext;
import content.ChoiceField;

import ek.g_2;
import ek.l_2;

import app.callbacks.ListSerializer;
import app.callbacks.e0_2;
import app.callbacks.f1_2;
import kotlinx.serialization.internal.StringSerializer;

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

import util.EventValidator;

import vi.a0;

@g_2
public final class MultipleChoiceFormField extends ChoiceField {
    /**
     * Slot 2 serializes type and slot 5 the list of option strings; the other slots are null
     * because those elements use StringSerializer or BooleanSerializer named directly.
     */
    public static final KSerializer[] $childSerializers = {null, null, AssetContext.Companion.serializer(), null, null, new ListSerializer(StringSerializer.INSTANCE, 0)};
    public static final Companion Companion = new Companion();

    public final String id;

    public final boolean isRequired;

    public final AssetContext type;

    public final String title;

    public final String label;

    public final List values;

    /**
     * The public getters expose fields under other names: getText returns title, getSubtitle
     * returns label, getRequired returns isRequired and getOptions returns values.
     */
    public final String getText() {
        return this.title;
    }

    public final String getSubtitle() {
        return this.label;
    }

    public final boolean getRequired() {
        return this.isRequired;
    }

    /**
     * Returns the values list as stored, typed as List<String> though the field is a raw List.
     */
    public final List<String> getOptions() {
        return this.values;
    }

    public static final class $serializer implements e0_2 {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            // Only title and label are wrapped as nullable; type uses the plain slot-2 serializer
            // because the constructor substitutes UNKNOWN when it is absent.
            return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, MultipleChoiceFormField.$childSerializers[2], BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), MultipleChoiceFormField.$childSerializers[5]};
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (MultipleChoiceFormField) obj);
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Six elements are declared; type, title and label are flagged optional, and the three
            // flagged false make up the constructor's 35 mask.
            f1_2 plugin_generated_serial_descriptor = new f1_2("nl.beltevia.news.models.MultipleChoiceFormField", serializer, 6);
            plugin_generated_serial_descriptor.m("id", false);
            plugin_generated_serial_descriptor.m("isRequired", false);
            plugin_generated_serial_descriptor.m("type", true);
            plugin_generated_serial_descriptor.m("title", true);
            plugin_generated_serial_descriptor.m("label", true);
            plugin_generated_serial_descriptor.m("values", false);
            descriptor = plugin_generated_serial_descriptor;
        }

        private $serializer() {
        }

        public final void serialize(Encoder encoder, MultipleChoiceFormField value) {
            a0.n(encoder, "encoder");
            a0.n(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            gk.b_2 compositeEncoder = new r3.f_2(encoder.beginStructure(serialDescriptor));
            f_2 elementEncoder = (f_2) compositeEncoder;
            // id, isRequired and values are always written: id through Y, isRequired through S,
            // and values through X with its list serializer.
            elementEncoder.Y(serialDescriptor, 0, value.id);
            elementEncoder.S(serialDescriptor, 1, value.isRequired);
            // A type equal to AssetContext.UNKNOWN, the constructor's default, is left out unless
            // the s check returns true. A field decoded without a type therefore re-encodes
            // without one.
            if (elementEncoder.s(serialDescriptor) || value.type != AssetContext.UNKNOWN) {
                elementEncoder.X(serialDescriptor, 2, MultipleChoiceFormField.$childSerializers[2], value.type);
            }
            if (elementEncoder.s(serialDescriptor) || value.title != null) {
                elementEncoder.l(serialDescriptor, 3, StringSerializer.INSTANCE, value.title);
            }
            if (elementEncoder.s(serialDescriptor) || value.label != null) {
                elementEncoder.l(serialDescriptor, 4, StringSerializer.INSTANCE, value.label);
            }
            elementEncoder.X(serialDescriptor, 5, MultipleChoiceFormField.$childSerializers[5], value.values);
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
        public final MultipleChoiceFormField deserialize(Decoder decoder) {
            a0.n(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            gk.a_2 compositeDecoder = new gk.a_2(decoder.beginStructure(serialDescriptor));
            KSerializer[] childSerializers = MultipleChoiceFormField.$childSerializers;
            compositeDecoder.u();
            // Every local starts at null or false. An absent isRequired would leave false, but the
            // constructor's 35 mask rejects that case before it can be stored.
            int seen = 0;
            boolean isRequired = false;
            String id = null;
            AssetContext type = null;
            String title = null;
            String label = null;
            List values = null;
            boolean decoding = true;
            while (decoding) {
                int index = compositeDecoder.t(serialDescriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        continue;
                    case 0:
                        // id and isRequired are read with r and q without a serializer argument;
                        // type and values with l; and the nullable title and label with x.
                        id = compositeDecoder.r(serialDescriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        isRequired = compositeDecoder.q(serialDescriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        type = (AssetContext) compositeDecoder.l(serialDescriptor, 2, childSerializers[2], type);
                        seen |= 4;
                        continue;
                    case 3:
                        title = (String) compositeDecoder.x(serialDescriptor, 3, StringSerializer.INSTANCE, title);
                        seen |= 8;
                        continue;
                    case 4:
                        label = (String) compositeDecoder.x(serialDescriptor, 4, StringSerializer.INSTANCE, label);
                        seen |= 16;
                        continue;
                    case 5:
                        values = (List) compositeDecoder.l(serialDescriptor, 5, childSerializers[5], values);
                        seen |= 32;
                        continue;
                    default:
                        throw new l_2(index);
                }
            }
            compositeDecoder.a(serialDescriptor);
            return new MultipleChoiceFormField(seen, id, isRequired, type, title, label, values);
        }
    }

    /**
     * The bits are id 1, isRequired 2, type 4, title 8, label 16, values 32. For example, seen =
     * 35 passes with type UNKNOWN and title and label null, while seen = 3 gives 3 & 35 = 3 and
     * fails.
     */
    public MultipleChoiceFormField(int seen, String id, boolean isRequired, AssetContext type, String title, String label, List values) {
        // every required field (id, isRequired, values) must be marked as seen
        if (35 != (seen & 35)) {
            c0_2.l0(seen, 35, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.isRequired = isRequired;
        if ((seen & 4) == 0) {
            // An absent type becomes AssetContext.UNKNOWN rather than null, so this branch never
            // leaves type null for hashCode's direct type.hashCode() call.
            this.type = AssetContext.UNKNOWN;
        } else {
            this.type = type;
        }
        if ((seen & 8) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seen & 16) == 0) {
            this.label = null;
        } else {
            this.label = label;
        }
        this.values = values;
    }

    @Override
    public final String toString() {
        return EventValidator.endWithList(new StringBuilder("MultipleChoiceFormField(id=").append(this.id).append(", isRequired=").append(this.isRequired)
                .append(", type=").append(this.type).append(", title=").append(this.title).append(", label=").append(this.label)
                .append(", values="), this.values, ')');
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MultipleChoiceFormField)) {
            return false;
        }
        MultipleChoiceFormField field = (MultipleChoiceFormField) other;
        // type is compared by reference and the other fields through a0.d or ==; all six fields
        // take part, matching the fields hashed below.
        if (!a0.d(this.id, field.id) || this.isRequired != field.isRequired || this.type != field.type || !a0.d(this.title, field.title) || !a0.d(this.label, field.label) || !a0.d(this.values, field.values)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false. id, type and
        // values enter the hash without null checks, while title and label contribute 0 when null.
        int hashCode = (this.id.hashCode() * 31 + (this.isRequired ? 1231 : 1237)) * 31;
        int hashCode2 = (this.type.hashCode() + hashCode) * 31;
        String str = this.title;
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.label;
        int hashCode4 = (hashCode3 + (str2 != null ? str2.hashCode() : 0)) * 31;
        return this.values.hashCode() + hashCode4;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
