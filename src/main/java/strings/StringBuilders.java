package strings;

/** The outlined string concatenation R8 made ("$name writer"): appends both parts and returns the text. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static String concat(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }

    /** Appends the value and the closing character and returns the text. */
    public static String appendAndBuild(StringBuilder builder, String value, char end) {
        return builder.append(value).append(end).toString();
    }

    /** A builder that starts with the given text. */
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
