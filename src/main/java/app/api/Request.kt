package app.api

/** The HTTP methods the API classes call. */
enum class HttpMethod { GET, POST, PUT, DELETE }

/** A request before it is sent: method, path below the base URL, headers and query values. */
class Request(
    val method: HttpMethod,
    val path: String,
    @JvmField val headers: MutableMap<String, String>,
    val query: MutableMap<String, List<Any?>>,
)

/** Per-call options; every call passes the defaults. */
object Options

/** The model a response body decodes to, as a Java type, a class and a Kotlin type. */
class TypeInfo(val javaType: java.lang.reflect.Type, val kClass: kotlin.reflect.KClass<*>, val kType: kotlin.reflect.KType)

/** The empty body of a call that answers no model. */
object UnitValue

/** A file sent with a multipart form: its name, content type and bytes. */
class FilePart(val fileName: String, val contentType: String, val bytes: ByteArray)

/** The parts of a multipart form body, in order: each a name with a text value or a FilePart. */
class ListBody(val parts: List<Pair<String, Any?>>)

/** A submitted story as multipart form parts: the story form's five fields in order, and up to three files. */
class SubmitStoryItem(
    private val field0: String?,
    private val field1: String?,
    private val field2: String?,
    private val field3: String?,
    private val field4: String?,
    private val attachment0: FilePart?,
    private val attachment1: FilePart?,
    private val attachment2: FilePart?,
) {
    fun toArrayList(): ArrayList<Pair<String, Any?>> = arrayListOf(
        "name" to field0, "email" to field1, "phone" to field2, "location" to field3, "story" to field4,
        "attachment" to attachment0, "attachment" to attachment1, "attachment" to attachment2,
    )
}
