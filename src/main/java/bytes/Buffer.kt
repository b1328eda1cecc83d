package bytes

import segments.Segment
import segments.SegmentPool

/**
 * The read side of a segmented byte buffer: the head segment is read, with its read and write
 * positions mirrored in headPosition and headEndExclusive while reading; tailRemaining counts the
 * bytes in the segments after it.
 */
class Buffer(private var headSegment: Segment, @JvmField val pool: SegmentPool) {
    @JvmField
    var headPosition: Int = headSegment.readPosition

    @JvmField
    var headEndExclusive: Int = headSegment.writePosition

    var tailRemaining: Long = remainingAfter(headSegment)
        private set

    /** The head segment, its read position brought up to date. */
    fun head(): Segment {
        headSegment.readPosition = headPosition
        return headSegment
    }

    fun updateHead(newHead: Segment) {
        headSegment = newHead
        headPosition = newHead.readPosition
        headEndExclusive = newHead.writePosition
    }

    fun updateTailRemaining(newValue: Long) {
        require(newValue >= 0) { "tailRemaining shouldn't be negative: $newValue" }
        tailRemaining = newValue
    }

    /**
     * Drops current, which is read to the end, and makes the next segment with bytes the head.
     * Returns it, or null when no bytes are left.
     */
    fun ensureNextHead(current: Segment): Segment? {
        var next = current.cleanNext()
        current.release(pool)
        while (next != null && next.writePosition - next.readPosition == 0) {
            val empty = next
            next = empty.cleanNext()
            empty.release(pool)
        }
        if (next == null) {
            val empty = pool.borrow()
            updateHead(empty)
            updateTailRemaining(0)
            return null
        }
        updateHead(next)
        updateTailRemaining(tailRemaining - (next.writePosition - next.readPosition))
        return next
    }

    /**
     * Makes head hold at least minSize readable bytes, moving bytes over from the following
     * segments. Returns head, or null when the buffer holds fewer bytes than that.
     */
    fun prepareReadLoop(minSize: Int, head: Segment): Segment? {
        val remaining = head.writePosition - head.readPosition
        if (remaining >= minSize) {
            return head
        }
        if (remaining + tailRemaining < minSize) {
            return null
        }
        if (remaining == 0 && head.next() != null && head.next()!!.writePosition - head.next()!!.readPosition >= minSize) {
            return ensureNextHead(head)
        }
        // Compact head so the bytes moved over fit behind its own.
        head.data.copyInto(head.data, 0, head.readPosition, head.writePosition)
        head.writePosition = remaining
        head.readPosition = 0
        head.startGap = 0
        while (head.writePosition - head.readPosition < minSize) {
            val next = head.next() ?: return null
            val count = minOf(minSize - (head.writePosition - head.readPosition), next.writePosition - next.readPosition, head.limit - head.writePosition)
            next.data.copyInto(head.data, head.writePosition, next.readPosition, next.readPosition + count)
            head.writePosition += count
            next.readPosition += count
            updateTailRemaining(tailRemaining - count)
            if (next.writePosition == next.readPosition) {
                head.setNext(next.cleanNext())
                next.release(pool)
            }
        }
        updateHead(head)
        return head
    }

    /** Moves the unread bytes of current to the front of its next segment, which becomes the head. */
    fun fixGapAfterReadFallback(current: Segment) {
        val next = current.next()
        val size = current.writePosition - current.readPosition
        if (next == null || next.writePosition - next.readPosition + size > next.limit) {
            // No room ahead: current stays the head with its bytes compacted to the front.
            current.data.copyInto(current.data, 0, current.readPosition, current.writePosition)
            current.writePosition = size
            current.readPosition = 0
            current.startGap = 0
            updateHead(current)
            return
        }
        next.data.copyInto(next.data, size, next.readPosition, next.writePosition)
        current.data.copyInto(next.data, 0, current.readPosition, current.writePosition)
        next.writePosition = size + next.writePosition - next.readPosition
        next.readPosition = 0
        next.startGap = 0
        current.cleanNext()
        current.release(pool)
        updateTailRemaining(tailRemaining - (next.writePosition - size))
        updateHead(next)
    }

    private fun remainingAfter(segment: Segment): Long {
        var total = 0L
        var next = segment.next()
        while (next != null) {
            total += next.writePosition - next.readPosition
            next = next.next()
        }
        return total
    }
}
