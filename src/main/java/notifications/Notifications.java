package notifications;

import rx.Observer;
import rx.internal.operators.NotificationLite;

import sentinels.ErrorSentinel;

/** RxJava's NotificationLite under its shortened name; hands on to the real one (queued errors come as ErrorSentinel). */
public final class Notifications {
    public static final Object COMPLETED = NotificationLite.completed();
    public static final Object NULL_VALUE = NotificationLite.next(null);

    private Notifications() {
    }

    /** Delivers one queued notification; true for a terminal one. */
    public static boolean accept(Observer observer, Object notification) {
        if (notification instanceof ErrorSentinel) {
            observer.onError(((ErrorSentinel) notification).error);
            return true;
        }
        return NotificationLite.accept(observer, notification);
    }
}
