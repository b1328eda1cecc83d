package app.oidc

import app.auth.KeyPairHolder
import io.ktor.client.request.HttpRequestBuilder
import org.publicvalue.multiplatform.oidc.DefaultOpenIdConnectClient
import org.publicvalue.multiplatform.oidc.OpenIdConnectClient

/** oidc's OpenIdConnectClient under the session manager's name; hands on to the real one. */
class TokenService(config: OidcClientBuilder) : OpenIdConnectClient by DefaultOpenIdConnectClient(config) {
    suspend fun refresh(refreshToken: String, configure: (HttpRequestBuilder.() -> Unit)?): KeyPairHolder =
        KeyPairHolder(refreshToken(refreshToken, configure))
}
