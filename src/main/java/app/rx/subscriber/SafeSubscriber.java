/*
 * Guards a Subscriber so it receives at most one terminal event, and unsubscribes after
 * onCompleted or onError is delivered. Exceptions thrown by the wrapped subscriber are reported to
 * ErrorHooks and rethrown wrapped in the matching rx exception type, combined with the original
 * error in a CompositeException where there is one. onNext calls are dropped after termination,
 * and their failures go to CoroutineLauncher.throwOrReport.
 */
package app.rx.subscriber;

import errors.CoroutineLauncher;

import rx.exceptions.CompositeException;
import rx.exceptions.OnCompletedFailedException;
import exceptions.OnErrorFailedException;
import rx.exceptions.OnErrorNotImplementedException;
import rx.exceptions.UnsubscribeFailedException;

import hooks.ErrorHooks;

import java.util.Arrays;

import plugins.PluginRegistry;

import rx.Subscriber;

public final class SafeSubscriber extends Subscriber {
    public final Subscriber actual;
    public boolean done;

    public SafeSubscriber(Subscriber subscriber) {
        // Uses the rx Subscriber constructor that shares the subscription list with the actual
        // subscriber.
        super(subscriber, true);
        this.actual = subscriber;
    }

    @Override
    public final void onCompleted() {
        if (this.done) {
            return;
        }
        this.done = true;
        try {
            this.actual.onCompleted();
        } catch (Throwable th2) {
            // The finally block unsubscribes even while an OnCompletedFailedException is being
            // thrown; if unsubscribing fails there, that failure replaces the exception.
            try {
                CoroutineLauncher.throwIfFatal(th2);
                ErrorHooks.onError(th2);
                throw new OnCompletedFailedException(th2.getMessage(), th2);
            } finally {
                try {
                    unsubscribe();
                } catch (Throwable th3) {
                    ErrorHooks.onError(th3);
                    throw new UnsubscribeFailedException(th3.getMessage(), th3);
                }
            }
        }
        try {
            unsubscribe();
        } catch (Throwable th2) {
            ErrorHooks.onError(th2);
            throw new UnsubscribeFailedException(th2.getMessage(), th2);
        }
    }

    @Override
    public final void onError(Throwable th2) {
        CoroutineLauncher.throwIfFatal(th2);
        if (this.done) {
            return;
        }
        this.done = true;
        PluginRegistry.INSTANCE.getErrorHandler().getClass();
        try {
            this.actual.onError(th2);
        } catch (OnErrorNotImplementedException notImplemented) {
            try {
                unsubscribe();
            } catch (Throwable th3) {
                ErrorHooks.onError(th3);
                throw new OnErrorNotImplementedException(new CompositeException(Arrays.asList(th2, th3)));
            }
            throw notImplemented;
        } catch (Throwable th4) {
            ErrorHooks.onError(th4);
            try {
                unsubscribe();
            } catch (Throwable th5) {
                ErrorHooks.onError(th5);
                // Here the composite lists the original error, the callback failure and the
                // unsubscribe failure, in that order.
                throw new OnErrorFailedException("Error occurred when trying to propagate error to Observer.onError and during unsubscription.", new CompositeException(Arrays.asList(th2, th4, th5)));
            }
            throw new OnErrorFailedException("Error occurred when trying to propagate error to Observer.onError", new CompositeException(Arrays.asList(th2, th4)));
        }
        try {
            unsubscribe();
        } catch (Throwable th3) {
            ErrorHooks.onError(th3);
            throw new OnErrorFailedException(th3);
        }
    }

    @Override
    public final void onNext(Object obj) {
        try {
            // Values that arrive after a terminal event are dropped silently.
            if (this.done) {
                return;
            }
            this.actual.onNext(obj);
        } catch (Throwable th2) {
            CoroutineLauncher.throwOrReport(th2, this);
        }
    }
}
