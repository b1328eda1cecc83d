/*
 * Wraps a java.util.Timer that runs a TimerTaskRunner at a fixed rate, and a non-null timer field
 * means the timer is running. stop() cancels and drops the Timer, and startTimer() then builds a
 * fresh one, because a cancelled java.util.Timer cannot be scheduled again.
 */
package app.playback;

import app.functions.Callback;

import java.util.Timer;

import ui.clicks.TimerTaskRunner;

public final class RepeatingTimer {
    public Timer timer;
    public final String name;
    public final long period;
    public final long delay;
    public final Callback task;

    /**
     * The argument order puts period before delay.
     */
    public RepeatingTimer(String name, long period, long delay, Callback task) {
        this.name = name;
        this.period = period;
        this.delay = delay;
        this.task = task;
    }

    public final void stop() {
        Timer current = timer;
        if (current != null) {
            current.cancel();
        }
        timer = null;
    }

    public final boolean isRunning() {
        return timer != null;
    }

    public final void startTimer() {
        // Calling it while running does nothing, so no second Timer thread is created.
        if (!isRunning()) {
            long delay = this.delay;
            long period = this.period;
            String name = this.name;
            Timer timer;
            // Both branches create a non-daemon Timer thread, which is named only when a name is
            // given.
            if (name == null) {
                timer = new Timer(false);
            } else {
                timer = new Timer(name, false);
            }
            timer.scheduleAtFixedRate(new TimerTaskRunner(this, 3), delay, period);
            this.timer = timer;
        }
    }
}
