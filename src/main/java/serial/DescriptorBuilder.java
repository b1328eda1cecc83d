package serial;

import java.util.List;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

/** kotlinx.serialization's ClassSerialDescriptorBuilder under its shortened name; holds the real one and hands on to it. */
public final class DescriptorBuilder {
    public final ClassSerialDescriptorBuilder builder;

    public DescriptorBuilder(String serialName) {
        this.builder = new ClassSerialDescriptorBuilder(serialName);
    }

    /** The names of the elements added so far, in order. */
    public List<String> getElementNames() {
        return builder.getElementNames$org_jetbrains_kotlinx_kotlinx_serialization_core();
    }
}
