package app.dispatch

import kotlinx.coroutines.CoroutineScope

/** Coroutine blocks, one case per kind. Kind 2: runs a no-argument task (the cookie-wall check's). */
class Task(private val kind: Int, private val target: Any) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> (target as () -> Unit)()
            else -> throw IllegalStateException("Task kind $kind for ${target.javaClass.name}")
        }
    }
}
