package app.data.repository

import app.api.NewsletterApi

/** The newsletters: their API, the content type asked for and the user's settings. */
class NewsletterRepository(
    @JvmField val newsletterApi: NewsletterApi,
    @JvmField val contentAcceptHeader: String,
    @JvmField val settingsRepository: UserSettings,
)
