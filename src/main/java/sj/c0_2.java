package sj;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** kotlinx's plugin exception helpers under a shortened name; hands on to the real ones. */
public final class c0_2 {
    private c0_2() {
    }

    /** Throws the missing-field exception for the required bits of goldenMask that seen lacks. */
    public static void l0(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
