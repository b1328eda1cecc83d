package pn;

import java.util.regex.Pattern;

/** okhttp's MediaType type/subtype pattern under a shortened name (okhttp 5 keeps it private). */
public final class v_2 {
    private static final String TOKEN = "([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)";
    public static final Pattern d = Pattern.compile(TOKEN + "/" + TOKEN);

    private v_2() {
    }
}
