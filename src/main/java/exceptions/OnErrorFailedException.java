package exceptions;

/** RxJava's OnErrorFailedException under its shortened name; is the real one. */
public class OnErrorFailedException extends rx.exceptions.OnErrorFailedException {
    public OnErrorFailedException(String message, Throwable cause) {
        super(message, cause);
    }

    public OnErrorFailedException(Throwable cause) {
        super(cause);
    }
}
