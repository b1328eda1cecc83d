package app.callbacks;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;

/**
 * kotlinx's collection serializers behind one name; kind 0, the one the callers pass, is the list
 * serializer of the element serializer.
 */
public final class ListSerializer implements KSerializer {
    private final KSerializer real;

    public ListSerializer(KSerializer element, int kind) {
        if (kind != 0) {
            throw new IllegalArgumentException("Unknown collection kind " + kind);
        }
        this.real = new ArrayListSerializer(element);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return real.getDescriptor();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return real.deserialize(decoder);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        real.serialize(encoder, value);
    }
}
