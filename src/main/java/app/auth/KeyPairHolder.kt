package app.auth

import org.publicvalue.multiplatform.oidc.types.remote.AccessTokenResponse

/** oidc's AccessTokenResponse under the session manager's name; hands on to the real one. */
class KeyPairHolder(val response: AccessTokenResponse) {
    val accessToken: String get() = response.access_token
    val refreshToken: String? get() = response.refresh_token
}
