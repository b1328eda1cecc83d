package app.di;

import suspension.CoroutineState;

import continuations.SuspendLambdaBase;

import functions.ContentFunction;

import results.ResultChecks;

import runtime.UnitValue;

import coroutines.CoroutineContinuation;

public final class StateFlowCollector extends SuspendLambdaBase implements ContentFunction {
    public final AppServices services;

    public StateFlowCollector(AppServices services, CoroutineContinuation continuation) {
        super(1, continuation);
        this.services = services;
    }

    @Override
    public final Object invoke(Object obj) {
        CoroutineContinuation continuation = (CoroutineContinuation) obj;
        // Each call builds a new instance with the given continuation, so one built with a null
        // continuation only carries the services reference.
        return new StateFlowCollector(this.services, continuation).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        // Never suspends: returns the sync controller's current state right after the result
        // check.
        return this.services.syncController.currentState();
    }
}
