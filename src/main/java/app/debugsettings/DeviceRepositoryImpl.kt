/*
 * Keeps device notification settings in local preferences and syncs them and the device
 * registration with the backend through AuthApi. Setters write locally first, then launch the
 * package's extension jobs on one shared IO scope. The stored "device_token" links both sides:
 * registration jobs write it, and loading or re-registering needs it.
 */
package app.debugsettings

import android.os.Build
import app.api.AuthApi
import app.data.repository.DeviceTokenStore
import app.data.repository.UserSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.beltevia.news.models.Device
import nl.beltevia.news.models.DeviceSettings

class DeviceRepositoryImpl(
    val deviceApi: AuthApi,
    val contentAcceptHeader: String,
    val tokenStore: DeviceTokenStore,
    val settingsRepository: UserSettings
) : DebugSettingsStore {

    /**
     * Shared by every launched job and never cancelled here, so jobs outlive their callers.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    //
    // Device flags
    //

    override fun isEnabled(): Boolean =
        true

    /**
     * Only previous=false with current=true clears the stored token and the pending marker; every
     * other pair does nothing.
     */
    override fun setFlags(previous: Boolean, current: Boolean) {
        if (!previous && current) {
            scope.launch {
                tokenStore.tokenStorage.putString("device_token", null)
                settingsRepository.preferences.remove("device_settings_pending")
            }
        }
    }

    //
    // Device settings
    //

    override fun getDeviceSettings(): DeviceSettings =
        settingsRepository.preferences.run {
            // Each of the five flags reads false when never stored; the last argument is always
            // null.
            DeviceSettings(
                getBoolean("device_settings_breaking", false),
                getBoolean("device_settings_sport", false),
                getBoolean("device_settings_region", false),
                getBoolean("device_settings_topics", false),
                getBoolean("device_settings_personalized", false),
                null
            )
        }
    /**
     * Local values are kept even when the background update fails; that job then sets the pending
     * flag.
     */
    override fun setDeviceSettings(value: DeviceSettings) {
            settingsRepository.preferences.run {
                putBoolean("device_settings_breaking", value.breaking)
                putBoolean("device_settings_sport", value.sport)
                putBoolean("device_settings_region", value.region)
                putBoolean("device_settings_topics", value.topics)
                putBoolean("device_settings_personalized", value.personalized)
            }
            scope.launch { updateDeviceSettingsJob(value) }
        }

    // Returns null when no device token or device id is stored yet.
    override suspend fun loadSettings(): Device? {
        // Without a stored token or a device id, call stays null and null is returned with no
        // request.
        val call = tokenStore.tokenStorage.encryptedPrefs.getString("device_token", null)?.let { dt ->
            tokenStore.deviceId()?.let { deviceId ->
                deviceApi.fetchDevice(dt, contentAcceptHeader, deviceId)
            }
        }
        // There is no dispatcher switch here, so the call runs on the caller's context and its
        // exceptions reach the caller.
        return call?.execute()
    }

    //
    // Overrides
    //

    override fun setOverrides(topicIds: List<*>) {
        // Topics are not sent by this implementation.
    }

    override fun putOverride(firebaseToken: String, deviceName: String) {
        val d = Device(Build.MODEL, firebaseToken)
        scope.launch { registerDeviceJob(deviceName, d) }
    }

    override fun removeOverride(firebaseToken: String) {
        // Returns silently without a device id or a stored token; the job is given the stored
        // token as its old token.
        val deviceId = tokenStore.deviceId() ?: return
        val d = Device(Build.MODEL, firebaseToken)
        val deviceToken = tokenStore.tokenStorage.encryptedPrefs.getString("device_token", null) ?: return
        scope.launch { reregisterDeviceJob(deviceToken, deviceId, d) }
    }
}
