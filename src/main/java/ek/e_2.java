/*
 * Builds a kotlinx.serialization sealed-class serializer from b_2 wrappers, taking each one's
 * kotlinClass, and forwards the descriptor, encoding and decoding to it unchanged.
 */
package ek;

import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import oj.b_2;

/** kotlinx.serialization's SealedClassSerializer under its shortened name; hands on to the real one. */
public final class e_2 implements KSerializer {
    public final SealedClassSerializer serializer;

    public e_2(String serialName, b_2 baseClass, b_2[] subclasses, KSerializer[] subclassSerializers) {
        // subclasses and subclassSerializers are paired by index, so both arrays must list the
        // same subclasses in the same order, each serializer matching the class at its position.
        KClass[] classes = new KClass[subclasses.length];
        for (int i = 0; i < subclasses.length; i++) {
            classes[i] = subclasses[i].kotlinClass;
        }
        this.serializer = new SealedClassSerializer(serialName, baseClass.kotlinClass, classes, subclassSerializers);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return serializer.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serializer.serialize(encoder, value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return serializer.deserialize(decoder);
    }
}
