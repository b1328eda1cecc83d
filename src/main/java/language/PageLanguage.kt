package language

/** The language a page was delivered in (its language code, e.g. "nl"), handed to the models that format text for it. */
data class PageLanguage(val code: String)
