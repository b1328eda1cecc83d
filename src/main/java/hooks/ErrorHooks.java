package hooks;

import rx.plugins.RxJavaHooks;

/** RxJava's RxJavaHooks (global error hook) under its shortened name; hands on to the real one. */
public final class ErrorHooks {
    private ErrorHooks() {
    }

    public static void onError(Throwable error) {
        RxJavaHooks.onError(error);
    }
}
