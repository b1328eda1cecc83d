/*
 * Implements OidcSession as a session that holds no tokens: queries answer false, null or an empty
 * string, and every suspending method returns its value directly without using the continuation.
 */
package app.device.log;

import app.auth.TokenStore;

import io.OidcAuthRequest;

import vi.y_2;

import kotlin.coroutines.Continuation;

// Session that is never signed in and does nothing
public final class NullOidcSession implements OidcSession
{
    @Override
    public final Object isRefreshRequired(Continuation continuation) {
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
    public final Object revokeTokens(OidcAuthRequest authRequest, Continuation continuation) {
        return Boolean.FALSE;
    }

    /**
     * The currentState() default in OidcSession reads this, so it is null for this session as
     * well.
     */
    @Override
    public final TokenStore getSessionStore() { return null; }

    @Override
    public final String getAccessToken() {
        // Unlike getIdToken, this answers with a non-null value, so callers need no null check for
        // the access token.
        return "";
    }

    @Override
    public final Object logout(Continuation continuation) {
        return y_2.a;
    }

    @Override
    public final Object endSession(OidcAuthRequest request, Continuation continuation) {
        // Never signed in, so there is no session to end.
        return y_2.a;
    }

    @Override
    public final Object fetchUserProfile(Continuation continuation) {
        return null;
    }
}
