package ik;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonNullSerializer;

/** kotlinx.serialization-json's JsonNullSerializer under its shortened name; b holds the real one's descriptor. */
public final class t_2 {
    public static final SerialDescriptor b = JsonNullSerializer.INSTANCE.getDescriptor();

    private t_2() {
    }
}
