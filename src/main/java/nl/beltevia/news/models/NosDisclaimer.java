/*
 * Models a disclaimer component, a subclass of Component, with an optional id, alternate list,
 * subjects list and showAnyway flag, plus a type and title that must be present. The nested
 * $serializer describes six indexed elements and decodes them in a loop into locals and a bit
 * mask, one bit per index. The seven-argument constructor checks that the type and title bits are
 * set and nulls every optional field whose bit is clear. Encoding writes type and title
 * unconditionally and skips null optional fields. The shared static serializers array supplies the
 * serializers for indices 1 to 3 to both directions.
 */
package nl.beltevia.news.models;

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

import components.ComponentTypes;

import vi.a0;

@g_2
public final class NosDisclaimer extends Component {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element position. Slots 1, 2 and 3 hold the type, alternate-list and
     * subjects-list serializers. Slots 0, 4 and 5 are null because those elements use
     * StringSerializer or BooleanSerializer directly.
     */
    public static final KSerializer[] serializers = new KSerializer[]{null, ComponentTypes.Companion.serializer(), new ListSerializer(Component.Companion.serializer(), 0), new ListSerializer(StringSerializer.INSTANCE, 0), null, null};
    public final String id;
    public final ComponentTypes type;
    public final List alternate;
    public final List subjects;
    public final Boolean showAnyway;
    public final String title;

    public static final class $serializer implements e0_2 {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The boolean passed to m is true for the four fields the constructor may default to
            // null and false for type and title, the two fields the mask 34 requires.
            f1_2 pluginDescriptor = new f1_2("nl.beltevia.news.models.NosDisclaimer", serializer, 6);
            pluginDescriptor.m("id", true);
            pluginDescriptor.m("type", false);
            pluginDescriptor.m("alternate", true);
            pluginDescriptor.m("subjects", true);
            pluginDescriptor.m("showAnyway", true);
            pluginDescriptor.m("title", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer alternateSerializer = NosDisclaimer.serializers[2];
            KSerializer[] cached = NosDisclaimer.serializers;
            // The order must follow the element indices 0 to 5. Only id, alternate, subjects and
            // showAnyway are wrapped with getNullable; type and title are not.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), cached[1], BuiltinSerializersKt.getNullable(alternateSerializer), BuiltinSerializersKt.getNullable(cached[3]), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), StringSerializer.INSTANCE};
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
        public NosDisclaimer deserialize(Decoder decoder) {
            a0.n(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            gk.a_2 beginStructure = new gk.a_2(decoder.beginStructure(serialDesc));
            KSerializer[] cached = NosDisclaimer.serializers;
            beginStructure.u();
            String id = null;
            ComponentTypes componentTypes = null;
            List alternate = null;
            List subjects = null;
            Boolean showAnyway = null;
            String title = null;
            boolean reading = true;
            int i = 0;
            // Each index read from t sets the bit 1 << index, so id, type, alternate, subjects,
            // showAnyway and title map to 1, 2, 4, 8, 16 and 32. A value of -1 ends the loop, and
            // an index outside 0 to 5 throws l_2.
            while (reading) {
                int k = beginStructure.t(serialDesc);
                switch (k) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = (String) beginStructure.x(serialDesc, 0, StringSerializer.INSTANCE, id);
                        i |= 1;
                        break;
                    case 1:
                        // The required type is read through l, and title at index 5 through r. The
                        // four nullable fields go through x, which receives their current value.
                        componentTypes = (ComponentTypes) beginStructure.l(serialDesc, 1, cached[1], componentTypes);
                        i |= 2;
                        break;
                    case 2:
                        alternate = (List) beginStructure.x(serialDesc, 2, cached[2], alternate);
                        i |= 4;
                        break;
                    case 3:
                        subjects = (List) beginStructure.x(serialDesc, 3, cached[3], subjects);
                        i |= 8;
                        break;
                    case 4:
                        showAnyway = (Boolean) beginStructure.x(serialDesc, 4, BooleanSerializer.INSTANCE, showAnyway);
                        i |= 16;
                        break;
                    case 5:
                        title = beginStructure.r(serialDesc, 5);
                        i |= 32;
                        break;
                    default:
                        throw new l_2(k);
                }
            }
            beginStructure.a(serialDesc);
            // The accumulated mask travels with the values so the constructor can tell a field
            // that was absent from one that was read.
            return new NosDisclaimer(i, id, componentTypes, alternate, subjects, showAnyway, title);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (NosDisclaimer) obj);
        }

        public void serialize(Encoder encoder, NosDisclaimer nosDisclaimer) {
            a0.n(encoder, "encoder");
            a0.n(nosDisclaimer, "value");
            SerialDescriptor serialDesc = descriptor;
            gk.b_2 beginStructure2 = new r3.f_2(encoder.beginStructure(serialDesc));
            Companion companion = NosDisclaimer.Companion;
            // Optional fields are written only when non-null or when s returns true for the
            // descriptor. A null id, alternate, subjects or showAnyway is otherwise left out of
            // the output.
            if (beginStructure2.s(serialDesc) || nosDisclaimer.id != null) {
                beginStructure2.l(serialDesc, 0, StringSerializer.INSTANCE, nosDisclaimer.id);
            }
            KSerializer[] cached = NosDisclaimer.serializers;
            // type and title are written through the f_2 cast with X and Y, with no null check,
            // because both are always expected to be present.
            f_2 structureEncoder = (f_2) beginStructure2;
            structureEncoder.X(serialDesc, 1, cached[1], nosDisclaimer.type);
            if (beginStructure2.s(serialDesc) || nosDisclaimer.alternate != null) {
                beginStructure2.l(serialDesc, 2, cached[2], nosDisclaimer.alternate);
            }
            if (beginStructure2.s(serialDesc) || nosDisclaimer.subjects != null) {
                beginStructure2.l(serialDesc, 3, cached[3], nosDisclaimer.subjects);
            }
            if (beginStructure2.s(serialDesc) || nosDisclaimer.showAnyway != null) {
                beginStructure2.l(serialDesc, 4, BooleanSerializer.INSTANCE, nosDisclaimer.showAnyway);
            }
            structureEncoder.Y(serialDesc, 5, nosDisclaimer.title);
            beginStructure2.a(serialDesc);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Bits of i mark which fields were present in the decoded input; type and title are required.
    public NosDisclaimer(int i, String id, ComponentTypes type, List alternate, List subjects, Boolean showAnyway, String title) {
        super();
        // 34 is 2 | 32, the bits for type and title. An input with id, type and title gives i =
        // 35, and 35 & 34 = 34 passes. An input without title gives i = 3, and 3 & 34 = 2, so
        // c0_2.l0 is called and construction does not complete.
        if (34 != (i & 34)) {
            c0_2.l0(i, 34, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((i & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        // type and title are copied without a bit test, since the check above has already ensured
        // both were read.
        this.type = type;
        if ((i & 4) == 0) {
            this.alternate = null;
        } else {
            this.alternate = alternate;
        }
        if ((i & 8) == 0) {
            this.subjects = null;
        } else {
            this.subjects = subjects;
        }
        if ((i & 16) == 0) {
            this.showAnyway = null;
        } else {
            this.showAnyway = showAnyway;
        }
        this.title = title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NosDisclaimer)) {
            return false;
        }
        NosDisclaimer nosDisclaimer = (NosDisclaimer) obj;
        if (!a0.d(getId(), nosDisclaimer.getId())) {
            return false;
        }
        // type is compared by reference with !=, while every other field goes through a0.d.
        if (getType() != nosDisclaimer.getType()) {
            return false;
        }
        if (!a0.d(getAlternate(), nosDisclaimer.getAlternate())) {
            return false;
        }
        if (!a0.d(getSubjects(), nosDisclaimer.getSubjects())) {
            return false;
        }
        if (!a0.d(getShowAnyway(), nosDisclaimer.getShowAnyway())) {
            return false;
        }
        return a0.d(this.title, nosDisclaimer.title);
    }

    @Override
    public final int hashCode() {
        String id = this.id;
        // Folds the fields in declaration order with multiplier 31, counting each null as 0. With
        // id, alternate, subjects and showAnyway all null, the result reduces to type.hashCode() *
        // 923521 (31^4) + title.hashCode(), wrapping on int overflow.
        int i = (id == null ? 0 : id.hashCode()) * 31;
        int i1 = (this.type.hashCode() + i) * 31;
        List alternate = this.alternate;
        int i2 = (i1 + (alternate == null ? 0 : alternate.hashCode())) * 31;
        List subjects = this.subjects;
        int i3 = (i2 + (subjects == null ? 0 : subjects.hashCode())) * 31;
        Boolean showAnyway = this.showAnyway;
        int i4 = (i3 + (showAnyway == null ? 0 : showAnyway.hashCode())) * 31;
        return this.title.hashCode() + i4;
    }

    @Override
    public final String toString() {
        return "NosDisclaimer(id=" + getId() + ", type=" + getType() + ", alternate=" + getAlternate() + ", subjects=" + getSubjects() + ", showAnyway=" + getShowAnyway() + ", title=" + this.title + ')';
    }

    /**
     * The getters override members declared by Component, so code holding a Component reads these
     * fields through them.
     */
    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final ComponentTypes getType() {
        return this.type;
    }

    @Override
    public final List getAlternate() {
        return this.alternate;
    }

    @Override
    public final List getSubjects() {
        return this.subjects;
    }

    @Override
    public final Boolean getShowAnyway() {
        return this.showAnyway;
    }
}
