package app.device.log;

import ah.k_2;

import io.d_2;

import zi.f_2;

/**
 * Session operations; the methods that take a continuation are suspending calls.
 */
public interface OidcSession
{
    k_2 getSessionStore();

    String getIdToken();

    String getAccessToken();

    boolean isAuthenticated();

    Object revokeTokens(d_2 request, f_2 continuation);

    Object fetchUserProfile(f_2 continuation);

    Object logout(f_2 continuation);

    Object isRefreshRequired(f_2 continuation);
}
