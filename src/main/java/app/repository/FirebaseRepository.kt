package app.repository

import app.common.LogLevel
import app.core.DeviceTokenProvider
import app.di.LogUtil
import app.firebase.awaitResult
import com.google.firebase.messaging.FirebaseMessaging

/** This device's push token from Firebase Messaging; null when Firebase can't give one. */
class FirebaseRepository : DeviceTokenProvider {
    override suspend fun fetchDeviceToken(): String? = try {
        FirebaseMessaging.getInstance().token.awaitResult()
    } catch (e: Exception) {
        LogUtil.log(LogLevel.Warning, FirebaseRepository::class.simpleName, "Could not fetch the push token: $e")
        null
    }
}
