package bytes

import segments.Segment
import segments.SegmentPool

/** The write side of a segmented byte buffer: bytes go into the tail segment, and a new one is chained on when it is full. */
class SegmentSource(@JvmField val pool: SegmentPool) {
    private var tail: Segment? = null

    /** The bytes written and finished so far. */
    var size: Long = 0
        private set

    private var tailStart = 0

    /** The tail segment, with room for at least minSize more bytes. */
    fun prepareWriteHead(minSize: Int): Segment {
        val current = tail
        if (current != null && current.limit - current.writePosition >= minSize) {
            tailStart = current.writePosition
            return current
        }
        val segment = pool.borrow()
        require(segment.limit >= minSize) { "A segment holds at most ${segment.limit} bytes, $minSize asked" }
        current?.setNext(segment)
        tail = segment
        tailStart = segment.writePosition
        return segment
    }

    /** Counts the bytes just written into the tail segment. */
    fun afterHeadWrite() {
        val current = tail ?: return
        size += current.writePosition - tailStart
        tailStart = current.writePosition
    }
}
