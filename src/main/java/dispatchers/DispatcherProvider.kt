package dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The coroutine dispatchers the app runs its work on: io for disk and network, default for
 * computation, main for the UI (mainImmediate runs at once when already on the main thread).
 */
class DispatcherProvider {
    @JvmField
    val io: CoroutineDispatcher = Dispatchers.IO

    val default: CoroutineDispatcher = Dispatchers.Default

    @JvmField
    val main: CoroutineDispatcher = Dispatchers.Main

    @JvmField
    val mainImmediate: CoroutineDispatcher = Dispatchers.Main.immediate
}
