/*
 * Sends device settings to the backend with the stored token and records in
 * "device_settings_pending" whether they still need sending: false once the try body finishes,
 * true when it throws.
 */
package app.debugsettings

import app.device.log.NpoSessionManager as DependencyContainer
import app.di.LogUtil
import app.common.LogLevel
import nl.beltevia.news.models.DeviceSettings

suspend fun DeviceRepositoryImpl.updateDeviceSettingsJob(settings: DeviceSettings) =
    try {
        // With no stored token the let is skipped, yet the pending flag is still set to false.
        tokenStore.tokenStorage.encryptedPrefs.getString("device_token", null)?.let { dt ->
            deviceApi.updateSettings(dt, contentAcceptHeader, "", settings)
        }
        settingsRepository.preferences.putBoolean("device_settings_pending", false)
    } catch (x: Exception) {
        // Remember that the settings still have to be sent.
        settingsRepository.preferences.putBoolean("device_settings_pending", true)
        LogUtil.log(
            LogLevel.Error,
            DependencyContainer::class.simpleName,
            "Error while setting device settings\n${x.stackTraceToString()}"
        )
    }
