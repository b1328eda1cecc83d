package app.auth

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

/**
 * The token file: a settings file whose keys and values are encrypted with a key that the Android
 * keystore keeps.
 */
class EncryptedPrefs(@JvmField val encryptedPrefs: SharedPreferences) {
    constructor(context: Context) : this(
        EncryptedSharedPreferences.create(
            context,
            FILE,
            MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build(),
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
        )
    )

    /** Stores a value; null removes the key. */
    fun putString(key: String, value: String?) = encryptedPrefs.edit().putString(key, value).apply()

    companion object {
        const val FILE = "secure_preferences"
    }
}
