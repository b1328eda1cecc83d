package app.core

import android.content.Context
import api.HistoryApi
import kotlinx.serialization.json.Json
import nl.beltevia.news.models.Settings

/**
 * The app configuration: fetched from the backend and kept in its file, so the last one fetched
 * is there on the next start too.
 */
class ConfigRepository(private val context: Context, private val settingsApi: HistoryApi) {
    private var settings: Settings? = null

    private val prefs get() = context.getSharedPreferences(FILE, Context.MODE_PRIVATE)

    /** Fetches the configuration and keeps it; a failed call leaves the kept one. */
    suspend fun fetchConfig(contentAcceptHeader: String?) {
        val fetched = settingsApi.getConfig(contentAcceptHeader).execute()
        settings = fetched
        prefs.edit().putString(KEY, Json.encodeToString(Settings.serializer(), fetched)).apply()
    }

    /** The configuration fetched last, or an empty one before any was fetched. */
    fun getSettings(): Settings = settings
        ?: prefs.getString(KEY, null)?.let { json -> JSON.decodeFromString(Settings.serializer(), json).also { settings = it } }
        ?: Settings()

    private companion object {
        const val FILE = "config_preferences"
        const val KEY = "settings"
        val JSON = Json { ignoreUnknownKeys = true }
    }
}
