/* Stand-in for the content insights SDK (not served by any registry): the events waiting to be sent, up to a batch size. */
package queue

class EventQueue(val batchSize: Int) {
    private val events = ArrayList<String>()

    @Synchronized fun add(event: String) { events.add(event) }

    @Synchronized fun isFull(): Boolean = events.size >= batchSize

    @Synchronized fun drain(): List<String> = events.toList().also { events.clear() }
}
