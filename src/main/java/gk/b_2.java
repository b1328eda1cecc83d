package gk;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

/**
 * kotlinx's CompositeEncoder under its shortened name: each member hands on to the real encoder.
 * The callers drop the element index of shouldEncodeElementDefault; JSON's encoders ignore it.
 */
public class b_2 {
    public final CompositeEncoder real;

    public b_2(CompositeEncoder real) {
        this.real = real;
    }

    public final void a(SerialDescriptor descriptor) {
        real.endStructure(descriptor);
    }

    public final boolean s(SerialDescriptor descriptor) {
        return real.shouldEncodeElementDefault(descriptor, 0);
    }

    public final void l(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        real.encodeNullableSerializableElement(descriptor, index, serializer, value);
    }
}
