/*
 * Runs one half-second step of an AutoPlayNextTimer countdown by changing the timer's public
 * fields directly. Each run adds a tick and lowers remainingTime. While time is left, it logs and
 * emits a tick event with both values. Once time reaches zero, it clears the timer's pending and
 * resume flags, stops the RepeatingTimer, emits a finished event and calls the finish listener.
 */
package app.playback;

import app.collections.MapUtil;
import kotlin.coroutines.Continuation;
import continuations.SuspendLambdaBase;
import app.embed.EmbedController;
import app.events.PlayerEventBus;
import app.events.listeners.EmbedEventSink;
import app.events.types.EmbedEventType;
import functions.SuspendFunction;
import app.lang.TrackingProperty;
import runtime.UnitValue;
import kotlin.ResultKt;
import strings.UrlBuilder;

import java.util.Map;

public final class AutoPlayNextTickCoroutine extends SuspendLambdaBase implements SuspendFunction {
    public final AutoPlayNextTimer autoPlayNextTimer;

    public AutoPlayNextTickCoroutine(AutoPlayNextTimer autoPlayNextTimer, Continuation continuation) {
        super(2, continuation);
        this.autoPlayNextTimer = autoPlayNextTimer;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Builds a copy that carries only the captured timer and is bound to the new continuation;
        // the value argument is ignored.
        return new AutoPlayNextTickCoroutine(autoPlayNextTimer, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs the body at once on a fresh copy; the body never suspends, so Unit is returned
        // directly.
        AutoPlayNextTickCoroutine coroutine = (AutoPlayNextTickCoroutine) create(scope, (Continuation) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AutoPlayNextTimer timer = this.autoPlayNextTimer;
        // ticks counts every run, including the finishing one. With start() setting 8.0, runs 1 to
        // 15 leave 7.5 down to 0.5 and emit tick, and run 16 reaches 0.0 and finishes with ticks
        // at 16.
        timer.ticks++;
        // each tick takes half a second off the remaining time
        if ((timer.remainingTime -= 0.5) > 0.0) {
            UrlBuilder.logMessage("", "\n", "message", "[AutoPlayNextTimer] tick");
            EmbedEventSink listener = timer.listener;
            if (listener != null) {
                TrackingProperty[] properties = new TrackingProperty[2];
                properties[0] = new TrackingProperty("ticks", Integer.valueOf(timer.ticks));
                properties[1] = new TrackingProperty("remainingTime", Double.valueOf(timer.remainingTime));
                Map map = MapUtil.mapOf(properties);
                ((PlayerEventBus) listener).emit(EmbedEventType.bb_autoplaynexttimer_tick, map);
            }
        } else {
            UrlBuilder.logMessage("", "\n", "message", "[AutoPlayNextTimer] finished");
            // Both flags are cleared so that a later content played event neither resumes nor
            // restarts the finished countdown.
            timer.startPending = false;
            timer.wasRunning = false;
            RepeatingTimer repeatingTimer = timer.timer;
            // The finished event is emitted only while the RepeatingTimer is still live, and it
            // reports remainingTime as 0.0 rather than the counter.
            if (repeatingTimer != null ? repeatingTimer.isRunning() : false) {
                RepeatingTimer runningTimer = timer.timer;
                if (runningTimer != null) {
                    runningTimer.stop();
                }
                EmbedEventSink listener = timer.listener;
                if (listener != null) {
                    TrackingProperty[] properties = new TrackingProperty[2];
                    properties[0] = new TrackingProperty("ticks", Integer.valueOf(timer.ticks));
                    properties[1] = new TrackingProperty("remainingTime", Double.valueOf(0.0));
                    Map map = MapUtil.mapOf(properties);
                    ((PlayerEventBus) listener).emit(EmbedEventType.bb_autoplaynexttimer_finished, map);
                }
            }
            // The finish listener is called whether or not the timer was still running, so it
            // fires even when no finished event was emitted.
            EmbedController finishListener = timer.finishListener;
            if (finishListener != null) {
                finishListener.onEventFired();
            }
        }
        return UnitValue.INSTANCE;
    }
}
