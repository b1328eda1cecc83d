package storage

import android.content.SharedPreferences

/**
 * A settings file: typed reads that give null for a missing key, and writes that are applied at
 * once in memory and saved in the background.
 */
class PreferenceStore(@JvmField val sharedPreferences: SharedPreferences) {
    fun getString(key: String): String? = sharedPreferences.getString(key, null)

    fun getInt(key: String): Int? = if (sharedPreferences.contains(key)) sharedPreferences.getInt(key, 0) else null

    fun getLong(key: String): Long? = if (sharedPreferences.contains(key)) sharedPreferences.getLong(key, 0L) else null

    fun getFloat(key: String): Float? = if (sharedPreferences.contains(key)) sharedPreferences.getFloat(key, 0f) else null

    /** SharedPreferences keeps no doubles; one is kept as the bits of a long. */
    fun getDouble(key: String): Double? = getLong(key)?.let { java.lang.Double.longBitsToDouble(it) }

    fun getBoolean(key: String): Boolean? = if (sharedPreferences.contains(key)) sharedPreferences.getBoolean(key, false) else null

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = sharedPreferences.getBoolean(key, defaultValue)

    fun putString(key: String, value: String?) = sharedPreferences.edit().putString(key, value).apply()

    fun putBoolean(key: String, value: Boolean) = sharedPreferences.edit().putBoolean(key, value).apply()

    fun putInt(value: Int, key: String) = sharedPreferences.edit().putInt(key, value).apply()

    fun putLong(value: Long, key: String) = sharedPreferences.edit().putLong(key, value).apply()

    fun remove(key: String) = sharedPreferences.edit().remove(key).apply()
}
