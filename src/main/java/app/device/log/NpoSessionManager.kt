/*
 * Keeps the app's sign-in state in encrypted key-value storage. That state is either NPO OIDC
 * tokens plus a backend access token, or an anonymous access and refresh token pair. Signing in
 * runs the OIDC request through tokenService, and createNpoProfile then trades the resulting
 * access token with the backend before storing everything. logout chooses a refresh path from the
 * tokens that are present, and isRefreshRequired clears all four token keys before starting a new
 * anonymous session. createNpoProfile, createAnonymousSession and refreshAnonymousSession call
 * sessionChangedCallback after storing tokens, and most methods log exceptions instead of throwing
 * them.
 */
package app.device.log

import app.api.AnonymousAuthApi
import app.api.AuthApi
import app.auth.KeyPairHolder
import app.auth.TokenStore
import app.core.DeviceTokenProvider
import app.data.repository.DeviceTokenStore
import app.debugsettings.DebugSettingsStore
import app.di.LogUtil
import app.common.Broadcaster
import app.common.LogLevel as LogLevel2
import io.OidcAuthRequest
import app.oidc.OidcClientBuilder
import app.oidc.TokenService
import app.util.Callback
import nl.beltevia.news.models.AnonymousSession
import nl.beltevia.news.models.NPOidSession
import nl.beltevia.news.models.NpoTokens
import nl.beltevia.news.models.SessionTokens
import nl.beltevia.news.models.npo.UserInfo

class NpoSessionManager(
    private val authApi: AuthApi,
    private val anonymousApi: AnonymousAuthApi,
    private val sessionStore: DeviceTokenStore,
    private val sessionListener: DebugSettingsStore,
    private val deviceTokenProvider: DeviceTokenProvider,
    private val contentAcceptHeader: String,
    @JvmField val npoBaseUrl: String,
    private val broadcaster: Broadcaster,
    private val sessionChangedCallback: Callback,
) : OidcSession {

    /**
     * The discovery URL is made by plain concatenation, so a base ending in a slash gives
     * base/.well-known/openid-configuration, while a base with no slash would join the path onto
     * the last segment.
     */
    private val tokenService: TokenService =
        TokenService(OidcClientBuilder(npoBaseUrl + WELL_KNOWN_CONFIG_PATH).apply { configure() })

    override suspend fun isRefreshRequired(): Boolean {
        // With no device token it returns false at once and leaves storage untouched.
        val deviceToken = sessionStore.deviceToken() ?: return false
        return try {
            authApi.refresh(deviceToken, contentAcceptHeader).await()
            // All four token keys are cleared before the new anonymous session is created, so
            // isAuthenticated turns false. The method returns true even if createAnonymousSession
            // fails, because that method logs its own errors.
            sessionStore.tokenStorage.putString(NPO_ACCESS_TOKEN_KEY, null)
            sessionStore.tokenStorage.putString(NPO_REFRESH_TOKEN_KEY, null)
            sessionStore.tokenStorage.putString(ANONYMOUS_ACCESS_TOKEN_KEY, null)
            sessionStore.tokenStorage.putString(ANONYMOUS_REFRESH_TOKEN_KEY, null)
            createAnonymousSession()
            true
        } catch (e: Exception) {
            LogUtil.log(
                LogLevel2.Error,
                NpoSessionManager::class.simpleName,
                "Error while logout\n${e.stackTraceToString()}"
            )
            false
        }
    }

    override suspend fun logout() {
        when {
            // Branch order matters: a stored NPO access token wins even when a device token also
            // exists, so a signed-in user is refreshed through OIDC. Only a device token with no
            // NPO token takes the anonymous refresh path.
            sessionStore.tokenStorage.encryptedPrefs.getString(NPO_ACCESS_TOKEN_KEY, null) != null ->
                refreshNpoSession()
            sessionStore.deviceToken() != null -> refreshAnonymousSession()
            else -> createAnonymousSession()
        }
    }

    /**
     * Returns the account-management URL built from npoBaseUrl, not a token.
     */
    override fun getAccessToken(): String = "${npoBaseUrl}account/manage"

    override fun getSessionStore(): TokenStore? {
        val deviceToken = sessionStore.deviceToken()
        // The NPO refresh token is preferred, and the anonymous one is used only when no NPO token
        // is stored.
        var refreshToken = sessionStore.tokenStorage.encryptedPrefs.getString(NPO_REFRESH_TOKEN_KEY, null)
        if (refreshToken == null) {
            refreshToken = sessionStore.tokenStorage.encryptedPrefs.getString(ANONYMOUS_REFRESH_TOKEN_KEY, null)
        }
        // With no device token the result is null. With no refresh token of either kind it is a
        // TokenStore holding an empty string.
        return deviceToken?.let { TokenStore(it, refreshToken ?: "") }
    }

    override suspend fun fetchUserProfile(): TokenStore? {
        // Refreshes or creates a session first, so the TokenStore read afterwards reflects the new
        // tokens.
        logout()
        return getSessionStore()
    }

    /**
     * Depends only on the NPO access key, which isRefreshRequired clears and createNpoProfile
     * writes.
     */
    override fun isAuthenticated(): Boolean =
        sessionStore.tokenStorage.encryptedPrefs.getString(NPO_ACCESS_TOKEN_KEY, null) != null

    override suspend fun revokeTokens(request: OidcAuthRequest): Boolean {
        return try {
            // createNpoProfile catches its own errors, so its Boolean is ignored here. Only an
            // exception from prepare/execute, fetchDeviceToken or putOverride makes this method
            // return false.
            createNpoProfile(request.prepare(tokenService).execute())
            val originalToken = deviceTokenProvider.fetchDeviceToken()
            if (originalToken != null && sessionStore.deviceToken() != null) {
                // Records the provider's device token against the stored one, the same pairing
                // that createAnonymousSession makes.
                sessionListener.putOverride(originalToken, sessionStore.deviceToken()!!)
            }
            true
        } catch (e: Exception) {
            LogUtil.log(
                LogLevel2.Error,
                NpoSessionManager::class.simpleName,
                "Error while logging in\n${e.stackTraceToString()}"
            )
            false
        }
    }

    override suspend fun endSession(request: OidcAuthRequest) {
        // The sign-in service's session ends first; the backend's logout then clears the tokens and
        // starts a new anonymous session.
        request.createEndSessionFlow(tokenService).endSession(null)
        // The Boolean from isRefreshRequired is discarded, so a missing device token ends the call
        // quietly.
        isRefreshRequired()
    }

    suspend fun createNpoProfile(keyPair: KeyPairHolder): Boolean {
        return try {
            val tokens = NpoTokens(keyPair.accessToken)
            // A missing device token is passed on as null.
            val deviceToken = sessionStore.tokenStorage.encryptedPrefs.getString(DEVICE_TOKEN_KEY, null)
            val session: NPOidSession = authApi.createNpoSession(
                contentAcceptHeader,
                tokens,
                deviceToken
            ).await()
            // Tokens are written only after the backend call succeeds, so a failure leaves the
            // earlier tokens in place. The anonymous refresh key is not rewritten here.
            sessionStore.tokenStorage.putString(NPO_ACCESS_TOKEN_KEY, keyPair.accessToken)
            sessionStore.tokenStorage.putString(NPO_REFRESH_TOKEN_KEY, keyPair.refreshToken)
            sessionStore.tokenStorage.putString(ANONYMOUS_ACCESS_TOKEN_KEY, session.accessToken)
            // The callback runs before the email fetch. fetchUserData swallows its own errors, so
            // a failed profile lookup still lets this method return true.
            sessionChangedCallback.invoke()
            fetchUserData(keyPair.accessToken)
            true
        } catch (e: Exception) {
            LogUtil.log(
                LogLevel2.Error,
                NpoSessionManager::class.simpleName,
                "Error while creating NPO profile\n${e.stackTraceToString()}"
            )
            false
        }
    }

    /**
     * Returns the email that fetchUserData stored, or null if that fetch never succeeded.
     */
    override fun getIdToken(): String? =
        sessionStore.tokenStorage.encryptedPrefs.getString(NPO_EMAIL_KEY, null)

    suspend fun createAnonymousSession() {
        try {
            val authSession: AnonymousSession = authApi.createAnonymousSession(
                contentAcceptHeader
            ).await()
            // Only the anonymous keys are written here, and any NPO keys still stored stay as they
            // are.
            sessionStore.tokenStorage.putString(ANONYMOUS_ACCESS_TOKEN_KEY, authSession.accessToken)
            sessionStore.tokenStorage.putString(ANONYMOUS_REFRESH_TOKEN_KEY, authSession.refreshToken)
            sessionChangedCallback.invoke()
            // The override is recorded only when both the provider and the store yield a device
            // token.
            val originalToken = deviceTokenProvider.fetchDeviceToken()
            if (originalToken != null && sessionStore.deviceToken() != null) {
                sessionListener.putOverride(originalToken, sessionStore.deviceToken()!!)
            }
        } catch (e: Exception) {
            LogUtil.log(
                LogLevel2.Error,
                NpoSessionManager::class.simpleName,
                "Error while creating anonymous session\n${e.stackTraceToString()}"
            )
        }
    }

    suspend fun refreshAnonymousSession() {
        val deviceToken = sessionStore.tokenStorage.encryptedPrefs.getString(DEVICE_TOKEN_KEY, null)
        // The provider is asked only when DEVICE_TOKEN_KEY holds nothing, and the refresh below
        // runs either way.
        if (deviceToken == null) {
            val newDeviceToken = deviceTokenProvider.fetchDeviceToken()
            if (newDeviceToken != null && sessionStore.deviceToken() != null) {
                sessionListener.putOverride(newDeviceToken, sessionStore.deviceToken()!!)
            }
        }
        try {
            // A missing anonymous refresh token is sent as null.
            val tokens = SessionTokens(
                sessionStore.tokenStorage.encryptedPrefs.getString(ANONYMOUS_REFRESH_TOKEN_KEY, null)
            )
            val authSession: AnonymousSession =
                authApi.refreshAnonymousSession(contentAcceptHeader, tokens).await()

            sessionStore.tokenStorage.putString(ANONYMOUS_ACCESS_TOKEN_KEY, authSession.accessToken)
            sessionStore.tokenStorage.putString(ANONYMOUS_REFRESH_TOKEN_KEY, authSession.refreshToken)
            sessionChangedCallback.invoke()
        } catch (e: Exception) {
            LogUtil.log(
                LogLevel2.Error,
                NpoSessionManager::class.simpleName,
                "Error while refreshing anonymous session\n${e.stackTraceToString()}"
            )
        }
    }

    suspend fun refreshNpoSession() {
        try {
            val refreshToken =
                sessionStore.tokenStorage.encryptedPrefs.getString(NPO_REFRESH_TOKEN_KEY, null) ?: return
            val keyPair = tokenService.refresh(refreshToken, null)
            // createNpoProfile handles its own failures, so the catch below mainly covers errors
            // from tokenService.refresh.
            createNpoProfile(keyPair)
        } catch (e: Exception) {
            LogUtil.log(
                LogLevel2.Error,
                NpoSessionManager::class.simpleName,
                "Error while refreshing npo session\n${e.stackTraceToString()}"
            )
        }
    }

    suspend fun fetchUserData(accessToken: String) {
        try {
            val userInfo: UserInfo = anonymousApi.fetchUserInfo(accessToken).await()
            // The stored email is what getIdToken returns later.
            sessionStore.tokenStorage.putString(NPO_EMAIL_KEY, userInfo.email)
        } catch (e: Exception) {
            LogUtil.log(
                LogLevel2.Error,
                NpoSessionManager::class.simpleName,
                "Error while fetching user data\n${e.stackTraceToString()}"
            )
        }
    }

    /**
     * Keys into the encrypted preferences, shared by every read and write in this class.
     */
    private companion object {
        private const val WELL_KNOWN_CONFIG_PATH = ".well-known/openid-configuration"
        private const val NPO_ACCESS_TOKEN_KEY = "npo_access_token"
        private const val NPO_REFRESH_TOKEN_KEY = "npo_refresh_token"
        private const val ANONYMOUS_ACCESS_TOKEN_KEY = "anonymous_access_token"
        private const val ANONYMOUS_REFRESH_TOKEN_KEY = "anonymous_refresh_token"
        private const val NPO_EMAIL_KEY = "npo_email"
        private const val DEVICE_TOKEN_KEY = "device_token"
    }
}
