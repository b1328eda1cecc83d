package j6;

import io.ktor.util.pipeline.PipelinePhase;

/** Ktor's PipelinePhase under its shortened name; the real class is final, so this holds one. */
public final class b_2 {
    public final PipelinePhase real;

    /** kind is R8's tag for the merged class (9 for a phase) and is not kept. */
    public b_2(String name, int kind) {
        this.real = new PipelinePhase(name);
    }
}
