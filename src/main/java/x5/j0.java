package x5;

import io.ktor.utils.io.ByteWriteChannel;
import io.ktor.utils.io.ByteWriteChannelOperationsKt;

/** Ktor's close(ByteWriteChannel) under its shortened name; hands on to the real one (no cause). */
public final class j0 {
    private j0() {
    }

    public static void n(ByteWriteChannel channel) {
        ByteWriteChannelOperationsKt.close(channel, null);
    }
}
