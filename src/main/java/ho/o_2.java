package ho;

import org.publicvalue.multiplatform.oidc.types.CodeChallengeMethod;

/**
 * oidc's OpenIdConnectClientConfig under its shortened name, as fields b endpoints, c client id,
 * e scope, f code challenge method and g redirect URI; OidcClientSetup hands them on to the real
 * config.
 */
public final class o_2 {
    public m_2 b = new m_2();
    public String c;
    public String e;
    public CodeChallengeMethod f;
    public String g;
}
