package gk;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;

/** kotlinx's CompositeDecoder under its shortened name: each member hands on to the real decoder. */
public class a_2 {
    public final CompositeDecoder real;

    public a_2(CompositeDecoder real) {
        this.real = real;
    }

    public final void a(SerialDescriptor descriptor) {
        real.endStructure(descriptor);
    }

    public final int t(SerialDescriptor descriptor) {
        return real.decodeElementIndex(descriptor);
    }

    public final boolean u() {
        return real.decodeSequentially();
    }

    public final Object l(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previous) {
        return real.decodeSerializableElement(descriptor, index, deserializer, previous);
    }

    public final Object x(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previous) {
        return real.decodeNullableSerializableElement(descriptor, index, deserializer, previous);
    }

    public final String r(SerialDescriptor descriptor, int index) {
        return real.decodeStringElement(descriptor, index);
    }

    public final boolean q(SerialDescriptor descriptor, int index) {
        return real.decodeBooleanElement(descriptor, index);
    }

    public final double B(SerialDescriptor descriptor, int index) {
        return real.decodeDoubleElement(descriptor, index);
    }
}
