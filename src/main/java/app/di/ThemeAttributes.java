package app.di;

import nl.eenlimburg.app.R;

/** The app's attribute lists (R.styleable) under the names their callers use. */
public final class ThemeAttributes {
    private ThemeAttributes() {
    }

    /** Index 5 is fontSizeNavigation. */
    public static final int[] appTheme = R.styleable.AppTheme;

    /** Index 3 is fontSizeBody, index 11 fontSizeTitle. */
    public static final int[] FONT_STYLE = R.styleable.FontStyle;
}
