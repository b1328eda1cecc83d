package api

import app.api.BaseApi
import app.api.Transport

/** Fetches live channels and the audio tree. Its calls come with the screens that use it. */
public class LiveApi(baseUrl: String, `client`: Transport, logLevel: Int) : BaseApi(baseUrl, `client`, logLevel)
