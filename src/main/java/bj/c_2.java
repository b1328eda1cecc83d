package bj;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Kotlin's ContinuationImpl under its shortened name; i is its invokeSuspend. */
public abstract class c_2 extends ContinuationImpl {
    protected c_2(Continuation completion) {
        super(completion);
    }

    public abstract Object i(Object result);

    @Override
    public final Object invokeSuspend(Object result) {
        return i(result);
    }
}
