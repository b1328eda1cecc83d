/*
 * Resumption state for ContentFlow.collect; invokeSuspend records the resumed value and calls
 * collect again with this continuation.
 */
package app.content.flow;

import continuations.ContinuationImpl;

import coroutines.Continuation;

public final class ResumingContinuation extends ContinuationImpl {
    public final ContentFlow owner;
    public int minimumIndent;
    public Object result;
    public Object input;

    public ResumingContinuation(ContentFlow contentFlow, Continuation continuation) {
        super(continuation);
        this.owner = contentFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Setting the sign bit flags that collect is being re-entered on resume.
        this.minimumIndent |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
