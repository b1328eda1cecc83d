/*
 * Maps ColorMode ordinals to switch case numbers: DARK 1, LIGHT 2, SYSTEM 3.
 */
package app.settings.ui;

import app.data.repository.ColorMode;

public abstract class ColorModeOrdinalMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[ColorMode.values().length];
        // If a constant is missing at run time, NoSuchFieldError is swallowed and its slot stays
        // 0.
        try {
            iArr[ColorMode.DARK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ColorMode.LIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ColorMode.SYSTEM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
