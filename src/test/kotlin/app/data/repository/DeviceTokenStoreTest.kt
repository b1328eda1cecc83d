package app.data.repository

import app.auth.EncryptedPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Base64

/**
 * The device id read from the stored device token. Robolectric has no Android keystore, so the
 * token file is a plain one here (EncryptedPrefs' SharedPreferences constructor).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeviceTokenStoreTest {
    @Test
    fun theDeviceIdIsTheSubjectOfTheStoredToken() {
        val file = RuntimeEnvironment.getApplication().getSharedPreferences(EncryptedPrefs.FILE, 0)
        val store = DeviceTokenStore(EncryptedPrefs(file))
        assertNull(store.deviceId())
        val payload = Base64.getUrlEncoder().withoutPadding().encodeToString("""{"sub":"3f2a-device","kind":"device"}""".toByteArray())
        store.tokenStorage.putString("device_token", "eyJhbGciOiJIUzI1NiJ9.$payload.c2ln")
        assertEquals("3f2a-device", store.deviceId())
        store.tokenStorage.putString("device_token", "not-a-token")
        assertNull(store.deviceId())
    }
}
