package app.auth

import android.content.Context
import android.content.SharedPreferences

/** The app's private preference file for its session and device tokens. */
class EncryptedPrefs(context: Context) {
    @JvmField
    val encryptedPrefs: SharedPreferences = context.getSharedPreferences("secure_data_store", Context.MODE_PRIVATE)

    /** A null value removes the key. */
    fun putString(key: String, value: String?) {
        encryptedPrefs.edit().putString(key, value).apply()
    }
}
