package app.text;

/** Readies fetched JSON text for parsing: drops a leading byte-order mark and surrounding blanks. */
public final class JsonCleaner {
    private JsonCleaner() {
    }

    public static String clean(String json) {
        String text = json;
        if (text.startsWith("\uFEFF")) {
            text = text.substring(1);
        }
        return text.trim();
    }
}
