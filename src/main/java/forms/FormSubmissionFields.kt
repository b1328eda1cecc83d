package forms

import app.api.FilePart

/**
 * The values of a filled-in form as multipart form parts, in the order they were added. A value
 * that is a (file name, bytes) pair is sent as a file, a list as one part per item (the checked labels of
 * a checkbox field).
 */
class FormSubmissionFields(private val values: LinkedHashMap<String, Any?>) {
    fun toArrayList(): ArrayList<Pair<String, Any?>> = values.entries.flatMapTo(ArrayList()) { (name, value) ->
        val file = value as? Pair<*, *>
        if (file != null && file.first is String && file.second is ByteArray) {
            listOf(name to FilePart(file.first as String, "application/octet-stream", file.second as ByteArray))
        } else if (value is List<*>) {
            value.map { name to it }
        } else {
            listOf(name to value)
        }
    }
}
