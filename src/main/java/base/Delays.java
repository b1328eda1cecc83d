package base;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.DefaultExecutorKt;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;

/**
 * kotlinx.coroutines' delay lookup of a context (its dispatcher when that can delay, else the
 * default delay) under its shortened name; hands on to the real Delay.
 */
public final class Delays {
    private final Delay delay;

    private Delays(Delay delay) {
        this.delay = delay;
    }

    public static Delays delayOf(CoroutineContext context) {
        CoroutineContext.Element interceptor = context.get(ContinuationInterceptor.Key);
        return new Delays(interceptor instanceof Delay ? (Delay) interceptor : DefaultExecutorKt.getDefaultDelay());
    }

    /** Runs block after timeMillis unless the returned handle is disposed first. */
    public DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
        return delay.invokeOnTimeout(timeMillis, block, context);
    }
}
