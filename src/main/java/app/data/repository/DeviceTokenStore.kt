package app.data.repository

import app.auth.EncryptedPrefs
import org.publicvalue.multiplatform.oidc.types.Jwt

/** The device's tokens in the app's private token store. */
class DeviceTokenStore(@JvmField val tokenStorage: EncryptedPrefs) {
    /** The device token; until the device is registered, the session's access token. */
    fun deviceToken(): String? =
        tokenStorage.encryptedPrefs.getString("device_token", null)
            ?: tokenStorage.encryptedPrefs.getString("anonymous_access_token", null)

    /** The registered device's id: the subject of its device token. */
    fun deviceId(): String? =
        tokenStorage.encryptedPrefs.getString("device_token", null)?.let { Jwt.parse(it).payload.sub }
}
