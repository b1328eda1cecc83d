package bytes;

import okio.ByteString;

/** okio's ByteString under the name the code calls it by; it is a real ByteString. */
public class ByteSequence extends ByteString {
    /** The empty byte string. */
    public static final ByteSequence EMPTY = new ByteSequence(new byte[0]);

    public ByteSequence(byte[] data) {
        super(data);
    }
}
