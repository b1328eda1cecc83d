package app.api

/** Fetches article lists. Its calls come with the screens that use it. */
public class FormStore(baseUrl: String, `client`: Transport, logLevel: Int) : BaseApi(baseUrl, `client`, logLevel)
