package app.core

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.os.LocaleListCompat
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import nl.eenlimburg.app.R
import nl.beltevia.news.models.AlternateLanguages
import widgets.WidgetIntents
import timber.log.Timber

class LanguageManager(@JvmField val context: Context) {
    // The content accept header for the selected language
    @JvmField var contentAcceptHeader: String

    /**
     * The default header applies until setLanguage has stored one.
     */
    init {
        val prefs = context.getSharedPreferences("language_preferences", Context.MODE_PRIVATE)
        val storedAcceptHeader =
            prefs.getString("content_accept_header", "application/vnd.example.news+json;v=8.0")
        contentAcceptHeader = storedAcceptHeader ?: "application/vnd.example.news+json;v=8.0"
    }

    // The code for the last selected language
    // Null indicates no language has been selected
    fun getSelectedLanguage(): String? {
        // The cache lives in the companion, so it is shared by all instances. After the first
        // read, "" stands for no language and the preference is not read again.
        if (selectedLanguage == null) {
            selectedLanguage = context.getSharedPreferences("language_preferences", Context.MODE_PRIVATE)
                .getString("selected_language", "")
            return if (selectedLanguage == "") null else selectedLanguage
        }

        return if (selectedLanguage == "") null else selectedLanguage
    }

    // The stored translation, if any
    var alternateLanguages: AlternateLanguages?

    init {
        val prefs = context.getSharedPreferences("language_preferences", Context.MODE_PRIVATE)
        val serialized = prefs.getString("selected_translation", null)
        // A saved translation that fails to decode is removed, so it is not retried on the next
        // start.
        alternateLanguages = if (serialized == null || serialized.isEmpty()) {
            null
        } else {
            try {
                Json.decodeFromString(AlternateLanguages.serializer().nullable, serialized)
            } catch (e: Exception) {
                null.also {
                    prefs.edit()
                        .remove("selected_translation")
                        .apply()
                }
            }
        }
    }

    /** The language content is asked in: the selected one, or Dutch when none is selected. */
    val language: String
        get() = getSelectedLanguage() ?: "nl"

    /**
     * Read from resources on every access.
     */
    val supportedLanguages: List<String>
        // The language codes that are supported by this app
        get() {
            return context.resources.getStringArray(R.array.extra_supported_languages).asList()
        }

    /**
     * A missing flag gives id 0. getDrawable then throws, which is caught here and returns null.
     */
    fun getFlagDrawable(languageCode: String): Drawable? {
        val flagResourceId = context.resources
                .getIdentifier("ic_flag_$languageCode", "drawable", context.packageName)
        return try {
            ContextCompat.getDrawable(context, flagResourceId)
        } catch (e: Exception) {
            Timber.e(e, "Could not find flag for language: $languageCode")
            null
        }
    }

    /** Whether a language has been stored (chosen by the user or defaulted at the first start). */
    fun isLanguageSelected(): Boolean = getSelectedLanguage() != null

    // Whether this app supports extra languages
    fun hasLanguages(): Boolean {
        return this.supportedLanguages.isNotEmpty()
    }

    // Returns the content accept header for the given language code
    fun getContentAcceptHeader(newLanguage: String?): String {
        var endpoint = "application/vnd.example.news+json;v=8.0"
        // If newLanguage is not set or nl code is passed, the default header is used
        if (newLanguage != null && newLanguage != "nl") {
            // The position here indexes the headers array, so both arrays must have the same order
            // and length. For example, "en" at index 1 uses header 1.
            val pos = supportedLanguages.indexOf(newLanguage)
            if (pos < 0) {
                Timber.w("Could not find index of language code $newLanguage in supported array!")
            } else {
                val extraSupportedLanguageEndpoints = context.resources
                        .getStringArray(R.array.extra_supported_language_content_accept_headers)
                endpoint = extraSupportedLanguageEndpoints[pos]
            }
        }

        return endpoint
    }

    // Stores the selected language and applies it to the app
    fun setLanguage(newLanguage: String?) {
        // Null is stored as "", which marks the cache as loaded while getSelectedLanguage still
        // returns null.
        selectedLanguage = newLanguage ?: ""
        contentAcceptHeader = getContentAcceptHeader(newLanguage)
        // commit writes synchronously, so both values are saved before the locale change below,
        // which can recreate activities.
        context.getSharedPreferences("language_preferences", Context.MODE_PRIVATE)
                .edit()
                .putString("content_accept_header", contentAcceptHeader)
                .commit() // Synchronously commit the value
        context.getSharedPreferences("language_preferences", Context.MODE_PRIVATE)
                .edit()
                .putString("selected_language", selectedLanguage)
                .commit() // Synchronously commit the value

        // Null selects "nl", matching the default header used for null or "nl".
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(newLanguage ?: "nl"))

        // Notify the widget of the changed language
        context.sendBroadcast(WidgetIntents.createUpdateIntent(context, true))
    }

    companion object {
        // Stores a local reference to the selected language for fast access
        private var selectedLanguage: String? = null

        // Every supported language has an `Onboarding_LanguageNameOwnLanguage_CODE_COPY` string constant
        @JvmStatic
        fun getLanguageName(context: Context, languageCode: String): String {
            // For example, "de" becomes Onboarding_LanguageNameOwnLanguage_De_COPY.
            val sb = StringBuilder()
            sb.append("Onboarding_LanguageNameOwnLanguage")
            sb.append('_')
            sb.append(languageCode.replaceFirstChar { it.uppercase() })
            sb.append("_COPY")
            val resourceId = context.resources.getIdentifier(sb.toString(), "string", context.packageName)
            // An id of 0 means the resource does not exist.
            if (resourceId <= 0) throw RuntimeException("Missing string resource: $sb")
            return context.resources.getString(resourceId)
        }
    }
}
