package ik;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

/** kotlinx.serialization-json's JsonPrimitiveSerializer under its shortened name; b holds the real one's descriptor. */
public final class y_2 {
    public static final SerialDescriptor b = JsonPrimitiveSerializer.INSTANCE.getDescriptor();

    private y_2() {
    }
}
