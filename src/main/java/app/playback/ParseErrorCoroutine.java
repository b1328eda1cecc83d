/*
 * Suspend lambda launched when decoding the loaded JSON throws. Its single run passes the listener
 * to ContentLoaderListener.fireErrorEvent and completes with Unit without suspending.
 */
package app.playback;

import kotlin.coroutines.Continuation;
import continuations.SuspendLambdaBase;
import functions.SuspendFunction;
import runtime.UnitValue;
import kotlin.ResultKt;

public final class ParseErrorCoroutine extends SuspendLambdaBase implements SuspendFunction {
    /**
     * The exception caught while decoding; create passes it on to each copy.
     */
    public final Exception exception;
    public final ContentLoaderListener listener;

    public ParseErrorCoroutine(Exception exception, Continuation continuation, ContentLoaderListener listener) {
        super(2, continuation);
        this.exception = exception;
        this.listener = listener;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ParseErrorCoroutine(exception, continuation, listener);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs the body at once on a fresh copy, and the result is always Unit.
        ParseErrorCoroutine coroutine = (ParseErrorCoroutine) create(scope, (Continuation) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result is rethrown before the listener is notified.
        ResultKt.throwOnFailure(result);
        new Exception("PARSE_ERROR: " + exception.getMessage());
        ContentLoaderListener.fireErrorEvent(listener);
        return UnitValue.INSTANCE;
    }
}
