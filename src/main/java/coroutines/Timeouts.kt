package coroutines

import jobs.JobStates
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** kotlinx.coroutines' CoroutineExceptionHandler under its shortened name. */
typealias ExceptionHandler = CoroutineExceptionHandler

/** A coroutine's result when its block failed: the error it failed with. */
class CompletedWithError(@JvmField val handled: Boolean, @JvmField val cause: Throwable) {
    override fun toString(): String = "CompletedWithError[$cause]"
}

/** Disposes a pending handle (such as a timeout) once the coroutine it watches completes. */
class DisposeOnCompletion(@JvmField val handle: DisposableHandle, @JvmField val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        handle.dispose()
    }
}

/** The cancellation a timeout raises, naming the timeout coroutine that raised it. */
class TimeoutCancellation(message: String, @JvmField val coroutine: TimeoutCoroutine?) : CancellationException(message)

/**
 * Runs a block under a timeout for a suspended caller (continuation): the block runs in this
 * scope, whose job is a child of the caller's; run() is the timeout, which cancels the job with a
 * TimeoutCancellation. The caller is resumed once the block and its children are done.
 */
class TimeoutCoroutine(
    @JvmField val time: Long,
    @JvmField val continuation: Continuation<Any?>,
) : Runnable, CoroutineScope, Continuation<Any?> {

    private val job = Job(continuation.context[Job])
    private val completing = AtomicBoolean(false)

    @Volatile
    private var timeout: TimeoutCancellation? = null

    override val context: CoroutineContext = continuation.context + job
    override val coroutineContext: CoroutineContext get() = context

    fun invokeOnCompletion(handler: (Throwable?) -> Unit): DisposableHandle = job.invokeOnCompletion(handler)

    override fun run() {
        val cancellation = TimeoutCancellation("Timed out waiting for $time ms", this)
        timeout = cancellation
        job.cancel(cancellation)
    }

    /**
     * Completes the job with the block's result. Returns the final state: the result, or a
     * CompletedWithError when the block failed or the job was cancelled (a timeout among them);
     * JobStates.COMPLETING_WAITING_CHILDREN when children still run, and the caller is then resumed
     * when they finish.
     */
    fun makeCompletingOnce(proposedUpdate: Any?): Any? {
        if (!completing.compareAndSet(false, true)) {
            throw IllegalStateException("Job $this is already complete or completing")
        }
        if (job.isCancelled) {
            // The timeout, else what the block failed with when the caller's job was cancelled.
            val cause = timeout ?: (proposedUpdate as? CompletedWithError)?.cause ?: CancellationException("Job was cancelled")
            return CompletedWithError(false, cause)
        }
        if (proposedUpdate is CompletedWithError) {
            job.cancel()
            return proposedUpdate
        }
        val waitsForChildren = job.children.any { it.isActive }
        (job as kotlinx.coroutines.CompletableJob).complete()
        if (waitsForChildren) {
            job.invokeOnCompletion { cause ->
                resumeCaller(if (cause == null) proposedUpdate else CompletedWithError(false, cause))
            }
            return JobStates.COMPLETING_WAITING_CHILDREN
        }
        return proposedUpdate
    }

    /** The block finished after it had suspended: completes and resumes the caller. */
    override fun resumeWith(result: Result<Any?>) {
        val state = makeCompletingOnce(result.fold({ it }, { CompletedWithError(false, it) }))
        if (state !== JobStates.COMPLETING_WAITING_CHILDREN) {
            resumeCaller(state)
        }
    }

    private fun resumeCaller(state: Any?) {
        if (state is CompletedWithError) {
            continuation.resumeWith(Result.failure(state.cause))
        } else {
            continuation.resumeWith(Result.success(JobStates.unboxState(state)))
        }
    }
}
