package exceptions;

import rx.exceptions.OnErrorThrowable;

/** RxJava's OnErrorThrowable.addValueAsLastCause under a shortened name; hands on to the real one. */
public final class ErrorValues {
    private ErrorValues() {
    }

    public static Throwable attachValue(Object value, Throwable error) {
        return OnErrorThrowable.addValueAsLastCause(error, value);
    }
}
