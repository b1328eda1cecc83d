/*
 * Implements SerialDescriptor by delegating every method to one kotlinx SerialDescriptorImpl. That
 * descriptor is built in the constructor from the name, kind, element count, type parameters and
 * the builder's collected elements. Equality, hash and text also come from the inner descriptor.
 */
package serial;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;

/** kotlinx.serialization's SerialDescriptorImpl under its shortened name; holds the real one and hands on to it. */
public final class DescriptorImpl implements SerialDescriptor {
    private final SerialDescriptorImpl descriptor;

    public DescriptorImpl(String serialName, kotlinx.serialization.descriptors.SerialKind kind, int elementsCount, List<? extends SerialDescriptor> typeParameters, DescriptorBuilder builder) {
        // Only the builder's inner ClassSerialDescriptorBuilder is passed on, and the elements
        // added to it become this descriptor's elements.
        this.descriptor = new SerialDescriptorImpl(serialName, kind, elementsCount, typeParameters, builder.builder);
    }

    @Override
    public String getSerialName() {
        return descriptor.getSerialName();
    }

    @Override
    public kotlinx.serialization.descriptors.SerialKind getKind() {
        return descriptor.getKind();
    }

    @Override
    public boolean isNullable() {
        return descriptor.isNullable();
    }

    @Override
    public boolean isInline() {
        return descriptor.isInline();
    }

    @Override
    public int getElementsCount() {
        return descriptor.getElementsCount();
    }

    @Override
    public List<Annotation> getAnnotations() {
        return descriptor.getAnnotations();
    }

    @Override
    public String getElementName(int index) {
        // The valid index range and the error on a bad index come from the inner descriptor.
        return descriptor.getElementName(index);
    }

    @Override
    public int getElementIndex(String name) {
        // By the SerialDescriptor contract, a name the descriptor lacks yields
        // CompositeDecoder.UNKNOWN_NAME rather than an exception.
        return descriptor.getElementIndex(name);
    }

    @Override
    public List<Annotation> getElementAnnotations(int index) {
        return descriptor.getElementAnnotations(index);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return descriptor.getElementDescriptor(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return descriptor.isElementOptional(index);
    }

    @Override
    public boolean equals(Object other) {
        // Only another DescriptorImpl can be equal, so a bare SerialDescriptorImpl with the same
        // content is not equal to this wrapper.
        return other instanceof DescriptorImpl && descriptor.equals(((DescriptorImpl) other).descriptor);
    }

    @Override
    public int hashCode() {
        // Agrees with equals: equal wrappers have equal inner descriptors and hence equal hashes.
        return descriptor.hashCode();
    }

    @Override
    public String toString() {
        return descriptor.toString();
    }
}
