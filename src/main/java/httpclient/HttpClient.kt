package httpclient

import app.api.Transport
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttp

/** The app's HTTP client: Ktor on OkHttp, configured by the builder's config block. */
class HttpClient(builder: HttpClientBuilder) : Transport {
    @Suppress("UNCHECKED_CAST")
    override val ktor: io.ktor.client.HttpClient = io.ktor.client.HttpClient(OkHttp) {
        (builder.config as (HttpClientConfig<*>) -> Unit).invoke(this)
    }
}
