/*
 * Forwards element writes to the kotlinx CompositeEncoder given to the constructor, which the
 * superclass holds as real. Each writer makes one matching encode…Element call and returns nothing
 * of its own.
 */
package r3;

import gk.b_2;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

/** The composite encoder with its element writers, under its shortened name; hands on to kotlinx. */
public final class f_2 extends b_2 {
    public f_2(CompositeEncoder real) {
        super(real);
    }

    public final void X(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        real.encodeSerializableElement(descriptor, index, serializer, value);
    }

    public final void Y(SerialDescriptor descriptor, int index, String value) {
        real.encodeStringElement(descriptor, index, value);
    }

    public final void S(SerialDescriptor descriptor, int index, boolean value) {
        real.encodeBooleanElement(descriptor, index, value);
    }

    public final void T(SerialDescriptor descriptor, int index, double value) {
        real.encodeDoubleElement(descriptor, index, value);
    }

    /**
     * Unlike the other writers, this one takes index and value before the descriptor. They are put
     * back in kotlinx's order (descriptor, index, value) for the call.
     */
    public final void W(int index, int value, SerialDescriptor descriptor) {
        real.encodeIntElement(descriptor, index, value);
    }
}
