package history

/** A shown notification: when (epoch seconds) and its key. */
data class NotificationRecord(val shownAt: Long, val key: Long)
