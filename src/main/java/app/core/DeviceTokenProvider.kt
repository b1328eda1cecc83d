package app.core

/** Gives the push messaging token of this installation, or null while there is none. */
interface DeviceTokenProvider {
    suspend fun fetchDeviceToken(): String?
}
