package ho;

/**
 * oidc's Endpoints under its shortened name, as fields a token, b authorization, c user info and
 * d end session; OidcClientSetup hands them on to the real Endpoints.
 */
public final class m_2 {
    public String a;
    public String b;
    public String c;
    public String d;
}
