package app.data.repository

import app.auth.EncryptedPrefs
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.util.Base64

/** The device's tokens in the token file, and the device id read from the device token. */
class DeviceTokenStore(@JvmField val tokenStorage: EncryptedPrefs) {
    /** The device token the backend issued; until the device is registered, the session's access token. */
    fun deviceToken(): String? = tokenStorage.encryptedPrefs.getString(DEVICE_TOKEN, null)
        ?: tokenStorage.encryptedPrefs.getString("anonymous_access_token", null)

    /** The device id: the subject of the stored device token; null without a readable token. */
    fun deviceId(): String? {
        val token = tokenStorage.encryptedPrefs.getString(DEVICE_TOKEN, null) ?: return null
        val payload = token.split(".").getOrNull(1) ?: return null
        return try {
            val claims = Json.parseToJsonElement(String(Base64.getUrlDecoder().decode(payload))).jsonObject
            claims["sub"]?.jsonPrimitive?.content
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    companion object {
        const val DEVICE_TOKEN = "device_token"
    }
}
