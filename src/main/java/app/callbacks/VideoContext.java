package app.callbacks;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.IntSerializer;

/** kotlinx's Int serializer under the name the code calls it by. */
public final class VideoContext {
    public static final KSerializer INSTANCE = IntSerializer.INSTANCE;

    private VideoContext() {
    }
}
