/* Stand-in for the content insights SDK (not served by any registry): writes a batch of events as one line each, in the given format version. */
package serialization

class InsightsSerializer(val version: Int) {
    fun serialize(events: List<String>): String = events.joinToString("\n", prefix = "v$version\n")
}
