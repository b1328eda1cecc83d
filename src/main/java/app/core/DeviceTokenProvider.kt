package app.core

/** Gives this device's push token, or null when there is none to be had. */
interface DeviceTokenProvider {
    suspend fun fetchDeviceToken(): String?
}
