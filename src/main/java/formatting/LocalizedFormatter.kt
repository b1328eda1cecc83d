package formatting

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Texts and dates in a page's own language: resources are read through a context set to
 * [languageCode] (Dutch when the page gives none).
 */
class LocalizedFormatter(context: Context, languageCode: String?) {

    val locale: Locale = Locale.forLanguageTag(languageCode ?: "nl")

    // Made on the first text asked for; dates only need the locale.
    private val localizedContext: Context by lazy {
        context.createConfigurationContext(Configuration(context.resources.configuration).apply { setLocale(locale) })
    }

    fun getString(resId: Int): String = localizedContext.getString(resId)
}
