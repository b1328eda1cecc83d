package app.data.repository

import app.auth.EncryptedPrefs
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.util.Base64

/** Keeps the device token the backend issued in the token file, and reads the device id from it. */
class DeviceTokenStore(@JvmField val tokenStorage: EncryptedPrefs) {
    /** The device token the backend issued, if the device is registered. */
    fun deviceToken(): String? = tokenStorage.encryptedPrefs.getString(DEVICE_TOKEN, null)

    /** The device id: the subject of the stored device token; null without a readable token. */
    fun deviceId(): String? {
        val token = deviceToken() ?: return null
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
