package app.api

import upload.appendFile
import app.auth.TokenStore
import http.RequestInterceptor
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.bearer
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitFormWithBinaryData
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.takeFrom
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/** Gives the API classes their HTTP client. */
interface Transport {
    val ktor: io.ktor.client.HttpClient
}

/**
 * Sends the requests of an API class to its base URL. Every listener that is a RequestInterceptor
 * may change the request, its headers above all, before it goes out.
 */
abstract class BaseApi(private val baseUrl: String, private val client: Transport, val logLevel: Int) : http.SyncableService() {

    /** Whether calls without a token of their own carry the session's token; the session's own clients send what they are given. */
    protected open val sessionBearer: Boolean get() = enabled

    /**
     * The client this API sends with, built on first use: the shared one, with a bearer provider that
     * loads the session's tokens from the coordinator and renews them through it after a 401.
     */
    @JvmField
    val httpClient: Lazy<io.ktor.client.HttpClient> = lazy {
        if (!sessionBearer) client.ktor else client.ktor.config {
            install(Auth) {
                bearer {
                    loadTokens { bearerTokens(coordinator?.currentState?.invoke()) }
                    refreshTokens { bearerTokens(coordinator?.fetchProfile?.invoke()) }
                    sendWithoutRequest { it.headers[io.ktor.http.HttpHeaders.Authorization] == null }
                }
            }
        }
    }

    private fun bearerTokens(state: Any?): BearerTokens? = (state as TokenStore?)?.let { BearerTokens(it.deviceToken, it.refreshToken) }

    /** The call for a response whose body decodes to T. */
    @OptIn(ExperimentalStdlibApi::class)
    protected inline fun <reified T> answer(content: HttpResponse): ApiCall<T> =
        ApiCall(content, ResponseParser(TypeInfo(typeOf<T>().javaType, T::class, typeOf<T>())))

    /** Headers for a call: Accept, the language and a bearer token, each only when given. */
    protected fun headers(accept: String?, language: String? = null, token: String? = null): MutableMap<String, String> =
        mutableMapOf<String, String>().apply {
            if (accept != null) put("Accept", accept)
            if (language != null) put("Accept-Language", language)
            if (token != null) put("Authorization", "Bearer $token")
        }

    private fun intercepted(request: Request): Request =
        listeners.filterIsInstance<RequestInterceptor>().fold(request) { config, interceptor -> interceptor.intercept(config) }

    private fun url(request: Request): String = baseUrl.trimEnd('/') + "/" + request.path.trimStart('/')

    private fun io.ktor.client.request.HttpRequestBuilder.apply(request: Request) {
        method = io.ktor.http.HttpMethod.parse(request.method.name)
        url {
            takeFrom(url(request))
            request.query.forEach { (name, values) -> values.filterNotNull().forEach { parameters.append(name, it.toString()) } }
        }
        request.headers.forEach { (name, value) -> header(name, value) }
    }

    protected suspend fun call(request: Request, options: Options): HttpResponse {
        val config = intercepted(request)
        return httpClient.value.request { apply(config) }
    }

    protected suspend fun callWithBody(request: Request, body: Any): HttpResponse {
        val config = intercepted(request)
        return httpClient.value.request {
            apply(config)
            contentType(ContentType.Application.Json)
            setBody(body)
        }
    }

    /** Sends a multipart form: text parts as fields, FileParts as files; null parts are left out. */
    protected suspend fun call(request: Request, body: ListBody): HttpResponse {
        val config = intercepted(request)
        val parts = formData {
            body.parts.forEach { (name, value) ->
                when (value) {
                    null -> Unit
                    is FilePart -> appendFile(name, value)
                    else -> append(name, value.toString())
                }
            }
        }
        return httpClient.value.submitFormWithBinaryData(url(config), parts) {
            apply(config)
        }
    }
}
