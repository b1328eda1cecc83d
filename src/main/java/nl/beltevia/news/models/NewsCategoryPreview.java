/*
 * Models a news category preview component that carries its own kotlinx.serialization support: a
 * static child serializer table, a bitmask constructor for decoding, and the $serializer object
 * that reads and writes sixteen elements. Element indices 0 to 15 are fixed by the order of the
 * addElement calls in the descriptor. The same index chooses the serializer slot, the decode
 * switch case and the bit 1 << index in the seen mask. Decoding fills locals, then hands them with
 * the mask to the bitmask constructor, which demands type and items and gives the other fields
 * defaults. Encoding always writes type and items and skips unset optional elements unless the
 * encoder asks for defaults.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import app.callbacks.ListSerializer;

import content.PaginatedComponent;
import components.ComponentTypes;
import components.StyleDisplay;
import components.NewsCategoryPreviewSubType;
import components.StyleThumbnail;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class NewsCategoryPreview extends PaginatedComponent {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element number. A slot is null where the element's serializer is built inline
     * instead (elements 0, 4, 6 and 9 to 13), so only the non-null slots may be read from this
     * table.
     */
    public static final KSerializer[] $childSerializers;
    /**
     * Serialized under the element name "id" and exposed through getId.
     */
    public final String identifier;
    /**
     * Required element 1: decoding fails without it (bit 2 of the seen mask), and serialize always
     * writes it.
     */
    public final ComponentTypes type;
    public final List alternate;
    public final List subjects;
    public final Boolean showAnyway;
    public final List targetedBy;
    public final PaginatedComponentAllOfPagination pagination;
    /**
     * Falls back to NewsCategoryPreviewSubType.UNKNOWN when absent on decode, and is left out on
     * encode when it equals UNKNOWN.
     */
    public final NewsCategoryPreviewSubType subType;
    /**
     * Required element 8 (bit 256 of the seen mask); like type, it is always written.
     */
    public final List items;
    public final String title;
    /**
     * Appears as "_links" in serialized form.
     */
    public final HALLink links;
    public final String moreLinkTitle;
    public final Advertisement advertisement;
    public final Integer advertisementPosition;
    public final StyleThumbnail styleThumbnail;
    public final StyleDisplay styleDisplay;

    static {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Built once when the class loads. Each serializer's position must equal its element index
        // in the descriptor, because deserialize, serialize and childSerializers all index this
        // array directly by element number.
        $childSerializers = new KSerializer[]{null, ComponentTypes.Companion.serializer(), new ListSerializer(Component.Companion.serializer(), 0), new ListSerializer(stringSerializer, 0), null, new ListSerializer(stringSerializer, 0), null, NewsCategoryPreviewSubType.Companion.serializer(), new ListSerializer(NewsAsset.Companion.serializer(), 0), null, null, null, null, null, StyleThumbnail.Companion.serializer(), StyleDisplay.Companion.serializer()};
    }

    // Used by the deserializer; seen has one bit per decoded field, type and items are required.
    public NewsCategoryPreview(
        int seen, String identifier, ComponentTypes type, List alternate, List subjects, Boolean showAnyway, List targetedBy, PaginatedComponentAllOfPagination pagination, NewsCategoryPreviewSubType subType, List items, String title, HALLink links, String moreLinkTitle, Advertisement advertisement, Integer advertisementPosition, StyleThumbnail styleThumbnail, StyleDisplay styleDisplay
    ) {
        super();
        // 258 is 2 + 256, the bits of element 1 (type) and element 8 (items), so the masked value
        // equals 258 only when both were decoded. For seen = 259 (identifier, type, items), 259 &
        // 258 = 258 and construction goes on. For seen = 2 (type only), the result is 2 and the
        // missing field exception is raised.
        if (258 != (seen & 258)) {
            // The helper throws a MissingFieldException built from seen, the required mask and the
            // descriptor, so the throw below is not reached.
            PluginExceptionsKt.throwMissingFieldException(seen, 258, $serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            // Every optional element follows the same rule: when bit 1 << index is clear, the
            // argument is ignored and the field takes its default, which is null for all of them
            // except subType.
            if ((seen & 1) == 0) {
                this.identifier = null;
            } else {
                this.identifier = identifier;
            }

            // No bit test is needed here because the required-mask check above already proved that
            // element 1 was decoded.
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

            if ((seen & 32) == 0) {
                this.targetedBy = null;
            } else {
                this.targetedBy = targetedBy;
            }

            if ((seen & 64) == 0) {
                this.pagination = null;
            } else {
                this.pagination = pagination;
            }

            // The default for subType is UNKNOWN rather than null, and it matches the value that
            // serialize omits, so an absent subType survives a round trip.
            if ((seen & 128) == 0) {
                this.subType = NewsCategoryPreviewSubType.UNKNOWN;
            } else {
                this.subType = subType;
            }

            // Guaranteed present by the required-mask check, like type.
            this.items = items;
            if ((seen & 512) == 0) {
                this.title = null;
            } else {
                this.title = title;
            }

            if ((seen & 1024) == 0) {
                this.links = null;
            } else {
                this.links = links;
            }

            if ((seen & 2048) == 0) {
                this.moreLinkTitle = null;
            } else {
                this.moreLinkTitle = moreLinkTitle;
            }

            if ((seen & 4096) == 0) {
                this.advertisement = null;
            } else {
                this.advertisement = advertisement;
            }

            if ((seen & 8192) == 0) {
                this.advertisementPosition = null;
            } else {
                this.advertisementPosition = advertisementPosition;
            }

            if ((seen & 16384) == 0) {
                this.styleThumbnail = null;
            } else {
                this.styleThumbnail = styleThumbnail;
            }

            // The char constant '耀' has the value 32768, which is 1 << 15, the bit of element 15
            // (styleDisplay). The same constant appears in copy$default and in deserialize.
            if ((seen & '耀') == 0) {
                this.styleDisplay = null;
            } else {
                this.styleDisplay = styleDisplay;
            }

        }
    }

    // Copies the fields whose bit is set in mask; the others become null, items falls back to the given list.
    public static NewsCategoryPreview copy$default(
        NewsCategoryPreview preview,
        ArrayList list,
        int mask
    ) {
        // For mask = 130 (bits 2 and 128) and a list L, only type and subType are taken from
        // preview, items becomes L, and every other field ends up null.
        String identifier = null;
        if ((mask & 1) != 0) {
            identifier = preview.identifier;
        }

        ComponentTypes type = null;
        if ((mask & 2) != 0) {
            type = preview.type;
        }

        List alternate = null;
        if ((mask & 4) != 0) {
            alternate = preview.alternate;
        }

        List subjects = null;
        if ((mask & 8) != 0) {
            subjects = preview.subjects;
        }

        Boolean showAnyway = null;
        if ((mask & 16) != 0) {
            showAnyway = preview.showAnyway;
        }

        List targetedBy = null;
        if ((mask & 32) != 0) {
            targetedBy = preview.targetedBy;
        }

        PaginatedComponentAllOfPagination pagination = null;
        if ((mask & 64) != 0) {
            pagination = preview.pagination;
        }

        NewsCategoryPreviewSubType subType = null;
        if ((mask & 128) != 0) {
            subType = preview.subType;
        }

        // items is the only field with a non-null fallback. If bit 256 is clear and list is null,
        // the check below throws.
        List items = list;
        if ((mask & 256) != 0) {
            items = preview.items;
        }

        String title = null;
        if ((mask & 512) != 0) {
            title = preview.title;
        }

        HALLink links = null;
        if ((mask & 1024) != 0) {
            links = preview.links;
        }

        String moreLinkTitle = null;
        if ((mask & 2048) != 0) {
            moreLinkTitle = preview.moreLinkTitle;
        }

        Advertisement advertisement = null;
        if ((mask & 4096) != 0) {
            advertisement = preview.advertisement;
        }

        Integer advertisementPosition = null;
        if ((mask & 8192) != 0) {
            advertisementPosition = preview.advertisementPosition;
        }

        StyleThumbnail styleThumbnail = null;
        if ((mask & 16384) != 0) {
            styleThumbnail = preview.styleThumbnail;
        }

        StyleDisplay styleDisplay = null;
        if ((mask & '耀') != 0) {
            styleDisplay = preview.styleDisplay;
        }

        // type and subType have no fallback, so a mask without bit 2 or bit 128 makes these checks
        // throw before any object is built.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(subType, "subType");
        Intrinsics.checkNotNullParameter(items, "items");
        // Goes through the plain constructor, which adds no checks of its own.
        return new NewsCategoryPreview(identifier, type, alternate, subjects, showAnyway, targetedBy, pagination, subType, items, title, links, moreLinkTitle, advertisement, advertisementPosition, styleThumbnail, styleDisplay);
    }

    /**
     * These five getters implement PaginatedComponent and return the stored fields directly. The
     * identifier field is exposed under the name getId.
     */
    @Override
    public final List getAlternate() {
        return this.alternate;
    }

    @Override
    public final String getId() {
        return this.identifier;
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
     * Stores every argument as given, with no null checks and no defaults. In contrast with the
     * bitmask constructor, an absent subType must be passed explicitly here.
     */
    public NewsCategoryPreview(
        String identifier,
        ComponentTypes type,
        List alternate,
        List subjects,
        Boolean showAnyway,
        List targetedBy,
        PaginatedComponentAllOfPagination pagination,
        NewsCategoryPreviewSubType subType,
        List items,
        String title,
        HALLink links,
        String moreLinkTitle,
        Advertisement advertisement,
        Integer advertisementPosition,
        StyleThumbnail styleThumbnail,
        StyleDisplay styleDisplay
    ) {
        super();
        this.identifier = identifier;
        this.type = type;
        this.alternate = alternate;
        this.subjects = subjects;
        this.showAnyway = showAnyway;
        this.targetedBy = targetedBy;
        this.pagination = pagination;
        this.subType = subType;
        this.items = items;
        this.title = title;
        this.links = links;
        this.moreLinkTitle = moreLinkTitle;
        this.advertisement = advertisement;
        this.advertisementPosition = advertisementPosition;
        this.styleThumbnail = styleThumbnail;
        this.styleDisplay = styleDisplay;
    }

    @Override
    public final String toString() {
        // Lists the fields in element order and labels identifier as id, matching its serial name.
        return "NewsCategoryPreview(id=" + this.identifier + ", type=" + this.type + ", alternate=" + this.alternate + ", subjects=" + this.subjects + ", showAnyway=" + this.showAnyway + ", targetedBy=" + this.targetedBy + ", pagination=" + this.pagination + ", subType=" + this.subType + ", items=" + this.items + ", title=" + this.title + ", links=" + this.links + ", moreLinkTitle=" + this.moreLinkTitle + ", advertisement=" + this.advertisement + ", advertisementPosition=" + this.advertisementPosition + ", styleThumbnail=" + this.styleThumbnail + ", styleDisplay=" + this.styleDisplay + ")";
    }

    /**
     * Folds the sixteen field hashes in element order with multiplier 31, counting null as 0, so
     * the result is the sum of h(i) * 31^(15 - i) in wrapping int arithmetic. With only type,
     * subType and items set, with hashes a, b and c, the result is a * 31^14 + b * 31^8 + c *
     * 31^7. type, subType and items are dereferenced without a null test.
     */
    @Override
    public final int hashCode() {
        int empty = 0;
        int result = this.identifier == null ? 0 : this.identifier.hashCode();
        int fieldHash = this.type.hashCode();
        // Each step adds the next field hash and multiplies by 31 in one move, so the last field,
        // styleDisplay, is added at the end with no final multiply.
        result = (result * 31 + fieldHash) * 31;
        fieldHash = this.alternate == null ? 0 : this.alternate.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.subjects == null ? 0 : this.subjects.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.showAnyway == null ? 0 : this.showAnyway.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.targetedBy == null ? 0 : this.targetedBy.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.pagination == null ? 0 : this.pagination.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.subType.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.items.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.title == null ? 0 : this.title.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.links == null ? 0 : this.links.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.moreLinkTitle == null ? 0 : this.moreLinkTitle.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.advertisement == null ? 0 : this.advertisement.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.advertisementPosition == null ? 0 : this.advertisementPosition.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.styleThumbnail == null ? 0 : this.styleThumbnail.hashCode();
        result = (result + fieldHash) * 31;
        // empty is 0 and stands for a null styleDisplay in the last step.
        fieldHash = empty;
        if (this.styleDisplay != null) {
            fieldHash = this.styleDisplay.hashCode();
        }

        return result + fieldHash;
    }

    /**
     * Compares fields in element order and returns false at the first mismatch.
     * Intrinsics.areEqual is a null-safe equals, while type, subType, styleThumbnail and
     * styleDisplay are compared with == and so must be the very same instance to match.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NewsCategoryPreview)) {
            return false;
        } else {
            NewsCategoryPreview preview = (NewsCategoryPreview)other;
            if (!Intrinsics.areEqual(this.identifier, preview.identifier)) {
                return false;
            } else if (this.type != preview.type) {
                return false;
            } else if (!Intrinsics.areEqual(this.alternate, preview.alternate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.subjects, preview.subjects)) {
                return false;
            } else if (!Intrinsics.areEqual(this.showAnyway, preview.showAnyway)) {
                return false;
            } else if (!Intrinsics.areEqual(this.targetedBy, preview.targetedBy)) {
                return false;
            } else if (!Intrinsics.areEqual(this.pagination, preview.pagination)) {
                return false;
            } else if (this.subType != preview.subType) {
                return false;
            } else if (!Intrinsics.areEqual(this.items, preview.items)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, preview.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.links, preview.links)) {
                return false;
            } else if (!Intrinsics.areEqual(this.moreLinkTitle, preview.moreLinkTitle)) {
                return false;
            } else if (!Intrinsics.areEqual(this.advertisement, preview.advertisement)) {
                return false;
            } else if (!Intrinsics.areEqual(this.advertisementPosition, preview.advertisementPosition)) {
                return false;
            } else if (this.styleThumbnail != preview.styleThumbnail) {
                return false;
            } else {
                return this.styleDisplay == preview.styleDisplay;
            }
        }
    }

    /**
     * Lookup point for code that asks the class for its serializer; it returns the shared
     * $serializer singleton.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Holds no per-call state: INSTANCE and descriptor are both set once in the static block below
     * and shared by every encode and decode.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        /**
         * Private, so INSTANCE is the only instance.
         */
        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Returned in element order. Slots 1, 7 and 8 take the shared serializer unchanged,
            // matching the elements decoded with decodeSerializableElement. Every other slot goes
            // through BuiltinSerializersKt.getNullable.
            KSerializer[] childSerializers = NewsCategoryPreview.$childSerializers;
            // One slot per descriptor element; the length must stay at 16 to match the descriptor.
            KSerializer[] serializers = new KSerializer[16];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[1] = childSerializers[1];
            serializers[2] = BuiltinSerializersKt.getNullable(childSerializers[2]);
            serializers[3] = BuiltinSerializersKt.getNullable(childSerializers[3]);
            serializers[4] = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
            serializers[5] = BuiltinSerializersKt.getNullable(childSerializers[5]);
            serializers[6] = BuiltinSerializersKt.getNullable(PaginatedComponentAllOfPagination.Companion.serializer());
            serializers[7] = childSerializers[7];
            serializers[8] = childSerializers[8];
            serializers[9] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[10] = BuiltinSerializersKt.getNullable(HALLink.Companion.serializer());
            serializers[11] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[12] = BuiltinSerializersKt.getNullable(Advertisement.Companion.serializer());
            serializers[13] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            serializers[14] = BuiltinSerializersKt.getNullable(childSerializers[14]);
            serializers[15] = BuiltinSerializersKt.getNullable(childSerializers[15]);
            return serializers;
        }

        /**
         * The class takes no type parameters, so the shared empty array is returned.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Reads elements in whatever order the decoder reports them and records each one's bit in
         * seen. It then lets the bitmask constructor enforce the required fields and fill in
         * defaults. A key seen twice is decoded again with the earlier value passed in as the
         * previous value, and its bit is simply set again.
         */
        @Override
        public final NewsCategoryPreview deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] childSerializers = NewsCategoryPreview.$childSerializers;
            // Its result is not used; elements are always read through the decodeElementIndex loop
            // below.
            input.decodeSequentially();
            // All locals start as null. These are the values the bitmask constructor ignores for
            // any element whose bit stays clear.
            List items = null;
            String moreLinkTitle = null;
            HALLink links = null;
            String title = null;
            Advertisement advertisement = null;
            Integer advertisementPosition = null;
            StyleThumbnail styleThumbnail = null;
            StyleDisplay styleDisplay = null;
            Boolean showAnyway = null;
            List targetedBy = null;
            PaginatedComponentAllOfPagination pagination = null;
            NewsCategoryPreviewSubType subType = null;
            String identifier = null;
            ComponentTypes type = null;
            List alternate = null;
            List subjects = null;
            int seen = 0;
            boolean reading = true;

            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    // -1 is CompositeDecoder.DECODE_DONE and marks the end of the structure.
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        identifier = (String)input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, identifier);
                        seen |= 1;
                        break;
                    case 1:
                        type = (ComponentTypes)input.decodeSerializableElement(descriptor, 1, childSerializers[1], type);
                        seen |= 2;
                        break;
                    case 2:
                        alternate = (List)input.decodeNullableSerializableElement(descriptor, 2, childSerializers[2], alternate);
                        seen |= 4;
                        break;
                    case 3:
                        subjects = (List)input.decodeNullableSerializableElement(descriptor, 3, childSerializers[3], subjects);
                        seen |= 8;
                        break;
                    case 4:
                        showAnyway = (Boolean)input.decodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, showAnyway);
                        seen |= 16;
                        break;
                    case 5:
                        targetedBy = (List)input.decodeNullableSerializableElement(descriptor, 5, childSerializers[5], targetedBy);
                        seen |= 32;
                        break;
                    case 6:
                        pagination = (PaginatedComponentAllOfPagination)input.decodeNullableSerializableElement(descriptor, 6, PaginatedComponentAllOfPagination.Companion.serializer(), pagination);
                        seen |= 64;
                        break;
                    case 7:
                        // subType uses the non-nullable decode path with the table serializer; an
                        // absent subType is handled by the constructor default, not here.
                        subType = (NewsCategoryPreviewSubType)input.decodeSerializableElement(descriptor, 7, childSerializers[7], subType);
                        seen |= 128;
                        break;
                    case 8:
                        items = (List)input.decodeSerializableElement(descriptor, 8, childSerializers[8], items);
                        seen |= 256;
                        break;
                    case 9:
                        title = (String)input.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, title);
                        seen |= 512;
                        break;
                    case 10:
                        links = (HALLink)input.decodeNullableSerializableElement(descriptor, 10, HALLink.Companion.serializer(), links);
                        seen |= 1024;
                        break;
                    case 11:
                        moreLinkTitle = (String)input.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, moreLinkTitle);
                        seen |= 2048;
                        break;
                    case 12:
                        advertisement = (Advertisement)input.decodeNullableSerializableElement(descriptor, 12, Advertisement.Companion.serializer(), advertisement);
                        seen |= 4096;
                        break;
                    case 13:
                        advertisementPosition = (Integer)input.decodeNullableSerializableElement(descriptor, 13, IntSerializer.INSTANCE, advertisementPosition);
                        seen |= 8192;
                        break;
                    case 14:
                        styleThumbnail = (StyleThumbnail)input.decodeNullableSerializableElement(descriptor, 14, childSerializers[14], styleThumbnail);
                        seen |= 16384;
                        break;
                    // Here continue has the same effect as break: both return to the while test.
                    case 15:
                        styleDisplay = (StyleDisplay)input.decodeNullableSerializableElement(descriptor, 15, childSerializers[15], styleDisplay);
                        seen |= '耀';
                        continue;
                    // Any index other than -1 or 0 to 15 throws an UnknownFieldException carrying
                    // that index.
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            // The structure is closed before construction, so a missing required field is only
            // reported after the whole input has been read.
            input.endStructure(descriptor);
            return new NewsCategoryPreview(seen, identifier, type, alternate, subjects, showAnyway, targetedBy, pagination, subType, items, title, links, moreLinkTitle, advertisement, advertisementPosition, styleThumbnail, styleDisplay);
        }

        /**
         * Untyped entry point from the serializer interface. It casts and forwards, so a value of
         * another class fails with a ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            this.serialize(encoder, (NewsCategoryPreview)value);
        }

        /**
         * Writes elements in index order, so the output follows the descriptor's order.
         */
        public final void serialize(Encoder encoder, NewsCategoryPreview value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Companion companion = NewsCategoryPreview.Companion;
            // Optional elements are written only when non-null, or when output.shouldEncodeElementDefault is
            // true. An omitted element decodes back to the same null.
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.identifier != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.identifier);
            }

            KSerializer[] childSerializers = NewsCategoryPreview.$childSerializers;
            // type has no default, so it is always written, using the table serializer.
            output.encodeSerializableElement(descriptor, 1, childSerializers[1], value.type);
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.alternate != null) {
                output.encodeNullableSerializableElement(descriptor, 2, childSerializers[2], value.alternate);
            }

            if (output.shouldEncodeElementDefault(descriptor, 3) || value.subjects != null) {
                output.encodeNullableSerializableElement(descriptor, 3, childSerializers[3], value.subjects);
            }

            if (output.shouldEncodeElementDefault(descriptor, 4) || value.showAnyway != null) {
                output.encodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, value.showAnyway);
            }

            if (output.shouldEncodeElementDefault(descriptor, 5) || value.targetedBy != null) {
                output.encodeNullableSerializableElement(descriptor, 5, childSerializers[5], value.targetedBy);
            }

            if (output.shouldEncodeElementDefault(descriptor, 6) || value.pagination != null) {
                output.encodeNullableSerializableElement(descriptor, 6, PaginatedComponentAllOfPagination.Companion.serializer(), value.pagination);
            }

            // subType is written when it differs from UNKNOWN, the value the bitmask constructor
            // supplies when the element is absent, so skipping it loses nothing on decode.
            if (output.shouldEncodeElementDefault(descriptor, 7) || value.subType != NewsCategoryPreviewSubType.UNKNOWN) {
                output.encodeSerializableElement(descriptor, 7, childSerializers[7], value.subType);
            }

            // items is required and is written unconditionally.
            output.encodeSerializableElement(descriptor, 8, childSerializers[8], value.items);
            if (output.shouldEncodeElementDefault(descriptor, 9) || value.title != null) {
                output.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, value.title);
            }

            if (output.shouldEncodeElementDefault(descriptor, 10) || value.links != null) {
                output.encodeNullableSerializableElement(descriptor, 10, HALLink.Companion.serializer(), value.links);
            }

            if (output.shouldEncodeElementDefault(descriptor, 11) || value.moreLinkTitle != null) {
                output.encodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, value.moreLinkTitle);
            }

            if (output.shouldEncodeElementDefault(descriptor, 12) || value.advertisement != null) {
                output.encodeNullableSerializableElement(descriptor, 12, Advertisement.Companion.serializer(), value.advertisement);
            }

            if (output.shouldEncodeElementDefault(descriptor, 13) || value.advertisementPosition != null) {
                output.encodeNullableSerializableElement(descriptor, 13, IntSerializer.INSTANCE, value.advertisementPosition);
            }

            if (output.shouldEncodeElementDefault(descriptor, 14) || value.styleThumbnail != null) {
                output.encodeNullableSerializableElement(descriptor, 14, childSerializers[14], value.styleThumbnail);
            }

            if (output.shouldEncodeElementDefault(descriptor, 15) || value.styleDisplay != null) {
                output.encodeNullableSerializableElement(descriptor, 15, childSerializers[15], value.styleDisplay);
            }

            // Must pair with the beginStructure above, after the last element has been written.
            output.endStructure(descriptor);
        }

        static {
            // The descriptor is given the serializer itself. The element count of 16 must match
            // the addElement calls below and the size of both serializer arrays.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.NewsCategoryPreview", serializer, 16);
            // The boolean marks an element as optional. Only type and items pass false, which
            // matches the required mask 258 in the bitmask constructor, and the order of these
            // calls fixes each element's index.
            pluginDescriptor.addElement("id", true);
            pluginDescriptor.addElement("type", false);
            pluginDescriptor.addElement("alternate", true);
            pluginDescriptor.addElement("subjects", true);
            pluginDescriptor.addElement("showAnyway", true);
            pluginDescriptor.addElement("targetedBy", true);
            pluginDescriptor.addElement("pagination", true);
            pluginDescriptor.addElement("subType", true);
            pluginDescriptor.addElement("items", false);
            pluginDescriptor.addElement("title", true);
            // The links field is named "_links" in serialized form, so input must use that key.
            pluginDescriptor.addElement("_links", true);
            pluginDescriptor.addElement("moreLinkTitle", true);
            pluginDescriptor.addElement("advertisement", true);
            pluginDescriptor.addElement("advertisementPosition", true);
            pluginDescriptor.addElement("styleThumbnail", true);
            pluginDescriptor.addElement("styleDisplay", true);
            descriptor = pluginDescriptor;
        }
    }
}
