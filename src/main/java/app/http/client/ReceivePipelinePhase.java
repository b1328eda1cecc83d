/*
 * Defines a pipeline with five phases: Before, State, Monitoring, Engine and Receive. The phase
 * objects are created once in the static block, and every instance passes them to the superclass
 * in that order. The enabled flag given to the constructor is reported back through d().
 */
package app.http.client;

import g7.p_2;

public final class ReceivePipelinePhase extends wh.d_2 {
    public static final p_2 companion;
    public static final j6.b_2 beforePhase;
    public static final j6.b_2 enginePhase;
    public static final j6.b_2 monitoringPhase;
    public static final j6.b_2 receivePhase;
    public static final j6.b_2 statePhase;
    public final boolean enabled;

    static {
        companion = new p_2(20, 0);
        beforePhase = new j6.b_2("Before", 9);
        statePhase = new j6.b_2("State", 9);
        monitoringPhase = new j6.b_2("Monitoring", 9);
        enginePhase = new j6.b_2("Engine", 9);
        receivePhase = new j6.b_2("Receive", 9);
    }

    public ReceivePipelinePhase(boolean enabled) {
        // The argument order here fixes the phase order. The phases are shared static objects, so
        // every instance uses the same five.
        super(beforePhase, statePhase, monitoringPhase, enginePhase, receivePhase);
        this.enabled = enabled;
    }

    @Override
    public final boolean d() {
        return this.enabled;
    }
}
