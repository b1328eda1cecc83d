/*
 * Holds a compact weather component (temperatures, wind, sun hours, rain chance, a summary and
 * tabs) as an immutable value, together with its own kotlinx.serialization serializer. Decoding
 * runs through Serializer.deserialize, which reads elements by index into locals, records each one
 * read in a bit mask and passes both to the mask-checking constructor. Encoding runs through
 * Serializer.serialize, which writes the same 17 elements in index order. The static descriptor,
 * $childSerializers, the decode switch and the bit positions all share one numbering, from 0 (id)
 * to 16 (weatherPresenter), so adding or reordering a field means changing all of them together.
 */
package nl.beltevia.news.models;

import ek.g_2;
import ek.l_2;

import app.callbacks.ListSerializer;
import app.callbacks.e0_2;
import app.callbacks.f1_2;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import r3.f_2;

import sj.c0_2;

import components.ComponentTypes;
import enums.WindDirection;

import vi.a0;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.BooleanSerializer;

/**
 * Only type and tabs are required on the wire. Every other field may end up null, either because
 * the input lacked it or because the nullable serializer decoded a null.
 */
@g_2
public final class WeatherCompact extends Component {

    /**
     * Singleton entry point that hands out the shared serializer.
     */
    public static final Companion Companion = new Companion();
    /**
     * Indexed like the descriptor elements. Slots that hold null (id, showAnyway, the strings, the
     * integers, weatherPresenter) are filled in directly by childSerializers() and deserialize, so
     * reading a null slot here would fail.
     */
    public static final KSerializer[] $childSerializers = {null, ComponentTypes.Companion.serializer(), new ListSerializer(Component.Companion.serializer(), 0), new ListSerializer(StringSerializer.INSTANCE, 0), null, new ListSerializer(TabItemNested.Companion.serializer(), 0), null, null, null, null, null, WindDirection.Companion.serializer(), null, null, null, null, null};
    public final String id;
    public final ComponentTypes type;
    /**
     * Decoded through a list serializer of Component elements, so it can hold nested components.
     */
    public final List alternate;
    public final List subjects;
    public final Boolean showAnyway;
    /**
     * Required on the wire. The constructor copies it without a bit test, unlike the optional
     * fields.
     */
    public final List<TabItemNested> tabs;
    public final String synopticWeatherCode;
    public final String shortSummary;
    public final Integer minTemp;
    public final Integer maxTemp;
    public final Integer currentTemp;
    public final WindDirection windDirection;
    public final Integer minWindSpeed;
    public final Integer maxWindSpeed;
    public final Integer sunHours;
    public final Integer chanceOfRain;
    public final WeatherPresenter weatherPresenter;

    public static final class Companion {

        /**
         * Always returns the same Serializer.INSTANCE, so there is never more than one descriptor.
         */
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

    }

    /**
     * Only these five getters override Component. The weather-specific values are read straight
     * from the public final fields.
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

    /**
     * Bit i of seen (value 1 << i) means element i was read. For example, seen = 35 (1 + 2 + 32)
     * keeps id, type and tabs and stores null in all fourteen other fields, whatever arguments
     * were passed.
     */
    public WeatherCompact(int seen, String id, ComponentTypes type, List alternate, List subjects, Boolean showAnyway, List tabs, String synopticWeatherCode, String shortSummary, Integer minTemp, Integer maxTemp, Integer currentTemp, WindDirection windDirection, Integer minWindSpeed, Integer maxWindSpeed, Integer sunHours, Integer chanceOfRain, WeatherPresenter weatherPresenter) {
        // "type" (bit 2) and "tabs" (bit 32) are required fields
        if (34 != (seen & 34)) {
            // Receives the actual mask, the expected mask 34 and the descriptor. If that call
            // returns normally, throw null still stops construction, so super() is never reached
            // with a required field missing.
            c0_2.l0(seen, 34, Serializer.INSTANCE.getDescriptor());
            throw null;
        }
        super();
        // Every optional field follows this pattern. A clear bit stores null even when a non-null
        // argument was passed, so the mask decides, not the argument.
        if ((seen & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }

        // Stored without a test because bit 2 has already been checked above.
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

        // Bit 32 was checked above, so the argument is stored as given.
        this.tabs = tabs;
        if ((seen & 64) == 0) {
            this.synopticWeatherCode = null;
        } else {
            this.synopticWeatherCode = synopticWeatherCode;
        }

        if ((seen & 128) == 0) {
            this.shortSummary = null;
        } else {
            this.shortSummary = shortSummary;
        }

        if ((seen & 256) == 0) {
            this.minTemp = null;
        } else {
            this.minTemp = minTemp;
        }

        if ((seen & 512) == 0) {
            this.maxTemp = null;
        } else {
            this.maxTemp = maxTemp;
        }

        if ((seen & 1024) == 0) {
            this.currentTemp = null;
        } else {
            this.currentTemp = currentTemp;
        }

        if ((seen & 2048) == 0) {
            this.windDirection = null;
        } else {
            this.windDirection = windDirection;
        }

        if ((seen & 4096) == 0) {
            this.minWindSpeed = null;
        } else {
            this.minWindSpeed = minWindSpeed;
        }

        if ((seen & 8192) == 0) {
            this.maxWindSpeed = null;
        } else {
            this.maxWindSpeed = maxWindSpeed;
        }

        if ((seen & 16384) == 0) {
            this.sunHours = null;
        } else {
            this.sunHours = sunHours;
        }

        // Operands are swapped compared with the other tests, but the test is the same: bit 15.
        if ((32768 & seen) == 0) {
            this.chanceOfRain = null;
        } else {
            this.chanceOfRain = chanceOfRain;
        }

        // 65536 is 1 << 16, the last of the 17 element bits.
        if ((seen & 65536) == 0) {
            this.weatherPresenter = null;
        } else {
            this.weatherPresenter = weatherPresenter;
        }
    }

    /**
     * Stateless apart from the static descriptor. Every read and write uses INSTANCE.
     */
    public static final class Serializer implements e0_2 {

        public static final Serializer INSTANCE = new Serializer();
        /**
         * Built once in the static block below, after INSTANCE exists. The descriptor's
         * constructor receives INSTANCE, so the field order inside this class matters.
         */
        private static final SerialDescriptor descriptor;

        /**
         * Builds a new 17-slot array on each call, in descriptor order. A slot placed at the wrong
         * index would pair a field with another field's serializer.
         */
        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] childSerializers = WeatherCompact.$childSerializers;
            KSerializer[] serializers = new KSerializer[17];
            KSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = BuiltinSerializersKt.getNullable(stringSerializer);
            // type and tabs are taken unwrapped. Every optional field goes through BuiltinSerializersKt.getNullable instead.
            serializers[1] = childSerializers[1];
            // alternate and subjects reuse the list serializers from $childSerializers, wrapped so
            // that they accept null.
            serializers[2] = BuiltinSerializersKt.getNullable(childSerializers[2]);
            serializers[3] = BuiltinSerializersKt.getNullable(childSerializers[3]);
            serializers[4] = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
            serializers[5] = childSerializers[5];
            serializers[6] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[7] = BuiltinSerializersKt.getNullable(stringSerializer);
            // One IntSerializer instance is shared by slots 8 to 10 and 12 to 15.
            KSerializer intSerializer = IntSerializer.INSTANCE;
            serializers[8] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[9] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[10] = BuiltinSerializersKt.getNullable(intSerializer);
            // windDirection takes its serializer from WindDirection.Companion through slot 11 of
            // $childSerializers.
            serializers[11] = BuiltinSerializersKt.getNullable(childSerializers[11]);
            serializers[12] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[13] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[14] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[15] = BuiltinSerializersKt.getNullable(intSerializer);
            // Built here because slot 16 of $childSerializers is null.
            serializers[16] = BuiltinSerializersKt.getNullable(WeatherPresenter.Companion.serializer());
            return serializers;
        }

        @Override
        public final WeatherCompact deserialize(Decoder decoder) {
            a0.n(decoder, "decoder");
            SerialDescriptor descriptor = Serializer.descriptor;
            // Wraps the structure that was begun for this descriptor. The a(descriptor) call after
            // the loop must close the same structure before the object is built.
            gk.a_2 componentTypes = new gk.a_2(decoder.beginStructure(descriptor));
            KSerializer[] childSerializers = WeatherCompact.$childSerializers;
            componentTypes.u();
            // Every local starts as null, so an element absent from the input reaches the
            // constructor as null and its bit stays clear.
            String id = null;
            ComponentTypes ageGroup = null;
            List alternate = null;
            List subjects = null;
            Boolean showAnyway = null;
            List tabs = null;
            String synopticWeatherCode = null;
            String shortSummary = null;
            Integer minTemp = null;
            Integer maxTemp = null;
            Integer currentTemp = null;
            WindDirection windDirection = null;
            Integer minWindSpeed = null;
            Integer maxWindSpeed = null;
            Integer sunHours = null;
            Integer chanceOfRain = null;
            WeatherPresenter weatherPresenter = null;
            // Collects 1 << index for each element read. The constructor tests it against 34 for
            // the required fields.
            int seen = 0;
            boolean canProcess = true;
            while (canProcess) {
                // The returned index selects the case. It runs once per element read, until -1
                // ends the loop.
                int decodeIndex = componentTypes.t(descriptor);
                switch (decodeIndex) {
                    // -1 marks the end of the structure
                    case -1 -> canProcess = false;

                    case 0 -> {
                        // Each read passes the current local as its last argument. If an index
                        // appears twice, the second read gets the first value, and OR-ing the same
                        // bit again leaves seen unchanged.
                        id = (String) componentTypes.x(descriptor, 0, StringSerializer.INSTANCE, id);
                        seen |= 1;
                    }
                    case 1 -> {
                        // type and tabs (case 5) go through l rather than x, matching the
                        // unwrapped serializers they use in childSerializers(). The local for type
                        // is named ageGroup.
                        ageGroup = (ComponentTypes) componentTypes.l(descriptor, 1, childSerializers[1], ageGroup);
                        seen |= 2;
                    }
                    case 2 -> {
                        alternate = (List) componentTypes.x(descriptor, 2, childSerializers[2], alternate);
                        seen |= 4;
                    }
                    case 3 -> {
                        subjects = (List) componentTypes.x(descriptor, 3, childSerializers[3], subjects);
                        seen |= 8;
                    }
                    case 4 -> {
                        showAnyway = (Boolean) componentTypes.x(descriptor, 4, BooleanSerializer.INSTANCE, showAnyway);
                        seen |= 16;
                    }
                    case 5 -> {
                        tabs = (List) componentTypes.l(descriptor, 5, childSerializers[5], tabs);
                        seen |= 32;
                    }
                    case 6 -> {
                        synopticWeatherCode = (String) componentTypes.x(descriptor, 6, StringSerializer.INSTANCE, synopticWeatherCode);
                        seen |= 64;
                    }
                    case 7 -> {
                        shortSummary = (String) componentTypes.x(descriptor, 7, StringSerializer.INSTANCE, shortSummary);
                        seen |= 128;
                    }
                    case 8 -> {
                        minTemp = (Integer) componentTypes.x(descriptor, 8, IntSerializer.INSTANCE, minTemp);
                        seen |= 256;
                    }
                    case 9 -> {
                        maxTemp = (Integer) componentTypes.x(descriptor, 9, IntSerializer.INSTANCE, maxTemp);
                        seen |= 512;
                    }
                    case 10 -> {
                        currentTemp = (Integer) componentTypes.x(descriptor, 10, IntSerializer.INSTANCE, currentTemp);
                        seen |= 1024;
                    }
                    case 11 -> {
                        windDirection = (WindDirection) componentTypes.x(descriptor, 11, childSerializers[11], windDirection);
                        seen |= 2048;
                    }
                    case 12 -> {
                        minWindSpeed = (Integer) componentTypes.x(descriptor, 12, IntSerializer.INSTANCE, minWindSpeed);
                        seen |= 4096;
                    }
                    case 13 -> {
                        maxWindSpeed = (Integer) componentTypes.x(descriptor, 13, IntSerializer.INSTANCE, maxWindSpeed);
                        seen |= 8192;
                    }
                    case 14 -> {
                        sunHours = (Integer) componentTypes.x(descriptor, 14, IntSerializer.INSTANCE, sunHours);
                        seen |= 16384;
                    }
                    case 15 -> {
                        chanceOfRain = (Integer) componentTypes.x(descriptor, 15, IntSerializer.INSTANCE, chanceOfRain);
                        seen |= 32768;
                    }

                    case 16 -> {
                        weatherPresenter = (WeatherPresenter) componentTypes.x(descriptor, 16, WeatherPresenter.Companion.serializer(), weatherPresenter);
                        seen |= 65536;
                    }
                    // Any index outside -1 to 16 throws l_2 carrying that index, so unknown
                    // elements never reach the constructor silently.
                    default ->
                            throw new l_2(decodeIndex);
                }
            }
            // Closes the structure before construction. A missing required field is reported only
            // after this, by the constructor's mask check.
            componentTypes.a(descriptor);
            // For example, input that holds only type and tabs gives seen = 2 | 32 = 34. That
            // passes the check, and all fifteen other fields become null.
            return new WeatherCompact(seen, id, ageGroup, alternate, subjects, showAnyway, tabs, synopticWeatherCode, shortSummary, minTemp, maxTemp, currentTemp, windDirection, minWindSpeed, maxWindSpeed, sunHours, chanceOfRain, weatherPresenter);
        }

        /**
         * Bridge for the untyped interface method. A value that is not a WeatherCompact fails at
         * the cast.
         */
        @Override
        public void serialize(Encoder encoder, Object encodeValue) {
            serialize(encoder, (WeatherCompact) encodeValue);
        }

        /**
         * Writes elements in ascending index order. type (1) and tabs (5) are always written
         * through X on the f_2 view, with no condition.
         */
        public final void serialize(Encoder encodeValue, WeatherCompact value) {
            a0.n(encodeValue, "encoder");
            a0.n(value, "value");
            SerialDescriptor descriptor = Serializer.descriptor;
            // Declared as gk.b_2 but built as r3.f_2, which is why the two required writes cast it
            // back to f_2 to call X.
            gk.b_2 compositeEncoder = new r3.f_2(encodeValue.beginStructure(descriptor));
            // optional fields are written only when non-null or when defaults must be encoded
            boolean z = true;
            // s(descriptor) is checked again for each field. The element is written when that
            // check is true or the field is non-null, so a null optional field is left out unless
            // the check says otherwise.
            if (compositeEncoder.s(descriptor) || value.id != null) {
                compositeEncoder.l(descriptor, 0, StringSerializer.INSTANCE, value.id);
            }
            ((f_2) compositeEncoder).X(descriptor, 1, $childSerializers[1], value.type);
            if (compositeEncoder.s(descriptor) || value.alternate != null) {
                compositeEncoder.l(descriptor, 2, $childSerializers[2], value.alternate);
            }
            if (compositeEncoder.s(descriptor) || value.subjects != null) {
                compositeEncoder.l(descriptor, 3, $childSerializers[3], value.subjects);
            }
            if (compositeEncoder.s(descriptor) || value.showAnyway != null) {
                compositeEncoder.l(descriptor, 4, BooleanSerializer.INSTANCE, value.showAnyway);
            }
            ((f_2) compositeEncoder).X(descriptor, 5, $childSerializers[5], value.tabs);
            if (compositeEncoder.s(descriptor) || value.synopticWeatherCode != null) {
                compositeEncoder.l(descriptor, 6, StringSerializer.INSTANCE, value.synopticWeatherCode);
            }
            if (compositeEncoder.s(descriptor) || value.shortSummary != null) {
                compositeEncoder.l(descriptor, 7, StringSerializer.INSTANCE, value.shortSummary);
            }
            if (compositeEncoder.s(descriptor) || value.minTemp != null) {
                compositeEncoder.l(descriptor, 8, IntSerializer.INSTANCE, value.minTemp);
            }
            if (compositeEncoder.s(descriptor) || value.maxTemp != null) {
                compositeEncoder.l(descriptor, 9, IntSerializer.INSTANCE, value.maxTemp);
            }
            if (compositeEncoder.s(descriptor) || value.currentTemp != null) {
                compositeEncoder.l(descriptor, 10, IntSerializer.INSTANCE, value.currentTemp);
            }
            if (compositeEncoder.s(descriptor) || value.windDirection != null) {
                compositeEncoder.l(descriptor, 11, $childSerializers[11], value.windDirection);
            }
            if (compositeEncoder.s(descriptor) || value.minWindSpeed != null) {
                compositeEncoder.l(descriptor, 12, IntSerializer.INSTANCE, value.minWindSpeed);
            }
            if (compositeEncoder.s(descriptor) || value.maxWindSpeed != null) {
                compositeEncoder.l(descriptor, 13, IntSerializer.INSTANCE, value.maxWindSpeed);
            }
            if (compositeEncoder.s(descriptor) || value.sunHours != null) {
                compositeEncoder.l(descriptor, 14, IntSerializer.INSTANCE, value.sunHours);
            }
            if (compositeEncoder.s(descriptor) || value.chanceOfRain != null) {
                compositeEncoder.l(descriptor, 15, IntSerializer.INSTANCE, value.chanceOfRain);
            }
            // Same condition as the fields above, written in inverted form. z stays true unless
            // s(descriptor) is false and weatherPresenter is null.
            if (!compositeEncoder.s(descriptor) && value.weatherPresenter == null) {
                z = false;
            }
            if (z) {
                compositeEncoder.l(descriptor, 16, WeatherPresenter.Companion.serializer(), value.weatherPresenter);
            }
            // Closes the structure opened by beginStructure. Leaving it out would leave the
            // encoded object unterminated.
            compositeEncoder.a(descriptor);
        }

        /**
         * The class has no type parameters, so an empty array is returned.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Private, so INSTANCE is the only Serializer.
         */
        private Serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // The serial name is the fully qualified class name, and the element count is 17. The
            // count must equal the number of m calls below and the array sizes used above.
            f1_2 serialDescriptor = new f1_2("nl.beltevia.news.models.WeatherCompact", INSTANCE, 17);
            // The second argument marks an element as optional. It is false only for type and
            // tabs, which matches the required mask 34 in the constructor. These names are the
            // keys on the wire, so renaming one changes the encoded form.
            serialDescriptor.m("id", true);
            serialDescriptor.m("type", false);
            serialDescriptor.m("alternate", true);
            serialDescriptor.m("subjects", true);
            serialDescriptor.m("showAnyway", true);
            serialDescriptor.m("tabs", false);
            serialDescriptor.m("synopticWeatherCode", true);
            serialDescriptor.m("shortSummary", true);
            serialDescriptor.m("minTemp", true);
            serialDescriptor.m("maxTemp", true);
            serialDescriptor.m("currentTemp", true);
            serialDescriptor.m("windDirection", true);
            serialDescriptor.m("minWindSpeed", true);
            serialDescriptor.m("maxWindSpeed", true);
            serialDescriptor.m("sunHours", true);
            serialDescriptor.m("chanceOfRain", true);
            serialDescriptor.m("weatherPresenter", true);
            // Published only after all 17 elements are registered.
            descriptor = serialDescriptor;
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, counting null as 0. For
        // example, with id null, the running value starts at 0.
        int hashCode = (this.id == null ? 0 : this.id.hashCode()) * 31;
        // type and tabs (at 440) are folded in through helper calls that receive the running value
        // and 31, instead of the inline null test used for the other fields.
        int g = s5.c_2.g(this.type, hashCode, 31);
        List list = this.alternate;
        int v = 31 * (g + (list == null ? 0 : list.hashCode()));
        List list2 = this.subjects;
        int v2 = 31 * (v + (list2 == null ? 0 : list2.hashCode()));
        Boolean bool = this.showAnyway;
        int hashCode2 = h4.b_2.g(this.tabs, 31 * (v2 + (bool == null ? 0 : bool.hashCode())), 31);
        String str = this.synopticWeatherCode;
        int v3 = 31 * (hashCode2 + (str == null ? 0 : str.hashCode()));
        String str2 = this.shortSummary;
        int v4 = 31 * (v3 + (str2 == null ? 0 : str2.hashCode()));
        Integer num = this.minTemp;
        // Each step computes 31 * (previous + field hash). For example, minTemp = 20 contributes
        // its Integer hash of 20, so v5 = 31 * (v4 + 20).
        int v5 = 31 * (v4 + (num == null ? 0 : num.hashCode()));
        Integer num2 = this.maxTemp;
        int v6 = 31 * (v5 + (num2 == null ? 0 : num2.hashCode()));
        Integer num3 = this.currentTemp;
        int v7 = 31 * (v6 + (num3 == null ? 0 : num3.hashCode()));
        WindDirection windDirection = this.windDirection;
        int v8 = 31 * (v7 + (windDirection == null ? 0 : windDirection.hashCode()));
        Integer num4 = this.minWindSpeed;
        int v9 = 31 * (v8 + (num4 == null ? 0 : num4.hashCode()));
        Integer num5 = this.maxWindSpeed;
        int hashCode3 = 31 * (v9 + (num5 == null ? 0 : num5.hashCode()));
        Integer num6 = this.sunHours;
        int i = 31 * (hashCode3 + (num6 == null ? 0 : num6.hashCode()));
        Integer num7 = this.chanceOfRain;
        int hashCode4 = 31 * (i + (num7 == null ? 0 : num7.hashCode()));
        WeatherPresenter weatherPresenter = this.weatherPresenter;
        // The last field is added without a final multiply by 31. equals compares the same
        // seventeen fields, which keeps the two consistent.
        return hashCode4 + (weatherPresenter != null ? weatherPresenter.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        // Returns at the first field that differs, checking fields in declaration order.
        if (this == other) {
            return true;
        }
        if (!(other instanceof WeatherCompact)) {
            return false;
        }
        WeatherCompact weatherCompact = (WeatherCompact) other;
        if (!a0.d(this.id, weatherCompact.id)) {
            return false;
        }
        // type is compared with !=, so only the identical instance matches. The same applies to
        // windDirection below.
        if (this.type != weatherCompact.type) {
            return false;
        }
        // Lists are passed to a0.d pairwise with the other instance's field. A false result ends
        // the comparison.
        if (!a0.d(this.alternate, weatherCompact.alternate)) {
            return false;
        }
        if (!a0.d(this.subjects, weatherCompact.subjects)) {
            return false;
        }
        if (!a0.d(this.showAnyway, weatherCompact.showAnyway)) {
            return false;
        }
        if (!a0.d(this.tabs, weatherCompact.tabs)) {
            return false;
        }
        if (!a0.d(this.synopticWeatherCode, weatherCompact.synopticWeatherCode)) {
            return false;
        }
        if (!a0.d(this.shortSummary, weatherCompact.shortSummary)) {
            return false;
        }
        if (!a0.d(this.minTemp, weatherCompact.minTemp)) {
            return false;
        }
        if (!a0.d(this.maxTemp, weatherCompact.maxTemp)) {
            return false;
        }
        if (!a0.d(this.currentTemp, weatherCompact.currentTemp)) {
            return false;
        }
        if (this.windDirection != weatherCompact.windDirection) {
            return false;
        }
        if (!a0.d(this.minWindSpeed, weatherCompact.minWindSpeed)) {
            return false;
        }
        if (!a0.d(this.maxWindSpeed, weatherCompact.maxWindSpeed)) {
            return false;
        }
        if (!a0.d(this.sunHours, weatherCompact.sunHours)) {
            return false;
        }
        if (!a0.d(this.chanceOfRain, weatherCompact.chanceOfRain)) {
            return false;
        }
        // The last field's result is returned directly, so two objects are equal only when all
        // seventeen checks pass.
        return a0.d(this.weatherPresenter, weatherCompact.weatherPresenter);
    }

    @Override
    public final String toString() {
        // Copies every field to a local first, then appends them in declaration order.
        String str = this.id;
        ComponentTypes componentTypes = this.type;
        List list = this.alternate;
        List list2 = this.subjects;
        Boolean bool = this.showAnyway;
        List list3 = this.tabs;
        String str2 = this.synopticWeatherCode;
        String str3 = this.shortSummary;
        Integer num = this.minTemp;
        Integer num2 = this.maxTemp;
        Integer num3 = this.currentTemp;
        WindDirection windDirection = this.windDirection;
        Integer num4 = this.minWindSpeed;
        Integer num5 = this.maxWindSpeed;
        Integer num6 = this.sunHours;
        Integer num7 = this.chanceOfRain;
        WeatherPresenter weatherPresenter = this.weatherPresenter;
        // A null field is printed as "null", because StringBuilder.append(Object) turns null into
        // that text.
        StringBuilder sb = new StringBuilder();
        sb.append("WeatherCompact(id=");
        sb.append(str);
        sb.append(", type=");
        sb.append(componentTypes);
        sb.append(", alternate=");
        sb.append(list);
        sb.append(", subjects=");
        sb.append(list2);
        sb.append(", showAnyway=");
        sb.append(bool);
        sb.append(", tabs=");
        sb.append(list3);
        sb.append(", synopticWeatherCode=");
        sb.append(str2);
        sb.append(", shortSummary=");
        sb.append(str3);
        sb.append(", minTemp=");
        sb.append(num);
        sb.append(", maxTemp=");
        sb.append(num2);
        sb.append(", currentTemp=");
        sb.append(num3);
        sb.append(", windDirection=");
        sb.append(windDirection);
        sb.append(", minWindSpeed=");
        sb.append(num4);
        sb.append(", maxWindSpeed=");
        sb.append(num5);
        sb.append(", sunHours=");
        sb.append(num6);
        sb.append(", chanceOfRain=");
        sb.append(num7);
        sb.append(", weatherPresenter=");
        sb.append(weatherPresenter);
        sb.append(")");
        return sb.toString();
    }
}
