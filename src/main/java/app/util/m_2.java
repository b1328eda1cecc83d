package app.util;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

/** kotlinx.serialization's buildClassSerialDescriptor under its shortened name; hands on to the real one. */
public final class m_2 {
    private m_2() {
    }

    public static SerialDescriptor h(String serialName, SerialDescriptor[] typeParameters, Function1 builder) {
        return SerialDescriptorsKt.buildClassSerialDescriptor(serialName, typeParameters, builder);
    }
}
