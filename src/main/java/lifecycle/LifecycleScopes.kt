package lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.coroutineScope as realCoroutineScope

/** AndroidX's Lifecycle.coroutineScope under another name; hands on to the real one. */
object LifecycleScopes {
    @JvmStatic
    fun coroutineScope(lifecycle: Lifecycle): LifecycleCoroutineScope = lifecycle.realCoroutineScope
}
