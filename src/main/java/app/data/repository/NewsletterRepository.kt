package app.data.repository

import api.AnalyticsTracker

/** The newsletters: their API, the content type asked for and the user's settings. */
class NewsletterRepository(
    @JvmField val newsletterApi: AnalyticsTracker,
    @JvmField val contentAcceptHeader: String,
    @JvmField val settingsRepository: UserSettings,
)
