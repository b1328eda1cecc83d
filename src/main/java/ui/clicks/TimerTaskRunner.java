/*
 * Runs on the java.util.Timer thread. Target is cast according to kind, so the pair given to the
 * constructor must match.
 */
package ui.clicks;

import app.playback.RepeatingTimer;

import java.util.TimerTask;

/** Timer tasks, one case per kind. Kind 3: a RepeatingTimer's firing runs its task. */
public final class TimerTaskRunner extends TimerTask {
    private final Object target;
    private final int kind;

    public TimerTaskRunner(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                ((RepeatingTimer) target).task.invoke();
                return;
            default:
                // Any other kind throws, naming the kind and the target's class.
                throw new IllegalStateException("TimerTaskRunner kind " + kind + " for " + target.getClass().getName());
        }
    }
}
