package onboardingui

import app.core.LanguageManager

/** The app language chosen during onboarding: setting it stores it with the language manager. */
class LanguageSetting(private val languageManager: LanguageManager) {
    fun set(languageCode: String) {
        languageManager.setLanguage(languageCode)
    }
}
