/*
 * A one-argument suspend function that returns the current state of the AppServices session
 * controller. AppServices gives it to its SyncCoordinator.
 */
package app.di;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import continuations.SuspendLambdaBase;

import kotlin.jvm.functions.Function1;

import results.ResultChecks;

import runtime.UnitValue;

import kotlin.coroutines.Continuation;

public final class StateFlowCollector extends SuspendLambdaBase implements Function1<Object, Object> {
    public final AppServices services;

    public StateFlowCollector(AppServices services, Continuation continuation) {
        super(1, continuation);
        this.services = services;
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        return new StateFlowCollector(this.services, continuation).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        return this.services.syncController.currentState();
    }
}
