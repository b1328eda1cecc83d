package text;

import java.util.List;

import kotlin.text.StringsKt;

/** Kotlin's CharSequence.split(vararg delimiters) and contains under their shortened name; hands on to the real ones. */
public final class StringSplitter {
    private StringSplitter() {
    }

    /** Kotlin's String.startsWith(prefix, ignoreCase). */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** The mask marks the defaulted parameters: bit 2 ignoreCase (false), bit 3 limit (0). */
    public static List<String> split(CharSequence text, String[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** The part of text after the first occurrence of prefix; the whole text when it has none (StringsKt.substringAfter). */
    public static String afterPrefix(String prefix, String text) {
        return StringsKt.substringAfter(text, prefix, text);
    }

    /** Kotlin's isBlank: empty or whitespace only (StringsKt.isBlank). */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
