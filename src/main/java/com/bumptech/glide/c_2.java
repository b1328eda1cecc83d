package com.bumptech.glide;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** kotlinx's builtin serializer helpers under a shortened name; hands on to the real ones. */
public final class c_2 {
    private c_2() {
    }

    /** The nullable form of a serializer. */
    public static KSerializer v(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
