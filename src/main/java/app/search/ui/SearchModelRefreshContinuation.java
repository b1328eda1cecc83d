/*
 * Resumption state for SearchViewModel.refresh; invokeSuspend stores the resumed value and
 * re-enters refresh with null and this continuation.
 */
package app.search.ui;

import continuations.ContinuationImpl;

import coroutines.Continuation;

import locks.SuspendLock;

import nl.beltevia.news.search.SearchViewModel;

public final class SearchModelRefreshContinuation extends ContinuationImpl {
    public SearchViewModel model;
    public SuspendLock mutex;
    public Object input;
    public int flags;
    /**
     * This is the view model passed back into refresh on resume, separate from the mutable model
     * field.
     */
    public final SearchViewModel model2;

    public SearchModelRefreshContinuation(SearchViewModel searchViewModel, Continuation continuation) {
        super(continuation);
        this.model2 = searchViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Setting the sign bit of flags marks refresh as being resumed.
        this.flags |= Integer.MIN_VALUE;
        return SearchViewModel.refresh(this.model2, null, this);
    }
}
