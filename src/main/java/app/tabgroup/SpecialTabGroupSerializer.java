/*
 * Serializer that reads and writes SpecialTabGroup as a structure of sixteen named elements. The
 * static descriptor fixes each element's name, index and whether it may be missing. deserialize
 * reads elements in whatever order the decoder yields them, records each one in a bitmask and
 * passes that mask to SpecialTabGroup's mask constructor, which enforces the six required
 * elements. serialize always writes the required elements and writes an optional one only when it
 * is non-null or the encoder asks for defaults. Element indexes must agree across the descriptor,
 * SpecialTabGroup.typeSerializers and both classes' bit values.
 */
package app.tabgroup;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.builtins.BuiltinSerializersKt;


import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import nl.beltevia.news.models.ImageDimensions;


import checks.Assertions;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;


import components.ComponentTypes;

public final class SpecialTabGroupSerializer implements GeneratedSerializer {
    /**
     * Single shared instance, created before the descriptor so the descriptor can refer to it.
     */
    public static final SpecialTabGroupSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        SpecialTabGroupSerializer specialTabGroupSerializer = new SpecialTabGroupSerializer();
        INSTANCE = specialTabGroupSerializer;
        // Sized for 16 elements; the order of the addElement calls below defines each element's
        // index, and true marks an element optional.
        PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("nl.beltevia.news.views.epoxy.component.SpecialTabGroup", specialTabGroupSerializer, 16);
        elements.addElement("id", true);
        // type and the elements at indexes 3 to 7 are required, which matches the bits in the 250
        // mask checked by the decoding constructor.
        elements.addElement("type", false);
        elements.addElement("alternate", true);
        elements.addElement("accentColor", false);
        elements.addElement("title", false);
        elements.addElement("imageUrlMobile", false);
        elements.addElement("imageUrlDesktop", false);
        elements.addElement("tabs", false);
        elements.addElement("colorOnLightBg", true);
        elements.addElement("colorOnDarkBg", true);
        elements.addElement("subtitle", true);
        elements.addElement("description", true);
        elements.addElement("currentSectionIndex", true);
        elements.addElement("subjects", true);
        elements.addElement("showAnyway", true);
        elements.addElement("imageUrlMobileDimensions", true);
        descriptor = elements;
    }

    public SpecialTabGroupSerializer() {
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only slots 1, 2, 7 and 13 of typeSerializers hold serializers; the others are null.
        // Entries for optional elements go through BuiltinSerializersKt.getNullable and required ones do not.
        KSerializer[] serializerArray = SpecialTabGroup.typeSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entries follow the descriptor's element order. The required strings use the plain
        // StringSerializer, and nullable wrappers on the optional ones let a null value be written
        // and read.
        KSerializer[] kSerializerArray = {BuiltinSerializersKt.getNullable(stringSerializer), serializerArray[1], BuiltinSerializersKt.getNullable(serializerArray[2]), stringSerializer, stringSerializer, stringSerializer, stringSerializer, serializerArray[7], BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(serializerArray[13]), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ImageDimensions.Companion.serializer())};
        return kSerializerArray;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Assertions.checkParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = SpecialTabGroupSerializer.descriptor;
        // Must be paired with endStructure on the same descriptor once all elements are read.
        CompositeDecoder input = decoder.beginStructure(descriptor);
        KSerializer[] serializerArray = SpecialTabGroup.typeSerializers;
        input.decodeSequentially();
        // Every local starts null, so an element the input omits is passed as null; the mask, not
        // the null, tells the constructor whether the element was present.
        String id = null;
        ComponentTypes type = null;
        List alternate = null;
        String accentColor = null;
        String title = null;
        String imageUrlMobile = null;
        String imageUrlDesktop = null;
        List tabs = null;
        String colorOnLightBg = null;
        String colorOnDarkBg = null;
        String subtitle = null;
        String description = null;
        Integer currentSectionIndex = null;
        List subjects = null;
        Boolean showAnyway = null;
        ImageDimensions imageUrlMobileDimensions = null;
        // bit n is set once element n has been read
        int mask = 0;
        boolean reading = true;
        while (reading) {
            // decodeElementIndex gives the next element's index, or -1 when the structure has no
            // more; an index outside 0 to 15 reaches the default branch and raises
            // UnknownFieldException.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    // The current value is passed as the previous value, so if an element appears
                    // twice, it is decoded again and the variable then holds the later result.
                    id = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
                    mask |= 1;
                    break;
                case 1:
                    // type uses the serializer in typeSerializers slot 1, the same one serialize
                    // writes it with.
                    type = (ComponentTypes) input.decodeSerializableElement(descriptor, 1, serializerArray[1], type);
                    mask |= 2;
                    break;
                case 2:
                    alternate = (List) input.decodeNullableSerializableElement(descriptor, 2, serializerArray[2], alternate);
                    mask |= 4;
                    break;
                case 3:
                    // Required strings are read directly with decodeStringElement instead of
                    // through a serializer.
                    accentColor = input.decodeStringElement(descriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    title = input.decodeStringElement(descriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    imageUrlMobile = input.decodeStringElement(descriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    imageUrlDesktop = input.decodeStringElement(descriptor, 6);
                    mask |= 64;
                    break;
                case 7:
                    tabs = (List) input.decodeSerializableElement(descriptor, 7, serializerArray[7], tabs);
                    mask |= 128;
                    break;
                case 8:
                    colorOnLightBg = (String) input.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, colorOnLightBg);
                    mask |= 256;
                    break;
                case 9:
                    colorOnDarkBg = (String) input.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, colorOnDarkBg);
                    mask |= 512;
                    break;
                case 10:
                    subtitle = (String) input.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, subtitle);
                    mask |= 1024;
                    break;
                case 11:
                    description = (String) input.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, description);
                    mask |= 2048;
                    break;
                case 12:
                    currentSectionIndex = (Integer) input.decodeNullableSerializableElement(descriptor, 12, IntSerializer.INSTANCE, currentSectionIndex);
                    mask |= 4096;
                    break;
                case 13:
                    subjects = (List) input.decodeNullableSerializableElement(descriptor, 13, serializerArray[13], subjects);
                    mask |= 8192;
                    break;
                case 14:
                    showAnyway = (Boolean) input.decodeNullableSerializableElement(descriptor, 14, BooleanSerializer.INSTANCE, showAnyway);
                    mask |= 16384;
                    break;
                case 15:
                    imageUrlMobileDimensions = (ImageDimensions) input.decodeNullableSerializableElement(descriptor, 15, ImageDimensions.Companion.serializer(), imageUrlMobileDimensions);
                    mask |= 32768;
                    // continue behaves like break here, since nothing follows the switch inside
                    // the loop.
                    continue;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(descriptor);
        // Worked example: input with exactly type, accentColor, title, both image URLs and tabs
        // yields mask 2+8+16+32+64+128 = 250, which passes the constructor's required check; the
        // unread optional fields stay null.
        return new SpecialTabGroup(mask, id, type, alternate, accentColor, title, imageUrlMobile, imageUrlDesktop, tabs, colorOnLightBg, colorOnDarkBg, subtitle, description, currentSectionIndex, subjects, showAnyway, imageUrlMobileDimensions);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return SpecialTabGroupSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Casting a non-null object of another class throws ClassCastException before the
        // parameter checks run.
        SpecialTabGroup value = (SpecialTabGroup) obj;
        Assertions.checkParameter(encoder, "encoder");
        Assertions.checkParameter(value, "value");
        PluginGeneratedSerialDescriptor descriptor = SpecialTabGroupSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        SpecialTabGroup.Companion specialTabGroup$Companion = SpecialTabGroup.Companion;
        // An optional element is written when the encoder asks for defaults or the value is
        // non-null, so otherwise a null field is left out instead of being written as null.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.id != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.id);
        }

        KSerializer[] serializerArray = SpecialTabGroup.typeSerializers;
        KSerializer typeSerializer0 = serializerArray[1];
        // helper is the same encoder as output, so writes through either land in one structure.
        CompositeEncoder helper = output;
        helper.encodeSerializableElement(descriptor, 1, typeSerializer0, value.type);
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.alternate != null) {
            output.encodeNullableSerializableElement(descriptor, 2, serializerArray[2], value.alternate);
        }

        // Required elements are written unconditionally and in index order.
        helper.encodeStringElement(descriptor, 3, value.accentColor);
        helper.encodeStringElement(descriptor, 4, value.title);
        helper.encodeStringElement(descriptor, 5, value.imageUrlMobile);
        helper.encodeStringElement(descriptor, 6, value.imageUrlDesktop);
        helper.encodeSerializableElement(descriptor, 7, serializerArray[7], value.tabs);
        if (output.shouldEncodeElementDefault(descriptor, 8) || value.colorOnLightBg != null) {
            output.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, value.colorOnLightBg);
        }

        if (output.shouldEncodeElementDefault(descriptor, 9) || value.colorOnDarkBg != null) {
            output.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, value.colorOnDarkBg);
        }

        if (output.shouldEncodeElementDefault(descriptor, 10) || value.subtitle != null) {
            output.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, value.subtitle);
        }

        if (output.shouldEncodeElementDefault(descriptor, 11) || value.description != null) {
            output.encodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, value.description);
        }

        if (output.shouldEncodeElementDefault(descriptor, 12) || value.currentSectionIndex != null) {
            output.encodeNullableSerializableElement(descriptor, 12, IntSerializer.INSTANCE, value.currentSectionIndex);
        }

        if (output.shouldEncodeElementDefault(descriptor, 13) || value.subjects != null) {
            output.encodeNullableSerializableElement(descriptor, 13, serializerArray[13], value.subjects);
        }

        if (output.shouldEncodeElementDefault(descriptor, 14) || value.showAnyway != null) {
            output.encodeNullableSerializableElement(descriptor, 14, BooleanSerializer.INSTANCE, value.showAnyway);
        }

        if (output.shouldEncodeElementDefault(descriptor, 15) || value.imageUrlMobileDimensions != null) {
            output.encodeNullableSerializableElement(descriptor, 15, ImageDimensions.Companion.serializer(), value.imageUrlMobileDimensions);
        }

        // Closes the structure opened by beginStructure above; the two calls must stay paired.
        output.endStructure(descriptor);
    }
}
