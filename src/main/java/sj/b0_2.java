package sj;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

/** kotlinx's CoroutineScope under its shortened name; e() is its coroutine context. */
public interface b0_2 extends CoroutineScope {
    CoroutineContext e();

    @Override
    default CoroutineContext getCoroutineContext() {
        return e();
    }
}
