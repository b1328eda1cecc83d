package app.api

/** Fetches the editors and their pages. Its calls come with the screens that use it. */
public class AuthorRepository(baseUrl: String, `client`: Transport, logLevel: Int) : BaseApi(baseUrl, `client`, logLevel)
