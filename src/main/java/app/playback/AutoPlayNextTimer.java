/*
 * Counts eight seconds down in half-second ticks and reports each state change to an event sink.
 * start() replaces any RepeatingTimer with a new one that has a 500 ms delay and period, and
 * resets ticks to 0 and remainingTime to 8.0. These fields are public so that
 * AutoPlayNextTickCoroutine can lower and finish the count. The object also subscribes to the sink
 * and follows content pause and play events through the paused, wasRunning and startPending flags,
 * so pausing playback halts the countdown and playing again continues it or begins it.
 */
package app.playback;

import android.util.Log;

import app.collections.MapUtil;
import util.DimensionUtils;
import app.dispatch.ThunkTask;
import kotlinx.coroutines.internal.ContextScope;
import app.embed.EmbedController;
import app.events.PlayerEventBus;
import app.events.listeners.EmbedEventSink;
import app.events.listeners.MasterEventListener;
import app.events.types.EmbedEventType;
import app.lang.TrackingProperty;

import java.util.Map;

public final class AutoPlayNextTimer implements MasterEventListener {
    /**
     * Null until the first start(); each start builds a new one instead of reusing it.
     */
    public RepeatingTimer timer;
    public int ticks;
    public double remainingTime;
    /**
     * True from a content paused event until the next content played event; start() defers while
     * it is set.
     */
    public boolean paused;
    /**
     * Set when a pause event stopped a running countdown, so the next play event resumes that
     * countdown instead of starting over.
     */
    public boolean wasRunning;
    /**
     * Set when start() was called while paused, so the next play event starts the countdown then.
     */
    public boolean startPending;
    public EmbedEventSink listener;
    public EmbedController finishListener;
    public final ContextScope scope;

    /**
     * Registers this object on the sink's event bus so that play and pause events reach
     * onEventFired; with a null sink, no events are received or emitted.
     */
    public AutoPlayNextTimer(EmbedEventSink listener, EmbedController finishListener) {
        this.listener = listener;
        this.finishListener = finishListener;
        scope = DimensionUtils.mainScope();
        EmbedEventSink sink = this.listener;
        if (sink != null) {
            ((PlayerEventBus) sink).addListener(this);
        }
    }

    /**
     * Stops the timer and emits paused only if it is running, so repeated calls emit one event;
     * ticks and remainingTime are kept for resume().
     */
    public final void pause() {
        RepeatingTimer current = timer;
        if (current != null ? current.isRunning() : false) {
            RepeatingTimer running = timer;
            if (running != null) {
                running.stop();
            }
            EmbedEventSink sink = this.listener;
            if (sink != null) {
                TrackingProperty[] properties = new TrackingProperty[2];
                properties[0] = new TrackingProperty("ticks", Integer.valueOf(ticks));
                properties[1] = new TrackingProperty("remainingTime", Double.valueOf(remainingTime));
                Map map = MapUtil.mapOf(properties);
                ((PlayerEventBus) sink).emit(EmbedEventType.bb_autoplaynexttimer_paused, map);
            }
        }
    }

    /**
     * Restarts the same RepeatingTimer with its stored delay, so the next tick comes half a second
     * later and the count goes on from the kept remainingTime.
     */
    public final void resume() {
        RepeatingTimer current = timer;
        if (current != null ? !current.isRunning() : true) {
            RepeatingTimer stopped = timer;
            if (stopped != null) {
                stopped.startTimer();
            }
            EmbedEventSink sink = this.listener;
            if (sink != null) {
                TrackingProperty[] properties = new TrackingProperty[2];
                properties[0] = new TrackingProperty("ticks", Integer.valueOf(ticks));
                properties[1] = new TrackingProperty("remainingTime", Double.valueOf(remainingTime));
                Map map = MapUtil.mapOf(properties);
                ((PlayerEventBus) sink).emit(EmbedEventType.bb_autoplaynexttimer_resumed, map);
            }
        }
    }

    /**
     * Clears both deferral flags first so that no later play event revives the countdown, then
     * stops it and emits cancelled only if it was running.
     */
    public final void cancel() {
        startPending = false;
        wasRunning = false;
        RepeatingTimer current = timer;
        if (current != null ? current.isRunning() : false) {
            RepeatingTimer running = timer;
            if (running != null) {
                running.stop();
            }
            EmbedEventSink sink = this.listener;
            if (sink != null) {
                TrackingProperty[] properties = new TrackingProperty[2];
                properties[0] = new TrackingProperty("ticks", Integer.valueOf(ticks));
                properties[1] = new TrackingProperty("remainingTime", Double.valueOf(remainingTime));
                Map map = MapUtil.mapOf(properties);
                ((PlayerEventBus) sink).emit(EmbedEventType.bb_autoplaynexttimer_cancelled, map);
            }
        }
    }

    @Override
    public final void onEventFired(EmbedEventType eventType, Map eventData) {
        int ordinal = eventType.ordinal();
        // ordinal 40 is the content played event, 41 the content paused event
        if (ordinal != 40) {
            if (ordinal != 41) {
                return;
            }
            // paused is recorded even when no timer exists, so a start() made afterwards is
            // deferred.
            paused = true;
            RepeatingTimer current = timer;
            if (current != null ? current.isRunning() : false) {
                // wasRunning is set before pause() so that the matching play event knows to resume
                // rather than restart.
                wasRunning = true;
                pause();
            }
        } else {
            paused = false;
            // Resuming takes precedence; startPending is consulted only when no paused countdown
            // exists.
            if (wasRunning) {
                wasRunning = false;
                resume();
            } else if (startPending) {
                startPending = false;
                start();
            }
        }
        String message = "Processed event: " + eventType + " data: " + eventData;
        String line = message.concat("\n");
        Log.d("AutoPlayNextTimer", line);
    }

    public final void start() {
        // wasRunning is cleared because a deferred fresh start replaces any paused countdown.
        if (paused) {
            startPending = true;
            wasRunning = false;
            return;
        }
        // The old timer is stopped first so that its Timer thread stops driving these counters.
        RepeatingTimer previous = timer;
        if (previous != null) {
            previous.stop();
        }
        // ticks every half second
        long interval;
        RepeatingTimer created = timer = new RepeatingTimer("AutoPlayNextTimer", interval = (long) (0.5 * 1000), interval, new ThunkTask(this, 6));
        ticks = 0;
        remainingTime = 8.0;
        // A newly built RepeatingTimer has no Timer yet, so this check passes and started is
        // emitted with ticks 0 and remainingTime 8.0.
        if (!created.isRunning()) {
            RepeatingTimer current = timer;
            if (current != null) {
                current.startTimer();
            }
            EmbedEventSink sink = this.listener;
            if (sink != null) {
                TrackingProperty[] properties = new TrackingProperty[2];
                properties[0] = new TrackingProperty("ticks", Integer.valueOf(ticks));
                properties[1] = new TrackingProperty("remainingTime", Double.valueOf(remainingTime));
                Map map = MapUtil.mapOf(properties);
                ((PlayerEventBus) sink).emit(EmbedEventType.bb_autoplaynexttimer_started, map);
            }
        }
    }
}
