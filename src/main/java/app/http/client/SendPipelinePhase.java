/*
 * Defines a pipeline with five phases: Before, State, Transform, Render and Send. The phase
 * objects are created once in the static block, and every instance passes them to the superclass
 * in that order. The enabled flag given to the constructor is reported back through d().
 */
package app.http.client;

public final class SendPipelinePhase extends wh.d_2 {
    public static final ld.e_2 companion;
    public static final j6.b_2 beforePhase;
    public static final j6.b_2 renderPhase;
    public static final j6.b_2 sendPhase;
    public static final j6.b_2 statePhase;
    public static final j6.b_2 transformPhase;
    public final boolean enabled;

    static {
        companion = new ld.e_2(19, 0);
        beforePhase = new j6.b_2("Before", 9);
        statePhase = new j6.b_2("State", 9);
        transformPhase = new j6.b_2("Transform", 9);
        renderPhase = new j6.b_2("Render", 9);
        sendPhase = new j6.b_2("Send", 9);
    }

    public SendPipelinePhase(boolean enabled) {
        // The argument order sets the phase order. All instances share these static phase objects.
        super(beforePhase, statePhase, transformPhase, renderPhase, sendPhase);
        this.enabled = enabled;
    }

    @Override
    public final boolean d() {
        return this.enabled;
    }
}
