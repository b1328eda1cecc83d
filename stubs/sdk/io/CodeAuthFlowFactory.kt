package io

import android.content.Context
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.URLBuilder
import io.ktor.http.Url
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.publicvalue.multiplatform.oidc.OpenIdConnectClient
import org.publicvalue.multiplatform.oidc.OpenIdConnectException
import org.publicvalue.multiplatform.oidc.flows.CodeAuthFlow
import org.publicvalue.multiplatform.oidc.flows.EndSessionFlow
import org.publicvalue.multiplatform.oidc.flows.continueLogin
import org.publicvalue.multiplatform.oidc.types.AuthCodeRequest
import org.publicvalue.multiplatform.oidc.types.remote.AccessTokenResponse
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Stands in for the OIDC library's Android sign-in support (its AndroidCodeAuthFlowFactory, in an
 * artifact no registry reached here serves), under the name the sign-in screen calls it by. It
 * keeps the application context the screen gives it. It also stands in for the browser: the
 * sign-in flow posts the sign-in page's form with the given account (by default the backend
 * stand-in's demo account) and reads the redirect, whose code the library's continueLogin
 * exchanges for the tokens; the sign-out flow opens the end-session page.
 */
class CodeAuthFlowFactory(
    private val email: String = "demo@news.example",
    private val password: String = "demo-password",
) : OidcAuthRequest {
    @JvmField
    var context: Context? = null

    override fun createAuthFlow(client: OpenIdConnectClient): CodeAuthFlow = object : CodeAuthFlow {
        private var request: AuthCodeRequest? = null
        private var redirect: Url? = null

        override suspend fun startLogin(configureAuthUrl: (URLBuilder.() -> Unit)?): AuthCodeRequest {
            val request = client.createAuthorizationCodeRequest(configureAuthUrl)
            this.request = request
            val form = request.url.parameters.entries().map { (k, v) -> k to v.single() } +
                listOf("email" to email, "password" to password)
            redirect = open(request.url.toString().substringBefore("?"), form)?.let(::Url)
            return request
        }

        override suspend fun canContinueLogin(): Boolean = redirect != null

        override suspend fun continueLogin(configureTokenExchange: (HttpRequestBuilder.() -> Unit)?): AccessTokenResponse =
            client.continueLogin(
                request ?: throw OpenIdConnectException.AuthenticationFailure("No sign-in started", null),
                redirect ?: throw OpenIdConnectException.AuthenticationFailure("The sign-in page refused the account", null),
                configureTokenExchange,
            )
    }

    override fun createEndSessionFlow(client: OpenIdConnectClient): EndSessionFlow = object : EndSessionFlow {
        override suspend fun startLogout(idToken: String?, configureEndSessionUrl: (URLBuilder.() -> Unit)?) {
            open(client.createEndSessionRequest(idToken, configureEndSessionUrl).url.toString(), null)
        }

        override suspend fun canContinueLogout(): Boolean = true

        override suspend fun continueLogout() = Unit
    }

    /** Opens a page as the browser would (a form post when given one) and gives where it redirects to. */
    private suspend fun open(url: String, form: List<Pair<String, String>>?): String? = withContext(Dispatchers.IO) {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        if (form != null) {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            connection.outputStream.use { out ->
                out.write(form.joinToString("&") { (k, v) -> "$k=${URLEncoder.encode(v, "UTF-8")}" }.toByteArray())
            }
        }
        if (connection.responseCode >= 400) throw OpenIdConnectException.AuthenticationFailure("$url answered ${connection.responseCode}", null)
        connection.getHeaderField("Location")
    }
}
