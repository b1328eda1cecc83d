/*
 * Serializes calls from many threads onto one Observer with an emitter loop. The thread that finds
 * emitting false delivers directly, while concurrent callers queue their notifications in an
 * AppendList for that thread to drain. terminated is volatile so the first check can skip locking,
 * and it is checked again under the lock; once a terminal event is recorded, later calls are
 * ignored.
 */
package app.rx.subscriber;

import buffers.AppendList;

import errors.CoroutineLauncher;

import exceptions.ErrorValues;

import notifications.Notifications;

import rx.Observer;

import sentinels.ErrorSentinel;

public final class SerializedObserver implements Observer {
    /**
     * Guarded by this object's lock; true while some thread owns delivery to actual.
     */
    public boolean emitting;
    public volatile boolean terminated;
    /**
     * Pending notifications, or null when nothing is queued; whichever caller finds another thread
     * emitting creates it.
     */
    public AppendList queue;
    public final Observer actual;

    public SerializedObserver(Observer observer) {
        this.actual = observer;
    }

    @Override
    public final void onCompleted() {
        if (this.terminated) {
            return;
        }
        synchronized (this) {
            if (this.terminated) {
                return;
            }
            // Terminal events set terminated at once, even when they are only queued, so later
            // onNext calls are rejected before the queued completion is drained.
            this.terminated = true;
            if (this.emitting) {
                AppendList appendList = this.queue;
                if (appendList == null) {
                    appendList = new AppendList();
                    this.queue = appendList;
                }
                appendList.add(Notifications.COMPLETED);
                return;
            }
            this.emitting = true;
        }
        // Direct terminal delivery leaves emitting true, so no thread emits again.
        this.actual.onCompleted();
    }

    @Override
    public final void onError(Throwable th2) {
        CoroutineLauncher.throwIfFatal(th2);
        if (this.terminated) {
            return;
        }
        synchronized (this) {
            if (this.terminated) {
                return;
            }
            this.terminated = true;
            if (this.emitting) {
                AppendList appendList = this.queue;
                if (appendList == null) {
                    appendList = new AppendList();
                    this.queue = appendList;
                }
                appendList.add(new ErrorSentinel(th2));
                return;
            }
            this.emitting = true;
        }
        this.actual.onError(th2);
    }

    @Override
    public final void onNext(Object t10) {
        if (this.terminated) {
            return;
        }
        synchronized (this) {
            if (this.terminated) {
                return;
            }
            if (this.emitting) {
                AppendList appendList = this.queue;
                if (appendList == null) {
                    appendList = new AppendList();
                    this.queue = appendList;
                }
                // Null values are queued as a marker because a null slot in the items array ends
                // the drain loop.
                appendList.add(t10 == null ? Notifications.NULL_VALUE : t10);
                return;
            }
            this.emitting = true;
        }
        try {
            this.actual.onNext(t10);
        } catch (Throwable th3) {
            this.terminated = true;
            CoroutineLauncher.throwOrReportWithValue(th3, this.actual, t10);
            return;
        }
        // Drain the notifications queued by other threads while emitting
        while (true) {
            AppendList appendList2;
            int i;
            synchronized (this) {
                appendList2 = this.queue;
                i = 0;
                if (appendList2 == null) {
                    this.emitting = false;
                    return;
                }
                // Taking the whole batch and clearing queue under the lock lets other threads keep
                // queueing while this batch is replayed outside the lock.
                this.queue = null;
            }
            Object[] objArr = appendList2.items;
            int length = objArr.length;
            for (; i < length; i++) {
                Object obj = objArr[i];
                if (obj == null) {
                    break;
                }
                try {
                    // When accept reports true, draining stops and emitting stays true, so no
                    // later call delivers.
                    if (Notifications.accept(this.actual, obj)) {
                        this.terminated = true;
                        return;
                    }
                } catch (Throwable th2) {
                    this.terminated = true;
                    CoroutineLauncher.throwIfFatal(th2);
                    Observer observer = this.actual;
                    // A replay failure ends delivery: terminated is set and the error goes to
                    // actual.onError, with t10, the value this call delivered, passed to
                    // ErrorValues.attachValue rather than the queued item that failed.
                    ErrorValues.attachValue(t10, th2);
                    observer.onError(th2);
                    return;
                }
            }
        }
    }
}
