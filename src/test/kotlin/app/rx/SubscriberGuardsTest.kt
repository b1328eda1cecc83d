/*
 * Checks two guards around rx observers. SafeSubscriber passes events on until the first terminal
 * event, then unsubscribes and drops the rest. SerializedObserver holds events sent from inside a
 * delivery until that delivery returns, then delivers them in order.
 */
package app.rx

import app.rx.subscriber.SafeSubscriber
import app.rx.subscriber.SerializedObserver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import rx.Observer
import rx.Subscriber

class SubscriberGuardsTest {

    /**
     * Records every event it receives as text, so each test can compare the exact order and
     * contents of deliveries against one list.
     */
    private class Recorder : Subscriber<Any?>() {
        val events = mutableListOf<String>()
        override fun onNext(t: Any?) { events += "next $t" }
        override fun onError(e: Throwable) { events += "error ${e.message}" }
        override fun onCompleted() { events += "completed" }
    }

    @Test
    fun safeSubscriberDeliversOneErrorThenUnsubscribesAndDropsTheRest() {
        val recorder = Recorder()
        val safe = SafeSubscriber(recorder)

        safe.onNext(1)
        safe.onError(IllegalStateException("first"))
        safe.onError(IllegalStateException("second"))
        safe.onNext(2)
        safe.onCompleted()

        assertEquals(listOf("next 1", "error first"), recorder.events)
        assertTrue(safe.isUnsubscribed)
        assertTrue(recorder.isUnsubscribed)
    }

    @Test
    fun serializedObserverQueuesReentrantEventsAndDeliversThemInOrder() {
        val events = mutableListOf<String>()
        // lateinit lets the observer's own onNext call back into the SerializedObserver that wraps
        // it, even though that wrapper is assigned only after the object is built.
        lateinit var serialized: SerializedObserver
        serialized = SerializedObserver(object : Observer<Any?> {
            override fun onNext(t: Any?) {
                events += "next $t"
                if (t == 1) {
                    serialized.onNext(null)
                    serialized.onNext(2)
                    serialized.onError(IllegalStateException("boom"))
                    serialized.onNext(3)
                }
            }
            override fun onError(e: Throwable) { events += "error ${e.message}" }
            override fun onCompleted() { events += "completed" }
        })

        serialized.onNext(1)
        serialized.onCompleted()

        // Only events up to the error get through. The queued onNext(3) and the later onCompleted
        // both come after a terminal event, so they are dropped.
        assertEquals(listOf("next 1", "next null", "next 2", "error boom"), events)
    }
}
