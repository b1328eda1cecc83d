package qj;

import kotlin.text.StringsKt;

/** Kotlin's StringsKt under its shortened name; each member hands on to the real one. */
public final class o_2 {
    private o_2() {
    }

    /** isBlank */
    public static boolean V0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** startsWith */
    public static boolean m1(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** endsWith */
    public static boolean M0(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** substringAfter: what follows the first delimiter in text, or text when it has none */
    public static String d1(String delimiter, String text) {
        return StringsKt.substringAfter(text, delimiter, text);
    }
}
