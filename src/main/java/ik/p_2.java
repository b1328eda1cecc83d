package ik;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElementSerializer;

/**
 * kotlinx.serialization-json's JsonLiteralSerializer descriptor under a shortened name; that
 * serializer is private, so b is reached as JsonElement's "JsonLiteral" element (index 2), which
 * hands on to the real one.
 */
public final class p_2 {
    public static final SerialDescriptor b = JsonElementSerializer.INSTANCE.getDescriptor().getElementDescriptor(2);

    private p_2() {
    }
}
