package extensions;

import bytes.DataBuffer;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

/** okio's Okio.buffer under the name the code calls it by; hands on to the real one. */
public final class Extensions {
    private Extensions() {
    }

    public static BufferedSource buffer(DataBuffer source) {
        return Okio.buffer((Source) source.real);
    }
}
