package storage

import di.PreferenceStoreFactory

/** Opens the app's cache file, where cached guide days and reading times are kept. */
object CacheFactory {
    const val FILE = "cache_preferences"

    @JvmStatic
    fun create(): PreferenceStore = PreferenceStoreFactory.open(FILE)
}
