package app.device.log;

import app.auth.TokenStore;

import io.OidcAuthRequest;

import kotlin.coroutines.Continuation;

/**
 * Session operations; the methods that take a continuation are suspending calls.
 */
public interface OidcSession
{
    TokenStore getSessionStore();

    /** The session's current state: its stored tokens, null when there are none. */
    default Object currentState() {
        return getSessionStore();
    }

    String getIdToken();

    String getAccessToken();

    boolean isAuthenticated();

    Object revokeTokens(OidcAuthRequest request, Continuation continuation);

    Object fetchUserProfile(Continuation continuation);

    Object logout(Continuation continuation);

    Object isRefreshRequired(Continuation continuation);

    /** Signs out: ends the sign-in service's session through the request's flow, then the backend's. */
    Object endSession(OidcAuthRequest request, Continuation continuation);
}
