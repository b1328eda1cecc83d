/*
 * Registers a device with the backend and saves the token from the response as "device_token". Any
 * exception is logged and swallowed, so launching coroutines never fail because of it.
 */
package app.debugsettings

import app.device.log.NpoSessionManager as DependencyContainer
import app.di.LogUtil
import app.common.LogLevel
import nl.beltevia.news.models.Device

suspend fun DeviceRepositoryImpl.registerDeviceJob(token: String, d: Device) =
    try {
        deviceApi.registerDevice(contentAcceptHeader, token, d).execute().let {
            tokenStore.tokenStorage.putString("device_token", it.token)
        }
    } catch (x: Exception) {
        LogUtil.log(
            LogLevel.Error,
            DependencyContainer::class.simpleName,
            "Error while registering device\n${x.stackTraceToString()}"
        )
    }
