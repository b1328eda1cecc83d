package gn;

import okhttp3.MediaType;

/** okhttp's MediaType.get under its shortened name; hands on to the real one. */
public final class h_2 {
    private h_2() {
    }

    public static MediaType e(String mediaType) {
        return MediaType.get(mediaType);
    }
}
