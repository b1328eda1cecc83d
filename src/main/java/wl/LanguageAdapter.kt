package wl

import nl.beltevia.news.models.AlternateLanguages

/** The list of languages an article can be read in; onLanguageClick switches the article to one. */
class LanguageAdapter(val onLanguageClick: (AlternateLanguages) -> Unit)
