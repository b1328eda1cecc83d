package sentinels;

/** RxJava's queued-error notification (a private class of NotificationLite there): carries the error. */
public final class ErrorSentinel {
    public final Throwable error;

    public ErrorSentinel(Throwable error) {
        this.error = error;
    }
}
