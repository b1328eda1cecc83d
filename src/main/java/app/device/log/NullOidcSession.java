package app.device.log;

import ah.k_2;

import io.d_2;

import vi.y_2;

import zi.f_2;

// Session that is never signed in and does nothing
public final class NullOidcSession implements OidcSession
{
    @Override
    public final Object isRefreshRequired(f_2 continuation) {
        return Boolean.FALSE;
    }

    @Override
    public final boolean isAuthenticated() {
        return false;
    }

    @Override
    public final String getIdToken() {
        return null;
    }

    @Override
    public final Object revokeTokens(d_2 authRequest, f_2 continuation) {
        // Nothing to revoke, so this always reports false.
        return Boolean.FALSE;
    }

    @Override
    public final k_2 getSessionStore() { return null; }

    @Override
    public final String getAccessToken() {
        // This returns an empty string while getIdToken returns null, so callers must handle both
        // forms.
        return "";
    }

    @Override
    public final Object logout(f_2 continuation) {
        // Returns at once with no effect.
        return y_2.a;
    }

    @Override
    public final Object fetchUserProfile(f_2 continuation) {
        return null;
    }
}
