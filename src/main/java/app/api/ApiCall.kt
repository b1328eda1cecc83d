package app.api

import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/** The answer of a call: the HTTP response, with the parser that turns its body into the model. */
class ApiCall<T>(val response: HttpResponse, private val parser: BodyParser<T>) {
    val isSuccessful: Boolean get() = response.status.isSuccess()
    val statusCode: Int get() = response.status.value

    /** The parsed body; a failed status throws Ktor's ResponseException with the body text. */
    suspend fun execute(): T {
        if (!isSuccessful) throw ResponseException(response, response.bodyAsText())
        return parser.parse(response)
    }

    suspend fun await(): T = execute()

    suspend operator fun invoke(): T = execute()
}

/** Turns a response body into a model. */
fun interface BodyParser<T> {
    suspend fun parse(response: HttpResponse): T
}

/** Decodes a JSON body into the model of the call's TypeInfo. */
class ResponseParser<T>(private val typeInfo: TypeInfo) : BodyParser<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun parse(response: HttpResponse): T =
        if (typeInfo.kClass == UnitValue::class) UnitValue as T
        else json.decodeFromString(serializer(typeInfo.kType), response.bodyAsText()) as T

    companion object {
        /** The app's JSON settings: the backend may send fields the models don't know. */
        @JvmField
        val json = Json { ignoreUnknownKeys = true }

        /** The parsed body of a call, as the type the caller takes it as. */
        @Suppress("UNCHECKED_CAST")
        suspend fun <T> parse(call: ApiCall<*>): T = call.execute() as T
    }
}

/** A call whose body is its source call's body with transform applied. */
fun <T, R> ApiCall<T>.map(transform: (T) -> R): ApiCall<R> =
    ApiCall(response) { transform(this.execute()) }
