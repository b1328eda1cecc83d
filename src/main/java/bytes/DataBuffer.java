package bytes;

import okio.Buffer;

/** okio's Buffer under the name the code calls it by; the real Buffer is final, so this holds one. */
public final class DataBuffer {
    public final Buffer real = new Buffer();
}
