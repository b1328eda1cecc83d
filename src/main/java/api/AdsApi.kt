package api

import app.api.BaseApi
import app.api.Transport

/** Fetches ads for the widget host. Its calls come with the screens that use it. */
public class AdsApi(baseUrl: String, `client`: Transport, logLevel: Int) : BaseApi(baseUrl, `client`, logLevel)
