/*
 * Each field is a builder lambda that adds exactly one element to a class descriptor: days and
 * months as Int, nanoseconds as Long. All three go through element, so they share the same
 * options.
 */
package xj;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;

/** kotlinx-datetime's Day/Month/TimeBased descriptor builders (one element each) under a shortened name. */
public final class i_2 {
    public static final Function1<ClassSerialDescriptorBuilder, Unit> c = builder -> element(builder, "days", IntSerializer.INSTANCE.getDescriptor());
    public static final Function1<ClassSerialDescriptorBuilder, Unit> d = builder -> element(builder, "months", IntSerializer.INSTANCE.getDescriptor());
    public static final Function1<ClassSerialDescriptorBuilder, Unit> e = builder -> element(builder, "nanoseconds", LongSerializer.INSTANCE.getDescriptor());

    private i_2() {
    }

    private static Unit element(ClassSerialDescriptorBuilder builder, String name, SerialDescriptor descriptor) {
        // No annotations and isOptional false, so the descriptor lists the element as required.
        builder.element(name, descriptor, CollectionsKt.emptyList(), false);
        // Unit is returned because the Function1 fields must produce a value.
        return Unit.INSTANCE;
    }
}
