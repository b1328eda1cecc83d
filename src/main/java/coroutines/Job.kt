package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob

/** kotlinx's CompletableJob under a shortened name; hands on to the real one (q0 is plus). */
class Job(private val job: CompletableJob) : CompletableJob by job {
    fun q0(context: CoroutineContext): CoroutineContext = job + context
}
