package strings;

/** The helper that generated toString bodies share: appends the last value and the closing text. */
public final class UrlBuilder {
    private UrlBuilder() {
    }

    public static String finish(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }
}
