/*
 * Models one paginated news category list as sixteen final fields and converts it to and from
 * kotlinx.serialization formats. Decoding runs through $serializer.deserialize. It reads elements
 * in whatever order the input gives them, by index, and records each one it sees as a bit. It
 * hands those bits to the synthetic constructor, so absent optional fields become null and an
 * absent subType becomes SubType.UNKNOWN. Encoding writes type and items on every call and the
 * other fields only when they pass the check in serialize. Element positions 0 to 15 are shared by
 * the static serializers array, childSerializers, the descriptor, the constructor's bit numbers
 * and copy's mask, so a change to one must be made in all of them.
 */
package nl.beltevia.news.models;

import components.ComponentTypes;
import content.PaginatedComponent;
import components.StyleDisplay;
import components.StyleThumbnail;
import components.SubType;

import ek.g_2;
import ek.l_2;

import app.callbacks.ListSerializer;
import app.callbacks.e0_2;
import app.callbacks.f1_2;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import r3.f_2;

import s5.c_2;

import sj.c0_2;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.BooleanSerializer;

import vi.a0;

@g_2
public final class NewsCategoryList extends PaginatedComponent {
    /**
     * The single Companion instance; its serializer() returns the $serializer singleton, which is
     * the entry point for callers that need this class's serializer.
     */
    public static final Companion Companion = new Companion();
    public final String id;
    /**
     * Element 1 and required: decoding fails without it, and serialize writes it with no presence
     * check.
     */
    public final ComponentTypes type;
    /**
     * Element 2. When it is absent from the input it stays null rather than becoming an empty
     * list.
     */
    public final List<Component> alternate;
    public final List<String> subjects;
    public final Boolean showAnyway;
    public final List<String> targetedBy;
    public final PaginatedComponentAllOfPagination pagination;
    /**
     * Element 7. When it is missing from the input, the synthetic constructor sets it to
     * SubType.UNKNOWN instead of null, and serialize leaves it out when it equals UNKNOWN.
     */
    public final SubType subType;
    /**
     * Element 8 and required. It is written on every serialize call, and decoding checks for it
     * through bit 256 in the synthetic constructor.
     */
    public final List<NewsCategoryListAsset> items;
    public final String title;
    /**
     * Element 10. Its serial name is "_links", not the field name.
     */
    public final HALLink links;
    public final String moreLinkTitle;
    public final Advertisement advertisement;
    public final Integer advertisementPosition;
    public final StyleThumbnail styleThumbnail;
    public final StyleDisplay styleDisplay;
    /**
     * Indexed by element position. Only slots 1, 2, 3, 5, 7, 8, 14 and 15 are filled, and those
     * are the only indices that childSerializers, deserialize and serialize read. The null slots
     * belong to elements whose serializer is named directly wherever it is used, so reading a new
     * index from this array needs a matching non-null entry.
     */
    public static final KSerializer[] serializers = {null, ComponentTypes.Companion.serializer(), new ListSerializer(Component.Companion.serializer(), 0), new ListSerializer(StringSerializer.INSTANCE, 0), null, new ListSerializer(StringSerializer.INSTANCE, 0), null, SubType.Companion.serializer(), new ListSerializer(NewsCategoryListAsset.Companion.serializer(), 0), null, null, null, null, null, StyleThumbnail.Companion.serializer(), StyleDisplay.Companion.serializer()};

    public static final class $serializer implements e0_2 {
        /**
         * Stateless singleton returned by Companion.serializer(). The private constructor keeps it
         * the only instance.
         */
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block below and returned by getDescriptor, so every encode and
         * decode sees the same names and order.
         */
        private static final SerialDescriptor descriptor;

        /**
         * The order must match the descriptor. Every element except type, subType and items goes
         * through BuiltinSerializersKt.getNullable. In deserialize, those three are read with composite.l and the rest with
         * composite.x, so keep the two methods in step when changing either.
         */
        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] kSerializers = NewsCategoryList.serializers;
            KSerializer[] elementSerializers = new KSerializer[16];
            elementSerializers[0] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            // Entries 1, 7 and 8 are taken from the shared array as they are. These are the same
            // serializers that deserialize passes to composite.l for type, subType and items.
            elementSerializers[1] = kSerializers[1];
            elementSerializers[2] = BuiltinSerializersKt.getNullable(kSerializers[2]);
            elementSerializers[3] = BuiltinSerializersKt.getNullable(kSerializers[3]);
            elementSerializers[4] = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
            elementSerializers[5] = BuiltinSerializersKt.getNullable(kSerializers[5]);
            elementSerializers[6] = BuiltinSerializersKt.getNullable(PaginatedComponentAllOfPagination.Companion.serializer());
            elementSerializers[7] = kSerializers[7];
            elementSerializers[8] = kSerializers[8];
            elementSerializers[9] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            elementSerializers[10] = BuiltinSerializersKt.getNullable(HALLink.Companion.serializer());
            elementSerializers[11] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            elementSerializers[12] = BuiltinSerializersKt.getNullable(Advertisement.Companion.serializer());
            elementSerializers[13] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            elementSerializers[14] = BuiltinSerializersKt.getNullable(kSerializers[14]);
            elementSerializers[15] = BuiltinSerializersKt.getNullable(kSerializers[15]);
            return elementSerializers;
        }

        @Override
        public final NewsCategoryList deserialize(Decoder decoder) {
            // Scratch value for the next bitmask before it is stored back into seen.
            int updated;
            a0.n(decoder, "decoder");
            // This must be the descriptor handed to beginStructure, because the loop below asks it
            // for element indices.
            SerialDescriptor serialDescriptor = getDescriptor();
            gk.a_2 composite = new gk.a_2(decoder.beginStructure(serialDescriptor));
            KSerializer[] kSerializers = NewsCategoryList.serializers;
            composite.u();
            // Every local starts as null. An element that never appears leaves its local null, and
            // the constructor then chooses the final value from the seen bits.
            String id = null;
            List items = null;
            HALLink links = null;
            String title = null;
            Advertisement advertisement = null;
            Integer advertisementPosition = null;
            StyleThumbnail styleThumbnail = null;
            StyleDisplay styleDisplay = null;
            Boolean showAnyway = null;
            List targetedBy = null;
            PaginatedComponentAllOfPagination paginatedComponentAllOfPagination = null;
            SubType subType = null;
            String moreLinkTitle = null;
            ComponentTypes type = null;
            List subjects = null;
            List alternate = null;
            // Bit n is set once element n has been read. For example, input containing only type
            // and items ends with seen = 2 | 256 = 258.
            int seen = 0;
            // Loop flag; it becomes 0 only when composite.t returns -1.
            int reading = 1;
            while (reading != 0) {
                int index = composite.t(serialDescriptor);
                // Cases 0 to 15 follow the descriptor order from the static block. If an element
                // appears twice it is read again, with the value decoded so far passed as the last
                // argument.
                switch (index) {
                    case -1:
                        reading = 0;
                        break;
                    case 0:
                        // id uses StringSerializer directly, which is why its slot in the
                        // serializers array is null.
                        id = (String) composite.x(serialDescriptor, 0, StringSerializer.INSTANCE, id);
                        updated = seen | 1;
                        seen = updated;
                        break;
                    case 1:
                        type = (ComponentTypes) composite.l(serialDescriptor, 1, kSerializers[1], type);
                        updated = seen | 2;
                        seen = updated;
                        break;
                    case 2:
                        alternate = (List) composite.x(serialDescriptor, 2, kSerializers[2], alternate);
                        updated = seen | 4;
                        seen = updated;
                        break;
                    case 3:
                        subjects = (List) composite.x(serialDescriptor, 3, kSerializers[3], subjects);
                        updated = seen | 8;
                        seen = updated;
                        break;
                    case 4:
                        showAnyway = (Boolean) composite.x(serialDescriptor, 4, BooleanSerializer.INSTANCE, showAnyway);
                        seen |= 16;
                        break;
                    case 5:
                        targetedBy = (List) composite.x(serialDescriptor, 5, kSerializers[5], targetedBy);
                        updated = seen | 32;
                        seen = updated;
                        break;
                    case 6:
                        // The pagination serializer is fetched from its Companion on each read
                        // rather than from the array, whose slot 6 is null.
                        paginatedComponentAllOfPagination = (PaginatedComponentAllOfPagination) composite.x(serialDescriptor, 6, PaginatedComponentAllOfPagination.Companion.serializer(), paginatedComponentAllOfPagination);
                        updated = seen | 64;
                        seen = updated;
                        break;
                    case 7:
                        subType = (SubType) composite.l(serialDescriptor, 7, kSerializers[7], subType);
                        updated = seen | 128;
                        seen = updated;
                        break;
                    case 8:
                        // The bit is computed before the read but stored only after composite.l
                        // returns. A throwing read therefore leaves seen unchanged, as in the
                        // other cases.
                        updated = seen | 256;
                        items = (List) composite.l(serialDescriptor, 8, kSerializers[8], items);
                        seen = updated;
                        break;
                    case 9:
                        title = (String) composite.x(serialDescriptor, 9, StringSerializer.INSTANCE, title);
                        updated = seen | 512;
                        seen = updated;
                        break;
                    case 10:
                        links = (HALLink) composite.x(serialDescriptor, 10, HALLink.Companion.serializer(), links);
                        updated = seen | 1024;
                        seen = updated;
                        break;
                    case 11:
                        moreLinkTitle = (String) composite.x(serialDescriptor, 11, StringSerializer.INSTANCE, moreLinkTitle);
                        updated = seen | 2048;
                        seen = updated;
                        break;
                    case 12:
                        advertisement = (Advertisement) composite.x(serialDescriptor, 12, Advertisement.Companion.serializer(), advertisement);
                        updated = seen | 4096;
                        seen = updated;
                        break;
                    case 13:
                        advertisementPosition = (Integer) composite.x(serialDescriptor, 13, IntSerializer.INSTANCE, advertisementPosition);
                        updated = seen | 8192;
                        seen = updated;
                        break;
                    case 14:
                        styleThumbnail = (StyleThumbnail) composite.x(serialDescriptor, 14, kSerializers[14], styleThumbnail);
                        updated = seen | 16384;
                        seen = updated;
                        break;
                    case 15:
                        styleDisplay = (StyleDisplay) composite.x(serialDescriptor, 15, kSerializers[15], styleDisplay);
                        updated = seen | 32768;
                        seen = updated;
                        break;
                    // Any index other than -1 to 15 ends decoding with an l_2 built from that
                    // index.
                    default:
                        throw new l_2(index);
                }
            }
            composite.a(serialDescriptor);
            // seen is passed on unchanged; the required-field check and the defaults are applied
            // in the constructor, not here.
            return new NewsCategoryList(seen, id, type, alternate, subjects, showAnyway, targetedBy, paginatedComponentAllOfPagination, subType, items, title, links, moreLinkTitle, advertisement, advertisementPosition, styleThumbnail, styleDisplay);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method. A value that is not a NewsCategoryList
            // fails the cast with a ClassCastException.
            serialize(encoder, (NewsCategoryList) value);
        }

        public final void serialize(Encoder encoder, NewsCategoryList newsCategoryList) {
            a0.n(encoder, "encoder");
            a0.n(newsCategoryList, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            gk.b_2 composite = new r3.f_2(encoder.beginStructure(serialDescriptor));
            // Elements are written in index order 0 to 15, matching the descriptor.
            KSerializer[] kSerializers = NewsCategoryList.serializers;
            // Optional elements are written only when they differ from their default or the format asks for defaults.
            if (composite.s(serialDescriptor) || newsCategoryList.id != null) {
                composite.l(serialDescriptor, 0, StringSerializer.INSTANCE, newsCategoryList.id);
            }
            ((f_2) composite).X(serialDescriptor, 1, kSerializers[1], newsCategoryList.type);
            if (composite.s(serialDescriptor) || newsCategoryList.alternate != null) {
                composite.l(serialDescriptor, 2, kSerializers[2], newsCategoryList.alternate);
            }
            if (composite.s(serialDescriptor) || newsCategoryList.subjects != null) {
                composite.l(serialDescriptor, 3, kSerializers[3], newsCategoryList.subjects);
            }
            // A Boolean false is still written here; only null is skipped when defaults are not
            // requested.
            if (composite.s(serialDescriptor) || newsCategoryList.showAnyway != null) {
                composite.l(serialDescriptor, 4, BooleanSerializer.INSTANCE, newsCategoryList.showAnyway);
            }
            if (composite.s(serialDescriptor) || newsCategoryList.targetedBy != null) {
                composite.l(serialDescriptor, 5, kSerializers[5], newsCategoryList.targetedBy);
            }
            if (composite.s(serialDescriptor) || newsCategoryList.pagination != null) {
                composite.l(serialDescriptor, 6, PaginatedComponentAllOfPagination.Companion.serializer(), newsCategoryList.pagination);
            }
            // subType is skipped when it is SubType.UNKNOWN, the same value the constructor
            // assigns when the element is absent, so a round trip keeps it. Every other value is
            // written. Type and items, by contrast, are written on every call with no check, which
            // decoding depends on because their bits are required.
            if (composite.s(serialDescriptor) || newsCategoryList.subType != SubType.UNKNOWN) {
                ((f_2) composite).X(serialDescriptor, 7, kSerializers[7], newsCategoryList.subType);
            }
            ((f_2) composite).X(serialDescriptor, 8, kSerializers[8], newsCategoryList.items);
            if (composite.s(serialDescriptor) || newsCategoryList.title != null) {
                composite.l(serialDescriptor, 9, StringSerializer.INSTANCE, newsCategoryList.title);
            }
            if (composite.s(serialDescriptor) || newsCategoryList.links != null) {
                composite.l(serialDescriptor, 10, HALLink.Companion.serializer(), newsCategoryList.links);
            }
            if (composite.s(serialDescriptor) || newsCategoryList.moreLinkTitle != null) {
                composite.l(serialDescriptor, 11, StringSerializer.INSTANCE, newsCategoryList.moreLinkTitle);
            }
            if (composite.s(serialDescriptor) || newsCategoryList.advertisement != null) {
                composite.l(serialDescriptor, 12, Advertisement.Companion.serializer(), newsCategoryList.advertisement);
            }
            // A position of 0 is still written; only null is left out.
            if (composite.s(serialDescriptor) || newsCategoryList.advertisementPosition != null) {
                composite.l(serialDescriptor, 13, IntSerializer.INSTANCE, newsCategoryList.advertisementPosition);
            }
            if (composite.s(serialDescriptor) || newsCategoryList.styleThumbnail != null) {
                composite.l(serialDescriptor, 14, kSerializers[14], newsCategoryList.styleThumbnail);
            }
            if (composite.s(serialDescriptor) || newsCategoryList.styleDisplay != null) {
                composite.l(serialDescriptor, 15, kSerializers[15], newsCategoryList.styleDisplay);
            }
            composite.a(serialDescriptor);
        }

        private $serializer() {
        }

        static {
            // 16 is the element count. It must equal the number of m calls below and the length of
            // both serializer arrays.
            f1_2 serialDescriptorBuilder = new f1_2("nl.beltevia.news.models.NewsCategoryList", INSTANCE, 16);
            serialDescriptorBuilder.m("id", true);
            // The second argument is false only here and for items. These are the two elements the
            // constructor requires through mask 258, where bit 1 gives 2 and bit 8 gives 256.
            serialDescriptorBuilder.m("type", false);
            serialDescriptorBuilder.m("alternate", true);
            serialDescriptorBuilder.m("subjects", true);
            serialDescriptorBuilder.m("showAnyway", true);
            serialDescriptorBuilder.m("targetedBy", true);
            serialDescriptorBuilder.m("pagination", true);
            serialDescriptorBuilder.m("subType", true);
            serialDescriptorBuilder.m("items", false);
            serialDescriptorBuilder.m("title", true);
            // Input keys must use "_links" for this element; a "links" key is not one of the
            // sixteen names.
            serialDescriptorBuilder.m("_links", true);
            serialDescriptorBuilder.m("moreLinkTitle", true);
            serialDescriptorBuilder.m("advertisement", true);
            serialDescriptorBuilder.m("advertisementPosition", true);
            serialDescriptorBuilder.m("styleThumbnail", true);
            serialDescriptorBuilder.m("styleDisplay", true);
            descriptor = serialDescriptorBuilder;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so no serializers are supplied for them.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the shared singleton, so no new serializer is created on each call.
            return $serializer.INSTANCE;
        }
    }

    // Bit n of seen is set when element n was present in the decoded input.
    public NewsCategoryList(int seen, String id, ComponentTypes type, List alternate, List subjects, Boolean showAnyway, List targetedBy, PaginatedComponentAllOfPagination pagination, SubType subType, List items, String title, HALLink links, String moreLinkTitle, Advertisement advertisement, Integer advertisementPosition, StyleThumbnail styleThumbnail, StyleDisplay styleDisplay) {
        // 258 is 2 + 256, the bits for type and items. For example, seen = 2 (items missing) gives
        // 258 & 2 = 2, which is not 258, so the check fails. Because throw null follows the
        // c0_2.l0 call, the constructor cannot complete when either bit is clear.
        if (258 != (seen & 258)) {
            c0_2.l0(seen, 258, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Every optional element follows this pattern. A clear bit forces the default even if a
        // non-null argument was passed, so leftover values cannot slip in.
        if ((seen & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        // Assigned without a bit test, because the check above already guaranteed bit 2; items
        // below relies on bit 256 the same way.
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
        // The only element whose default is not null.
        if ((seen & 128) == 0) {
            this.subType = SubType.UNKNOWN;
        } else {
            this.subType = subType;
        }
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
        // Bit 32768 is bit 15, the last element; a new element would take bit 16 and widen the
        // required-mask arithmetic above.
        if ((seen & 32768) == 0) {
            this.styleDisplay = null;
        } else {
            this.styleDisplay = styleDisplay;
        }
    }

    // Fields whose bit is clear in mask become null; items then comes from the argument instead.
    public static NewsCategoryList copy(NewsCategoryList newsCategoryList, ArrayList items, int mask) {
        // For example, a mask of 65535 with bit 256 cleared (65279) copies every field and takes
        // items from the argument. A mask of 65535 keeps the original items and ignores the
        // argument.
        String id = (mask & 1) != 0 ? newsCategoryList.id : null;
        ComponentTypes type = (mask & 2) != 0 ? newsCategoryList.type : null;
        List alternate = (mask & 4) != 0 ? newsCategoryList.alternate : null;
        List subjects = (mask & 8) != 0 ? newsCategoryList.subjects : null;
        Boolean showAnyway = (mask & 16) != 0 ? newsCategoryList.showAnyway : null;
        List targetedBy = (mask & 32) != 0 ? newsCategoryList.targetedBy : null;
        PaginatedComponentAllOfPagination pagination = (mask & 64) != 0 ? newsCategoryList.pagination : null;
        SubType subType = (mask & 128) != 0 ? newsCategoryList.subType : null;
        List newItems = (mask & 256) != 0 ? newsCategoryList.items : items;
        String title = (mask & 512) != 0 ? newsCategoryList.title : null;
        HALLink links = (mask & 1024) != 0 ? newsCategoryList.links : null;
        String moreLinkTitle = (mask & 2048) != 0 ? newsCategoryList.moreLinkTitle : null;
        Advertisement advertisement = (mask & 4096) != 0 ? newsCategoryList.advertisement : null;
        Integer advertisementPosition = (mask & 8192) != 0 ? newsCategoryList.advertisementPosition : null;
        StyleThumbnail styleThumbnail = (mask & 16384) != 0 ? newsCategoryList.styleThumbnail : null;
        StyleDisplay styleDisplay = (mask & 32768) != 0 ? newsCategoryList.styleDisplay : null;
        // type, subType and newItems are passed to a0.n before construction. These are the three
        // elements that get no null default on the decoding path.
        a0.n(type, "type");
        a0.n(subType, "subType");
        a0.n(newItems, "items");
        // Uses the plain constructor, so no seen check runs and a null subType is not replaced by
        // UNKNOWN.
        return new NewsCategoryList(id, type, alternate, subjects, showAnyway, targetedBy, pagination, subType, newItems, title, links, moreLinkTitle, advertisement, advertisementPosition, styleThumbnail, styleDisplay);
    }

    /**
     * Like the getters below, this overrides a PaginatedComponent accessor and returns the stored
     * value, which is null when the element was absent during decoding.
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
    public final List<Component> getAlternate() {
        return this.alternate;
    }

    @Override
    public final List<String> getSubjects() {
        return this.subjects;
    }

    @Override
    public final Boolean getShowAnyway() {
        return this.showAnyway;
    }

    @Override
    public final int hashCode() {
        // Fields are combined in declaration order. Each field's hash (0 for null) is added to the
        // running total, which is then multiplied by 31. type and items are folded in through
        // c_2.g and h4.b_2.g instead of inline.
        String id = this.id;
        int styleDisplayHash = 0;
        int withAlternate = (c_2.g(this.type, (id == null ? 0 : id.hashCode()) * 31, 31) + (this.alternate == null ? 0 : this.alternate.hashCode())) * 31;
        List<String> subjects = this.subjects;
        int withSubjects = (withAlternate + (subjects == null ? 0 : subjects.hashCode())) * 31;
        Boolean showAnyway = this.showAnyway;
        int withShowAnyway = (withSubjects + (showAnyway == null ? 0 : showAnyway.hashCode())) * 31;
        List<String> targetedBy = this.targetedBy;
        int withTargetedBy = (withShowAnyway + (targetedBy == null ? 0 : targetedBy.hashCode())) * 31;
        PaginatedComponentAllOfPagination paginatedComponentAllOfPagination = this.pagination;
        int withPagination = (withTargetedBy + (paginatedComponentAllOfPagination == null ? 0 : paginatedComponentAllOfPagination.hashCode())) * 31;
        // subType is dereferenced with no null check, so it must be non-null whenever hashCode
        // runs.
        int withItems = h4.b_2.g(this.items, (this.subType.hashCode() + withPagination) * 31, 31);
        String title = this.title;
        int withTitle = (withItems + (title == null ? 0 : title.hashCode())) * 31;
        HALLink links = this.links;
        int withLinks = (withTitle + (links == null ? 0 : links.hashCode())) * 31;
        String moreLinkTitle = this.moreLinkTitle;
        int withMoreLinkTitle = (withLinks + (moreLinkTitle == null ? 0 : moreLinkTitle.hashCode())) * 31;
        Advertisement advertisement = this.advertisement;
        int withAdvertisement = (withMoreLinkTitle + (advertisement == null ? 0 : advertisement.hashCode())) * 31;
        Integer advertisementPosition = this.advertisementPosition;
        int withAdvertisementPosition = (withAdvertisement + (advertisementPosition == null ? 0 : advertisementPosition.hashCode())) * 31;
        StyleThumbnail styleThumbnail = this.styleThumbnail;
        int withStyleThumbnail = (withAdvertisementPosition + (styleThumbnail == null ? 0 : styleThumbnail.hashCode())) * 31;
        StyleDisplay styleDisplay = this.styleDisplay;
        if (styleDisplay != null) {
            styleDisplayHash = styleDisplay.hashCode();
        }
        // The last field is added without a final multiplication by 31.
        return withStyleThumbnail + styleDisplayHash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewsCategoryList)) {
            return false;
        }
        NewsCategoryList newsCategoryList = (NewsCategoryList) obj;
        // type, subType, styleThumbnail and styleDisplay are compared by reference, and the other
        // fields through a0.d. The set of fields must match hashCode so that equal objects produce
        // equal hashes.
        if (!a0.d(this.id, newsCategoryList.id) || this.type != newsCategoryList.type || !a0.d(this.alternate, newsCategoryList.alternate) || !a0.d(this.subjects, newsCategoryList.subjects) || !a0.d(this.showAnyway, newsCategoryList.showAnyway) || !a0.d(this.targetedBy, newsCategoryList.targetedBy) || !a0.d(this.pagination, newsCategoryList.pagination) || this.subType != newsCategoryList.subType || !a0.d(this.items, newsCategoryList.items) || !a0.d(this.title, newsCategoryList.title) || !a0.d(this.links, newsCategoryList.links) || !a0.d(this.moreLinkTitle, newsCategoryList.moreLinkTitle) || !a0.d(this.advertisement, newsCategoryList.advertisement) || !a0.d(this.advertisementPosition, newsCategoryList.advertisementPosition) || this.styleThumbnail != newsCategoryList.styleThumbnail || this.styleDisplay != newsCategoryList.styleDisplay) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // Prints links under its field name, not its serial name "_links".
        return "NewsCategoryList(id=" + this.id + ", type=" + this.type + ", alternate=" + this.alternate + ", subjects=" + this.subjects + ", showAnyway=" + this.showAnyway + ", targetedBy=" + this.targetedBy + ", pagination=" + this.pagination + ", subType=" + this.subType + ", items=" + this.items + ", title=" + this.title + ", links=" + this.links + ", moreLinkTitle=" + this.moreLinkTitle + ", advertisement=" + this.advertisement + ", advertisementPosition=" + this.advertisementPosition + ", styleThumbnail=" + this.styleThumbnail + ", styleDisplay=" + this.styleDisplay + ')';
    }

    /**
     * Stores each argument as given, with no bitmask, defaults or checks. This is the path copy
     * uses, so a null subType or items passed here stays null.
     */
    public NewsCategoryList(String id, ComponentTypes type, List<Component> alternate, List<String> subjects, Boolean showAnyway, List<String> targetedBy, PaginatedComponentAllOfPagination pagination, SubType subType, List<NewsCategoryListAsset> items, String title, HALLink links, String moreLinkTitle, Advertisement advertisement, Integer advertisementPosition, StyleThumbnail styleThumbnail, StyleDisplay styleDisplay) {
        this.id = id;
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
}
