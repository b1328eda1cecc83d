package hex;

import bytes.ByteSequence;

import okio.ByteString;

/** okio's ByteString.decodeHex under the name the code calls it by; hands on to the real one. */
public final class HexDecoder {
    private HexDecoder() {
    }

    public static ByteSequence decode(String hex) {
        return new ByteSequence(ByteString.decodeHex(hex).toByteArray());
    }
}
