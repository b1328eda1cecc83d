package coroutines;

import kotlin.coroutines.CoroutineContext;

/** kotlinx.coroutines' last-resort handling of an uncaught coroutine exception under its shortened name; hands on to the real one. */
public final class UncaughtExceptions {
    private UncaughtExceptions() {
    }

    public static void handle(CoroutineContext context, Throwable exception) {
        kotlinx.coroutines.internal.CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(context, exception);
    }
}
