/*
 * Holds five audio attribute integers and turns them into an ExoPlayer AudioAttributes on demand.
 * The fields are final, so each call to toAudioAttributes builds a fresh, equal object from the
 * same inputs.
 */
package audio;

import com.google.android.exoplayer2.audio.AudioAttributes;

/** ExoPlayer's AudioAttributes by their five values (content type, flags, usage, capture policy, spatialization); hands on to the real builder. */
public final class BufferConfig {
    public final int contentType;
    public final int flags;
    public final int usage;
    public final int allowedCapturePolicy;
    public final int spatializationBehavior;

    public BufferConfig(int contentType, int flags, int usage, int allowedCapturePolicy, int spatializationBehavior) {
        this.contentType = contentType;
        this.flags = flags;
        this.usage = usage;
        this.allowedCapturePolicy = allowedCapturePolicy;
        this.spatializationBehavior = spatializationBehavior;
    }

    /**
     * Passes each field unchanged to the matching Builder setter, so the values must already be
     * the library's constants; nothing is mapped or checked here.
     */
    public AudioAttributes toAudioAttributes() {
        return new AudioAttributes.Builder()
                .setContentType(contentType)
                .setFlags(flags)
                .setUsage(usage)
                .setAllowedCapturePolicy(allowedCapturePolicy)
                .setSpatializationBehavior(spatializationBehavior)
                .build();
    }
}
