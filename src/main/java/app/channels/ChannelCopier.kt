package app.channels

import io.ktor.utils.io.p_2
import io.ktor.utils.io.q_2
import io.ktor.utils.io.t_2
import x5.CoroutineAwaits

// Copies everything from [source] into [destination]; on failure the source is shut down with the cause.
suspend fun copyChannel(source: t_2, destination: q_2) {
    try {
        // Long.MAX_VALUE as the limit leaves the copy with no byte cap.
        CoroutineAwaits.copyTo(source, destination, Long.MAX_VALUE)
    } catch (ex: Throwable) {
        (source as p_2).cancel(ex)
    }
}
