package wh;

import io.ktor.util.pipeline.Pipeline;
import io.ktor.util.pipeline.PipelinePhase;

/** Ktor's Pipeline under its shortened name; it is a real Pipeline over the phases' real PipelinePhases. */
public class d_2 extends Pipeline<Object, Object> {
    public d_2(j6.b_2... phases) {
        super(real(phases));
    }

    private static PipelinePhase[] real(j6.b_2[] phases) {
        PipelinePhase[] result = new PipelinePhase[phases.length];
        for (int i = 0; i < phases.length; i++) {
            result[i] = phases[i].real;
        }
        return result;
    }

    /** Whether the pipeline runs in development mode; subclasses override this. */
    public boolean d() {
        return false;
    }

    @Override
    public boolean getDevelopmentMode() {
        return d();
    }
}
