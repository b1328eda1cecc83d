package api

import app.api.BaseApi
import app.api.Transport

/** Subscribes to and unsubscribes from newsletters. Its calls come with the screens that use it. */
public class AnalyticsTracker(baseUrl: String, `client`: Transport, logLevel: Int) : BaseApi(baseUrl, `client`, logLevel)
