package errors;

import rx.Observer;
import rx.exceptions.Exceptions;

/** RxJava's Exceptions (throwIfFatal, throwOrReport) under its shortened name; hands on to the real one. */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static void throwIfFatal(Throwable error) {
        Exceptions.throwIfFatal(error);
    }

    public static void throwOrReport(Throwable error, Observer observer) {
        Exceptions.throwOrReport(error, observer);
    }

    public static void throwOrReportWithValue(Throwable error, Observer observer, Object value) {
        Exceptions.throwOrReport(error, observer, value);
    }
}
