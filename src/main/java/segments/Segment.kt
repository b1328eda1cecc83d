package segments

/**
 * A chunk of a segmented byte buffer: bytes are read from readPosition up to writePosition and
 * written up to limit; the first startGap bytes and the bytes after limit (up to capacity) are kept
 * free. Segments of one buffer are chained through next.
 */
class Segment(@JvmField val capacity: Int) {
    @JvmField
    val data = ByteArray(capacity)

    @JvmField
    var readPosition = 0

    @JvmField
    var writePosition = 0

    @JvmField
    var limit = capacity

    @JvmField
    var startGap = 0

    private var nextSegment: Segment? = null

    fun next(): Segment? = nextSegment

    fun setNext(segment: Segment?) {
        nextSegment = segment
    }

    /** Unlinks and returns the following segment. */
    fun cleanNext(): Segment? {
        val next = nextSegment
        nextSegment = null
        return next
    }

    /** Moves the read position back to newReadPosition, into the start gap, so bytes can be put before the data. */
    fun releaseStartGap(newReadPosition: Int) {
        require(newReadPosition >= 0) { "newReadPosition shouldn't be negative: $newReadPosition" }
        require(newReadPosition <= readPosition) { "newReadPosition shouldn't be ahead of the read position: $newReadPosition > $readPosition" }
        readPosition = newReadPosition
        if (startGap > newReadPosition) {
            startGap = newReadPosition
        }
    }

    /** Empties this segment and gives it back to the pool. */
    fun release(pool: SegmentPool) {
        nextSegment = null
        readPosition = 0
        writePosition = 0
        startGap = 0
        limit = capacity
        pool.recycle(this)
    }
}

/** Keeps released segments for reuse. */
class SegmentPool(private val segmentSize: Int = 4096) {
    private val free = ArrayDeque<Segment>()

    @Synchronized
    fun borrow(): Segment = free.removeLastOrNull() ?: Segment(segmentSize)

    @Synchronized
    fun recycle(segment: Segment) {
        free.addLast(segment)
    }
}
