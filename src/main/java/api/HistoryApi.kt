package api

import app.api.BaseApi
import app.api.Transport

/** Fetches the app configuration. Its calls come with the screens that use it. */
public class HistoryApi(baseUrl: String, `client`: Transport, logLevel: Int) : BaseApi(baseUrl, `client`, logLevel)
