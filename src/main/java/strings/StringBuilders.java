package strings;

/** The outlined string concatenation R8 made ("$name writer"): appends both parts and returns the text. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static String concat(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }
}
