package io

import app.auth.KeyPairHolder
import org.publicvalue.multiplatform.oidc.OpenIdConnectClient
import org.publicvalue.multiplatform.oidc.flows.CodeAuthFlow
import org.publicvalue.multiplatform.oidc.flows.CodeAuthFlowFactory

/** oidc's CodeAuthFlowFactory under the session manager's name; prepare hands on to createAuthFlow. */
interface OidcAuthRequest : CodeAuthFlowFactory {
    fun prepare(client: OpenIdConnectClient): Flow = Flow(createAuthFlow(client))

    /** The sign-in flow; execute runs it and gives the tokens. */
    class Flow(val flow: CodeAuthFlow) {
        suspend fun execute(): KeyPairHolder = KeyPairHolder(flow.getAccessToken())
    }
}
