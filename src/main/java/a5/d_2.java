/*
 * Static string joins: p and n append two parts to the caller's builder and return all of its
 * text, so earlier builder text stays in front; k concatenates directly.
 */
package a5;

/** The string joins that compiled string templates call. */
public final class d_2 {
    private d_2() {
    }

    public static String p(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    public static String n(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String k(String first, String second) {
        return first + second;
    }
}
