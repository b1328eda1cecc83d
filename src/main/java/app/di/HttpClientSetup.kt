package app.di

import app.api.ResponseParser
import functions.ContentFunction
import internal.LambdaBase
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json

/** The app's client setup: request and response bodies are JSON in the app's Json settings. */
object HttpClientSetup : LambdaBase(1), ContentFunction {
    override fun invoke(p1: Any?): Any {
        (p1 as HttpClientConfig<*>).install(ContentNegotiation) { json(ResponseParser.json) }
        return Unit
    }
}
