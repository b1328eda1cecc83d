/*
 * Encodes and decodes ProgramsResponse as just its items list: decoding wraps the list from the
 * shared serializer in a new response, encoding passes the response's items to that same
 * serializer, and the descriptor returned is the response's own, so no wrapping object appears in
 * the encoded form.
 */
package nl.beltevia.news.apis;

import api.ProgramsResponse;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ProgramsApi$GetProgramsResponse$Companion implements KSerializer {
    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        return new ProgramsResponse((List) ProgramsResponse.serializer.deserialize(decoder));
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final SerialDescriptor getDescriptor() {
        return ProgramsResponse.descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        ProgramsResponse programsResponse = (ProgramsResponse) obj;
        ProgramsResponse.serializer.serialize(encoder, programsResponse.items);
    }

    public final KSerializer serializer() {
        return ProgramsResponse.Companion;
    }
}
