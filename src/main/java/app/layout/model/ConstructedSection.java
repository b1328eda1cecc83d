/*
 * Immutable section of a layout: its columns plus three optional colour values. hasColor is fixed
 * at construction, and copyWithColumns rebuilds a section with new columns but the same colours.
 * equals and hashCode cover the columns and all three colours but not hasColor, which follows from
 * them.
 */
package app.layout.model;

import java.util.ArrayList;
import java.util.List;

import checks.Assertions;

public final class ConstructedSection {
    public final List<ConstructedColumn> columns;
    public final boolean hasColor;
    public final Integer colorOnDarkBg;
    public final Integer colorOnLightBg;
    public final Integer colorAccent;

    /**
     * The argument order is light, dark, accent, which differs from the field declaration order;
     * swapping num and num2 would not change hasColor but would swap the two tints.
     */
    public ConstructedSection(List<ConstructedColumn> list, Integer num, Integer num2, Integer num3) {
        this.columns = list;
        this.colorOnLightBg = num;
        this.colorOnDarkBg = num2;
        this.colorAccent = num3;
        // True when either background colour is set; the accent alone does not count, so (null,
        // null, 5) gives false.
        this.hasColor = num != null || num2 != null;
    }

    public static ConstructedSection copyWithColumns(ConstructedSection section, ArrayList list) {
        return new ConstructedSection(list, section.colorOnLightBg, section.colorOnDarkBg, section.colorAccent);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConstructedSection)) {
            return false;
        }
        ConstructedSection constructedSection = (ConstructedSection) obj;
        if (!Assertions.areEqual(this.columns, constructedSection.columns)) {
            return false;
        }
        if (!Assertions.areEqual(this.colorOnLightBg, constructedSection.colorOnLightBg)) {
            return false;
        }
        if (!Assertions.areEqual(this.colorOnDarkBg, constructedSection.colorOnDarkBg)) {
            return false;
        }
        return Assertions.areEqual(this.colorAccent, constructedSection.colorAccent);
    }

    public final int hashCode() {
        // Combines the four fields with the usual multiplier of 31, and each null colour
        // contributes 0.
        int hashCode = this.columns.hashCode() * 31;
        Integer num = this.colorOnLightBg;
        int iHashCode = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.colorOnDarkBg;
        int iHashCode2 = (iHashCode + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.colorAccent;
        return iHashCode2 + (num3 != null ? num3.hashCode() : 0);
    }

    public final String toString() {
        return "ConstructedSection(columns=" + this.columns + ", colorOnLightBg=" + this.colorOnLightBg + ", colorOnDarkBg=" + this.colorOnDarkBg + ", colorAccent=" + this.colorAccent + ")";
    }
}
