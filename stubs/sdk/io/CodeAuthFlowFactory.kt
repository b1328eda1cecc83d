package io

import android.content.Context
import android.content.Intent
import android.net.Uri
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.URLBuilder
import org.publicvalue.multiplatform.oidc.OpenIdConnectClient
import org.publicvalue.multiplatform.oidc.OpenIdConnectException
import org.publicvalue.multiplatform.oidc.flows.CodeAuthFlow
import org.publicvalue.multiplatform.oidc.flows.EndSessionFlow
import org.publicvalue.multiplatform.oidc.types.AuthCodeRequest
import org.publicvalue.multiplatform.oidc.types.remote.AccessTokenResponse

/**
 * Stands in for the OIDC library's Android sign-in support (its AndroidCodeAuthFlowFactory, in an
 * artifact no registry reached here serves), under the name the sign-in screen calls it by. It
 * keeps the application context the screen gives it; its sign-in flow opens the authorization page
 * in the browser but has no redirect activity to receive the code, so a sign-in ends in an
 * OpenIdConnectException (which the session manager reports as a failed sign-in), and a sign-out
 * has nothing to end.
 */
class CodeAuthFlowFactory : OidcAuthRequest {
    @JvmField
    var context: Context? = null

    override fun createAuthFlow(client: OpenIdConnectClient): CodeAuthFlow = object : CodeAuthFlow {
        override suspend fun startLogin(configureAuthUrl: (URLBuilder.() -> Unit)?): AuthCodeRequest {
            val request = client.createAuthorizationCodeRequest(configureAuthUrl)
            context?.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(request.url.toString())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            )
            return request
        }

        override suspend fun canContinueLogin(): Boolean = false

        override suspend fun continueLogin(configureTokenExchange: (HttpRequestBuilder.() -> Unit)?): AccessTokenResponse =
            throw OpenIdConnectException.AuthenticationFailure("No redirect support to receive the authorization code", null)
    }

    override fun createEndSessionFlow(client: OpenIdConnectClient): EndSessionFlow = object : EndSessionFlow {
        override suspend fun startLogout(idToken: String?, configureEndSessionUrl: (URLBuilder.() -> Unit)?) = Unit

        override suspend fun canContinueLogout(): Boolean = false

        override suspend fun continueLogout() = Unit
    }
}
