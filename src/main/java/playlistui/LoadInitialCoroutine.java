/*
 * A suspend lambda for the playlist view model's first load. It copies the current page state into
 * the UI state between loading flags and completes without suspending.
 */
package playlistui;

import continuations.SuspendLambdaBase;

import functions.SuspendFunction;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import nl.beltevia.news.tv_radio.playlist.PlaylistViewModel;

import runtime.UnitValue;

/** The playlist's first load: marks loading, clears the error, hands the page state on as the UI state, then clears loading. */
public final class LoadInitialCoroutine extends SuspendLambdaBase implements SuspendFunction {
    public final PlaylistViewModel viewModel;

    public LoadInitialCoroutine(PlaylistViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadInitialCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A fresh coroutine is bound to the given continuation and its body runs directly; the
        // body never suspends, so Unit comes back at once.
        LoadInitialCoroutine coroutine = (LoadInitialCoroutine) create(scope, (Continuation) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // All four updates are posted rather than set, so this body may run off the main thread.
        viewModel.mutableLoading.postValue(Boolean.TRUE);
        viewModel.mutableError.postValue(null);
        viewModel.mutableUiState.postValue(viewModel.pageState.getValue());
        viewModel.mutableLoading.postValue(Boolean.FALSE);
        return UnitValue.INSTANCE;
    }
}
