package app.repository

import android.content.Context
import api.LiveApi
import app.core.LanguageManager

/**
 * The audio player's repository (binding 10 of the app component; the audio player service names
 * it data.Repository). Its callers read no members yet; it keeps what the component hands it.
 */
class InfotainmentRepository(
    val context: Context,
    val infotainmentApi: LiveApi,
    val languageRepository: LanguageManager
)
