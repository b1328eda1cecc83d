/*
 * Suspend lambda launched after a JSON load fails. Its single run passes the listener to
 * ContentLoaderListener.fireErrorEvent and completes with Unit without suspending.
 */
package app.playback;

import kotlin.coroutines.Continuation;
import continuations.SuspendLambdaBase;
import functions.SuspendFunction;
import runtime.UnitValue;
import kotlin.ResultKt;

public final class NetworkErrorCoroutine extends SuspendLambdaBase implements SuspendFunction {
    public final ContentLoaderListener listener;

    public NetworkErrorCoroutine(Continuation continuation, ContentLoaderListener listener) {
        super(2, continuation);
        this.listener = listener;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The copy carries only the listener and is bound to the new continuation.
        return new NetworkErrorCoroutine(continuation, listener);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs the body at once on a fresh copy and always returns Unit.
        NetworkErrorCoroutine coroutine = (NetworkErrorCoroutine) create(scope, (Continuation) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before the error is reported.
        ResultKt.throwOnFailure(result);
        new Exception("NETWORK_ERROR: failed to load json url");
        ContentLoaderListener.fireErrorEvent(listener);
        return UnitValue.INSTANCE;
    }
}
