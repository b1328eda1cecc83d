/* Stand-in for the content insights SDK (not served by any registry): keeps the batches that wait to be sent (there is no ingestion endpoint here). */
package storage

import serialization.InsightsSerializer

class InsightsRepository(val storage: InsightsStorage, val serializer: InsightsSerializer) {
    fun save(events: List<String>) {
        val pending = storage.preferences.getStringSet("pending", emptySet()).orEmpty() + serializer.serialize(events)
        storage.preferences.edit().putStringSet("pending", pending).apply()
    }
}
