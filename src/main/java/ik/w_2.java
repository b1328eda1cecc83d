package ik;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonObjectSerializer;

/** kotlinx.serialization-json's JsonObjectSerializer under its shortened name; b holds the real one's descriptor. */
public final class w_2 {
    public static final SerialDescriptor b = JsonObjectSerializer.INSTANCE.getDescriptor();

    private w_2() {
    }
}
