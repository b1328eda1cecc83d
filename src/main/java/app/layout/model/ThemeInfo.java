/*
 * Immutable trio of optional colour values (accent, tint on a light background, tint on a dark
 * background), with value equality, hash and text form over all three.
 */
package app.layout.model;

import checks.Assertions;

public final class ThemeInfo {
    public final Integer accentColor;
    public final Integer backgroundTintOnDarkBg;
    public final Integer backgroundTintOnLightBg;

    /**
     * The parameters map in order to accent, light-background tint and dark-background tint; any
     * of them may be null.
     */
    public ThemeInfo(Integer num, Integer num2, Integer num3) {
        this.accentColor = num;
        this.backgroundTintOnLightBg = num2;
        this.backgroundTintOnDarkBg = num3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeInfo)) {
            return false;
        }
        ThemeInfo themeInfo = (ThemeInfo) obj;
        if (!Assertions.areEqual(this.accentColor, themeInfo.accentColor)) {
            return false;
        }
        if (!Assertions.areEqual(this.backgroundTintOnLightBg, themeInfo.backgroundTintOnLightBg)) {
            return false;
        }
        return Assertions.areEqual(this.backgroundTintOnDarkBg, themeInfo.backgroundTintOnDarkBg);
    }

    public final int hashCode() {
        Integer num = this.accentColor;
        // Each null colour contributes 0; for example, all three null gives (0*31+0)*31+0 = 0, the
        // same hash as a theme whose three colours are all 0.
        int iHashCode = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = this.backgroundTintOnLightBg;
        int iHashCode2 = (iHashCode + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.backgroundTintOnDarkBg;
        return iHashCode2 + (num3 != null ? num3.hashCode() : 0);
    }

    public final String toString() {
        return "ThemeInfo(accentColor=" + this.accentColor + ", backgroundTintOnLightBg=" + this.backgroundTintOnLightBg + ", backgroundTintOnDarkBg=" + this.backgroundTintOnDarkBg + ")";
    }
}
