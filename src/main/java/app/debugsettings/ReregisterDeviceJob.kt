/*
 * Re-registers the device under its id, passing the old token, and saves the new token from the
 * response. Exceptions are logged with the registration message and swallowed.
 */
package app.debugsettings

import app.device.log.NpoSessionManager as DependencyContainer
import app.di.LogUtil
import app.common.LogLevel
import nl.beltevia.news.models.Device

suspend fun DeviceRepositoryImpl.reregisterDeviceJob(oldToken: String, deviceId: String, d: Device) =
    try {
        deviceApi.reregisterDevice(oldToken, contentAcceptHeader, deviceId, d)
            .execute().also {
                // Because of also, a successful try yields the response itself.
                tokenStore.tokenStorage.putString("device_token", it.token)
            }
    } catch (x: Exception) {
        LogUtil.log(
            LogLevel.Error,
            DependencyContainer::class.simpleName,
            "Error while registering device\n${x.stackTraceToString()}"
        )
    }
