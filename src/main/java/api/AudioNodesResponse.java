/*
 * Wraps the audio node list that the endpoint returns as a bare JSON array; each element goes
 * through AudioNode's serializer.
 */
package api;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

import nl.beltevia.news.apis.InfotainmentApi$GetAudioNodesResponse$Companion;
import nl.beltevia.news.models.AudioNode;

/** The audio nodes under a parent node, sent as a bare list. */
public final class AudioNodesResponse {
    public static final InfotainmentApi$GetAudioNodesResponse$Companion Companion = new InfotainmentApi$GetAudioNodesResponse$Companion();
    /**
     * Must stay above descriptor: Java runs static initializers in textual order, and descriptor
     * calls getDescriptor on this field.
     */
    public static final KSerializer serializer = BuiltinSerializersKt.ListSerializer(AudioNode.Companion.serializer());
    public static final SerialDescriptor descriptor = serializer.getDescriptor();

    public final List items;

    public AudioNodesResponse(List items) {
        this.items = items;
    }
}
