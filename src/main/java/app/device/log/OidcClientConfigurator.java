/*
 * Supplies the two configuration callbacks for an OpenID Connect client, both reading npoBaseUrl
 * from the shared NpoSessionManager. The full-client callback first runs an endpoint callback over
 * the client's endpoint holder, so the token, authorize, userinfo and endsession URLs are set
 * before the client id, scope, code challenge method and redirect URI.
 */
package app.device.log;

import ho.m_2;
import ho.o_2;

import vi.a0;
import vi.y_2;

// Variant 0 fills in the endpoints, variant 1 configures the whole OpenID Connect client.
public final class OidcClientConfigurator extends ij.i_2 implements hj.c_2 {
    public final int variant;

    public OidcClientConfigurator(NpoSessionManager config, int variant) {
        super(1);
        this.variant = variant;
        this.config = config;
    }

    public final NpoSessionManager config;

    // Builds the endpoint URLs from the base URL
    private Object invoke0(m_2 endpoints) {
        a0.n(endpoints, "$this$endpoints");
        endpoints.a = a5.d_2.p(new StringBuilder(), this.config.npoBaseUrl, "connect/token");
        endpoints.b = a5.d_2.p(new StringBuilder(), this.config.npoBaseUrl, "connect/authorize");
        endpoints.c = a5.d_2.k(this.config.npoBaseUrl, "connect/userinfo");
        endpoints.d = a5.d_2.k(this.config.npoBaseUrl, "connect/endsession");
        return y_2.a;
    }

    // Sets endpoints, client id, scope, code challenge method and redirect URI
    private Object invoke1(o_2 client) {
        a0.n(client, "$this$OpenIdConnectClient");
        // A fresh variant-0 instance shares this config, so both callbacks use the same
        // npoBaseUrl.
        OidcClientConfigurator endpointsConfigurator = new OidcClientConfigurator(this.config, 0);
        m_2 endpoints = client.b;
        endpointsConfigurator.invoke(endpoints);
        client.b = endpoints;
        client.c = "YOUR_OIDC_CLIENT_ID";
        client.e = "openid offline_access email";
        client.f = lo.b_2.S256;
        client.g = "example.newsapp://oidc/app/callback";
        return y_2.a;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any variant other than 0 takes the full-client path, so a variant of 2 behaves like 1.
        switch (variant) {
            case 0: return invoke0((m_2) obj);
            default: return invoke1((o_2) obj);
        }
    }
}
