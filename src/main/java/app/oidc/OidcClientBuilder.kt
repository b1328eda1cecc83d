package app.oidc

import org.publicvalue.multiplatform.oidc.OpenIdConnectClientConfig

/** oidc's OpenIdConnectClientConfig under the session manager's name: built from the discovery URL. */
typealias OidcClientBuilder = OpenIdConnectClientConfig
