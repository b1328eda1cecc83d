/*
 * Coroutine body that rewrites the repository's device settings. It keeps the breaking, sport,
 * region and topics flags and resets the last two constructor arguments to false and null.
 */
package app.debugsettings;

import continuations.SuspendLambdaBase;

import functions.SuspendFunction;

import kotlin.ResultKt;

import nl.beltevia.news.models.DeviceSettings;

import kotlinx.coroutines.CoroutineScope;

import runtime.UnitValue;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

public final class ResetSettingsLambda extends SuspendLambdaBase implements SuspendFunction {
    public final DeviceRepositoryImpl repository;

    public ResetSettingsLambda(DeviceRepositoryImpl repository, Continuation continuation) {
        // Arity 2 matches invoke, which receives a coroutine scope and a continuation.
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetSettingsLambda(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance is built for each call, so each run has its own continuation; the
        // body's return value is ignored and Unit is returned.
        ResetSettingsLambda lambda = (ResetSettingsLambda) create((CoroutineScope) obj, (Continuation) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value this coroutine was resumed with is a failure result.
        ResultKt.throwOnFailure($result);

        DeviceSettings settings = repository.getDeviceSettings();
        boolean breaking = settings.breaking;
        boolean sport = settings.sport;
        boolean region = settings.region;
        boolean topics = settings.topics;

        // Nothing here suspends, so the body completes in one pass and returns Unit directly.
        repository.setDeviceSettings(new DeviceSettings(breaking, sport, region, topics, false, null));

        return UnitValue.INSTANCE;
    }
}
