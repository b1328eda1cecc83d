/*
 * Wraps a channel's programmes, which the endpoint returns as a bare JSON array; each element goes
 * through EpgEpisode's serializer.
 */
package api;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

import nl.beltevia.news.apis.ProgramsApi$GetProgramsResponse$Companion;
import nl.beltevia.news.models.EpgEpisode;

/** The programmes of a channel in a time span, sent as a bare list. */
public final class ProgramsResponse {
    public static final ProgramsApi$GetProgramsResponse$Companion Companion = new ProgramsApi$GetProgramsResponse$Companion();
    /**
     * Sits above descriptor since static fields initialize in order; descriptor reads it, so
     * swapping them fails at class load.
     */
    public static final KSerializer serializer = BuiltinSerializersKt.ListSerializer(EpgEpisode.Companion.serializer());
    public static final SerialDescriptor descriptor = serializer.getDescriptor();

    public final List items;

    public ProgramsResponse(List items) {
        this.items = items;
    }
}
