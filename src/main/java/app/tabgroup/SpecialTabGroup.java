/*
 * Serializable model for a tab-group component with sixteen properties. It has a public
 * constructor for building one in code and a mask-driven constructor that
 * SpecialTabGroupSerializer uses when decoding. The code-built instance always has type
 * tabMinusGroup and leaves alternate, both colours, subjects, showAnyway and
 * imageUrlMobileDimensions null. The decoding constructor takes every field from the input and
 * nulls only those whose mask bit is clear. equals, hashCode and toString each cover all sixteen
 * fields, and the static typeSerializers array is shared with the serializer, which indexes it by
 * element position.
 */
package app.tabgroup;

import kotlinx.serialization.internal.PluginExceptionsKt;

import util.EventValidator;


import java.util.List;

import kotlinx.serialization.KSerializer;

import nl.beltevia.news.models.Component;
import nl.beltevia.news.models.ImageDimensions;
import nl.beltevia.news.models.TabItem;

import checks.Assertions;

import kotlinx.serialization.Serializable;

import app.callbacks.ListSerializer;
import kotlinx.serialization.internal.StringSerializer;


import components.ComponentTypes;

@Serializable
public final class SpecialTabGroup extends Component {
    /**
     * Gives access to the shared serializer instance.
     */
    public static final Companion Companion;
    /**
     * Indexed by descriptor element position: slot 1 serializes type, 2 the alternate list of
     * Components, 7 the tabs list of TabItems and 13 the subjects list of strings. The null slots
     * belong to elements the serializer handles with built-in serializers.
     */
    public static final KSerializer[] typeSerializers;
    public final String accentColor;
    public final List alternate;
    public final ImageDimensions imageUrlMobileDimensions;
    public final String colorOnDarkBg;
    public final String colorOnLightBg;
    public final Integer currentSectionIndex;
    public final String description;
    public final String id;
    public final String imageUrlDesktop;
    public final String imageUrlMobile;
    public final Boolean showAnyway;
    public final List subjects;
    public final String subtitle;
    public final List tabs;
    public final String title;
    public final ComponentTypes type;

    static {
        Companion = new Companion();
        // The array must stay sixteen long and in descriptor order, because the serializer reads
        // slots 1, 2, 7 and 13 by number.
        typeSerializers = new KSerializer[]{null, ComponentTypes.Companion.serializer(), new ListSerializer(Component.Companion.serializer(), 0), null, null, null, null, new ListSerializer(TabItem.$serializer.INSTANCE, 0), null, null, null, null, null, new ListSerializer(StringSerializer.INSTANCE, 0), null, null};
    }

    /**
     * Builds a group in code: accentColor, title and both image URLs are checked, while id, tabs,
     * subtitle, description and currentSectionIndex are stored as given. type is fixed rather than
     * taken as an argument.
     */
    public SpecialTabGroup(String id, String accentColor, String title, String imageUrlMobile, String imageUrlDesktop, List tabs, String subtitle, String description, Integer currentSectionIndex) {
        super();
        // Every instance made through this constructor has this type, so equals treats it as
        // different from a decoded group of another type whose other fields match.
        ComponentTypes tabMinusGroup = ComponentTypes.tabMinusGroup;
        Assertions.checkParameter(accentColor, "accentColor");
        Assertions.checkParameter(title, "title");
        Assertions.checkParameter(imageUrlMobile, "imageUrlMobile");
        Assertions.checkParameter(imageUrlDesktop, "imageUrlDesktop");
        this.id = id;
        this.type = tabMinusGroup;
        this.alternate = null;
        this.accentColor = accentColor;
        this.title = title;
        this.imageUrlMobile = imageUrlMobile;
        this.imageUrlDesktop = imageUrlDesktop;
        this.tabs = tabs;
        this.colorOnLightBg = null;
        this.colorOnDarkBg = null;
        this.subtitle = subtitle;
        this.description = description;
        this.currentSectionIndex = currentSectionIndex;
        this.subjects = null;
        this.showAnyway = null;
        this.imageUrlMobileDimensions = null;
    }

    /**
     * Compares fields in descriptor order, returning false at the first mismatch. Objects are
     * compared with Assertions.areEqual and the type enum by identity. alternate, subjects and
     * showAnyway are read through their getters, which return the same fields.
     */
    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof SpecialTabGroup)) {
            return false;
        }

        if(!Assertions.areEqual(this.id, ((SpecialTabGroup)other).id)) {
            return false;
        }

        // Enum constants are singletons, so reference comparison is enough here.
        if(this.type != ((SpecialTabGroup)other).type) {
            return false;
        }

        if(!Assertions.areEqual(this.getAlternate(), ((SpecialTabGroup)other).getAlternate())) {
            return false;
        }

        if(!Assertions.areEqual(this.accentColor, ((SpecialTabGroup)other).accentColor)) {
            return false;
        }

        if(!Assertions.areEqual(this.title, ((SpecialTabGroup)other).title)) {
            return false;
        }

        if(!Assertions.areEqual(this.imageUrlMobile, ((SpecialTabGroup)other).imageUrlMobile)) {
            return false;
        }

        if(!Assertions.areEqual(this.imageUrlDesktop, ((SpecialTabGroup)other).imageUrlDesktop)) {
            return false;
        }

        if(!Assertions.areEqual(this.tabs, ((SpecialTabGroup)other).tabs)) {
            return false;
        }

        if(!Assertions.areEqual(this.colorOnLightBg, ((SpecialTabGroup)other).colorOnLightBg)) {
            return false;
        }

        if(!Assertions.areEqual(this.colorOnDarkBg, ((SpecialTabGroup)other).colorOnDarkBg)) {
            return false;
        }

        if(!Assertions.areEqual(this.subtitle, ((SpecialTabGroup)other).subtitle)) {
            return false;
        }

        if(!Assertions.areEqual(this.description, ((SpecialTabGroup)other).description)) {
            return false;
        }

        if(!Assertions.areEqual(this.currentSectionIndex, ((SpecialTabGroup)other).currentSectionIndex)) {
            return false;
        }

        if(!Assertions.areEqual(this.getSubjects(), ((SpecialTabGroup)other).getSubjects())) {
            return false;
        }

        if(!Assertions.areEqual(this.getShowAnyway(), ((SpecialTabGroup)other).getShowAnyway())) {
            return false;
        }

        if(!Assertions.areEqual(this.imageUrlMobileDimensions, ((SpecialTabGroup)other).imageUrlMobileDimensions)) {
            return false;
        }

        return true;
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
     * Folds the fields in the same order as equals, with multiplier 31 (0x1F) and 0 for null, so
     * equal instances hash alike. The first step gives id.hashCode() * 31, or 0 when id is null.
     */
    @Override
    public final int hashCode() {
        int result = (this.id == null ? 0 : this.id.hashCode()) * 0x1F;
        result = (EventValidator.combine(this.type, result, 0x1F) + (this.alternate == null ? 0 : this.alternate.hashCode())) * 0x1F;
        // The nested EventValidator calls receive accentColor, title, both image URLs and tabs
        // together with the running result and 31, innermost first.
        result = (EventValidator.hashList(this.tabs, EventValidator.hashString(this.imageUrlDesktop, EventValidator.hashString(this.imageUrlMobile, EventValidator.hashString(this.title, EventValidator.hashString(this.accentColor, result, 0x1F), 0x1F), 0x1F), 0x1F), 0x1F) + (this.colorOnLightBg == null ? 0 : this.colorOnLightBg.hashCode())) * 0x1F;
        // Each later step computes (result + field hash, or 0 for null) * 31; the last field is
        // added without a final multiply.
        result = (result + (this.colorOnDarkBg == null ? 0 : this.colorOnDarkBg.hashCode())) * 0x1F;
        result = (result + (this.subtitle == null ? 0 : this.subtitle.hashCode())) * 0x1F;
        result = (result + (this.description == null ? 0 : this.description.hashCode())) * 0x1F;
        result = (result + (this.currentSectionIndex == null ? 0 : this.currentSectionIndex.hashCode())) * 0x1F;
        result = (result + (this.subjects == null ? 0 : this.subjects.hashCode())) * 0x1F;
        result = (result + (this.showAnyway == null ? 0 : this.showAnyway.hashCode())) * 0x1F;
        return result + (this.imageUrlMobileDimensions == null ? 0 : this.imageUrlMobileDimensions.hashCode());
    }

    @Override
    public final String toString() {
        // Lists every field by name in descriptor order; Java string concatenation prints a null
        // field as null.
        return "SpecialTabGroup(id=" + this.id + ", type=" + this.type + ", alternate=" + this.getAlternate() + ", accentColor=" + this.accentColor + ", title=" + this.title + ", imageUrlMobile=" + this.imageUrlMobile + ", imageUrlDesktop=" + this.imageUrlDesktop + ", tabs=" + this.tabs + ", colorOnLightBg=" + this.colorOnLightBg + ", colorOnDarkBg=" + this.colorOnDarkBg + ", subtitle=" + this.subtitle + ", description=" + this.description + ", currentSectionIndex=" + this.currentSectionIndex + ", subjects=" + this.getSubjects() + ", showAnyway=" + this.getShowAnyway() + ", imageUrlMobileDimensions=" + this.imageUrlMobileDimensions + ")";
    }

    /**
     * Decoding constructor: mask0 has bit n set when element n was present in the input, using the
     * descriptor's element numbering.
     */
    public SpecialTabGroup(int mask0, String id, ComponentTypes type, List alternate, String accentColor, String title, String imageUrlMobile, String imageUrlDesktop, List tabs, String colorOnLightBg, String colorOnDarkBg, String subtitle, String description, Integer currentSectionIndex, List subjects, Boolean showAnyway, ImageDimensions imageUrlMobileDimensions) {
        super();
        // type, accentColor, title, imageUrlMobile, imageUrlDesktop and tabs are required
        if(250 != (mask0 & 250)) {
            // 250 is binary 11111010, so bits 1, 3, 4, 5, 6 and 7 are required. For example, input
            // without title leaves bit 16 clear, so mask0 & 250 is 234 and the missing-field
            // exception is thrown with this descriptor.
            PluginExceptionsKt.throwMissingFieldException(mask0, 250, SpecialTabGroupSerializer.descriptor);
            throw null;
        }

        // Optional elements absent from the input become null; this class sets no other defaults.
        if((mask0 & 1) == 0) {
            this.id = null;
        }
        else {
            this.id = id;
        }

        // Required elements are assigned without a bit test because the check above has already
        // ensured they were read.
        this.type = type;
        if((mask0 & 4) == 0) {
            this.alternate = null;
        }
        else {
            this.alternate = alternate;
        }

        this.accentColor = accentColor;
        this.title = title;
        this.imageUrlMobile = imageUrlMobile;
        this.imageUrlDesktop = imageUrlDesktop;
        this.tabs = tabs;
        // Bit 0x100 is element 8, and each following bit doubles with the element number, up to
        // 0x8000 for element 15.
        if((mask0 & 0x100) == 0) {
            this.colorOnLightBg = null;
        }
        else {
            this.colorOnLightBg = colorOnLightBg;
        }

        if((mask0 & 0x200) == 0) {
            this.colorOnDarkBg = null;
        }
        else {
            this.colorOnDarkBg = colorOnDarkBg;
        }

        if((mask0 & 0x400) == 0) {
            this.subtitle = null;
        }
        else {
            this.subtitle = subtitle;
        }

        if((mask0 & 0x800) == 0) {
            this.description = null;
        }
        else {
            this.description = description;
        }

        if((mask0 & 0x1000) == 0) {
            this.currentSectionIndex = null;
        }
        else {
            this.currentSectionIndex = currentSectionIndex;
        }

        if((mask0 & 0x2000) == 0) {
            this.subjects = null;
        }
        else {
            this.subjects = subjects;
        }

        if((mask0 & 0x4000) == 0) {
            this.showAnyway = null;
        }
        else {
            this.showAnyway = showAnyway;
        }

        if((mask0 & 0x8000) == 0) {
            this.imageUrlMobileDimensions = null;
        }
        else {
            this.imageUrlMobileDimensions = imageUrlMobileDimensions;
        }
    }

    /**
     * serializer returns the single SpecialTabGroupSerializer instance, so every caller shares one
     * descriptor.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return SpecialTabGroupSerializer.INSTANCE;
        }
    }
}
