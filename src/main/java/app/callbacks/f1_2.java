package app.callbacks;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** kotlinx's PluginGeneratedSerialDescriptor under its shortened name. */
public final class f1_2 extends PluginGeneratedSerialDescriptor {
    public f1_2(String serialName, GeneratedSerializer serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
    }

    /** Adds the next element; optional says whether it may be left out. */
    public final void m(String name, boolean optional) {
        addElement(name, optional);
    }
}
