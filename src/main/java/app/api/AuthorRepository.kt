package app.api

import nl.beltevia.news.models.Page

/** Fetches the editors and their pages. Its calls come with the screens that use it. */
public class AuthorRepository(baseUrl: String, `client`: Transport, logLevel: Int) : BaseApi(baseUrl, `client`, logLevel) {
  /** The editors overview: every department, or only the given one. */
  public suspend fun getEditors(departmentId: String?): ApiCall<Page> =
    answer(call(Request(HttpMethod.GET, "/editors", headers(null), mutableMapOf("departmentId" to listOf(departmentId))), Options))

  /** One editor's page. */
  public suspend fun getEditor(authorId: String): ApiCall<Page> =
    answer(call(Request(HttpMethod.GET, "/editors/$authorId", headers(null), mutableMapOf()), Options))
}
