package app.api

/** Loads the next page of a paginated list. Its calls come with the screens that use it. */
public class LoadMoreApi(baseUrl: String, `client`: Transport, logLevel: Int) : BaseApi(baseUrl, `client`, logLevel)
