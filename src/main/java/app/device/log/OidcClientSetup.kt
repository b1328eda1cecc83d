package app.device.log

import app.oidc.OidcClientBuilder
import ho.o_2
import org.publicvalue.multiplatform.oidc.Endpoints

/** Sets the OIDC client up for the session manager: OidcClientConfigurator's variant 1, handed on to this config. */
context(manager: NpoSessionManager)
internal fun OidcClientBuilder.configure() {
    val settings = o_2()
    OidcClientConfigurator(manager, 1).invoke(settings)
    endpoints = Endpoints(
        tokenEndpoint = settings.b.a,
        authorizationEndpoint = settings.b.b,
        userInfoEndpoint = settings.b.c,
        endSessionEndpoint = settings.b.d,
    )
    clientId = settings.c
    scope = settings.e
    codeChallengeMethod = settings.f
    redirectUri = settings.g
}
