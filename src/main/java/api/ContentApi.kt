package api

import app.api.BaseApi
import app.api.Transport

/** Fetches content by id. Its calls come with the screens that use it. */
public class ContentApi(baseUrl: String, `client`: Transport, logLevel: Int) : BaseApi(baseUrl, `client`, logLevel)
