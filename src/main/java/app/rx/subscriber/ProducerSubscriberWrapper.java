/*
 * Wraps a CompletableSubscriber so that it sees at most one terminal event, and so that failures
 * thrown from its callbacks are routed or wrapped. The upstream Subscription is stored in
 * onSubscribe and the wrapper itself is handed downstream as the subscription, so unsubscribe and
 * isUnsubscribed pass through it. onSubscribe must therefore run before the other calls.
 */
package app.rx.subscriber;

import errors.CoroutineLauncher;

import rx.exceptions.CompositeException;
import rx.exceptions.OnCompletedFailedException;
import exceptions.OnErrorFailedException;

import hooks.ErrorHooks;

import rx.CompletableSubscriber;
import rx.Subscription;

public final class ProducerSubscriberWrapper implements CompletableSubscriber, Subscription {
    public Subscription subscription;
    public boolean terminated;
    public final CompletableSubscriber source;

    public ProducerSubscriberWrapper(CompletableSubscriber completableSubscriber) {
        this.source = completableSubscriber;
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        this.subscription = subscription;
        try {
            this.source.onSubscribe(this);
        } catch (Throwable th2) {
            // Fatal throwables propagate; any other failure cancels upstream and is delivered
            // through onError.
            CoroutineLauncher.throwIfFatal(th2);
            this.subscription.unsubscribe();
            onError(th2);
        }
    }

    @Override
    public final boolean isUnsubscribed() {
        // Reports unsubscribed once a terminal event has passed, even if upstream was never
        // cancelled.
        return this.terminated || this.subscription.isUnsubscribed();
    }

    @Override
    public final void onCompleted() {
        if (this.terminated) {
            return;
        }
        this.terminated = true;
        try {
            this.source.onCompleted();
        } catch (Throwable th2) {
            CoroutineLauncher.throwIfFatal(th2);
            throw new OnCompletedFailedException(th2);
        }
    }

    @Override
    public final void onError(Throwable th2) {
        // A second error after termination goes to the global hook instead of the subscriber.
        if (this.terminated) {
            ErrorHooks.onError(th2);
            return;
        }
        this.terminated = true;
        try {
            this.source.onError(th2);
        } catch (Throwable th3) {
            CoroutineLauncher.throwIfFatal(th3);
            throw new OnErrorFailedException(new CompositeException(th2, th3));
        }
    }

    @Override
    public final void unsubscribe() {
        this.subscription.unsubscribe();
    }
}
