/*
 * Resumption state for SearchViewModel.load; invokeSuspend stores the resumed value, sets the sign
 * bit of flags and re-enters load with this object and a null first argument.
 */
package app.search.ui;

import androidx.lifecycle.MutableLiveData;

import continuations.ContinuationImpl;

import coroutines.Continuation;

import locks.SuspendLock;

import nl.beltevia.news.search.SearchViewModel;

public final class SearchModelLoadContinuation extends ContinuationImpl {
    public Object result;
    public MutableLiveData savedStateHandle;
    public SuspendLock mutex;
    public Object input;
    public int flags;
    public final SearchViewModel model;

    public SearchModelLoadContinuation(SearchViewModel searchViewModel, Continuation continuation) {
        super(continuation);
        this.model = searchViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // The sign bit marks load as being resumed rather than freshly called.
        this.flags |= Integer.MIN_VALUE;
        return SearchViewModel.load(this.model, null, this);
    }
}
