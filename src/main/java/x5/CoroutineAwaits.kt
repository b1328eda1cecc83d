package x5

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.copyTo

/** Ktor's ByteReadChannel.copyTo under its shortened name; hands on to the real one. */
object CoroutineAwaits {
    suspend fun copyTo(source: ByteReadChannel, destination: ByteWriteChannel, limit: Long): Long =
        source.copyTo(destination, limit)
}
