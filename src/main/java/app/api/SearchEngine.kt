package app.api

import nl.beltevia.news.models.Page

/**
 * Searches the articles: the answer is a page with the search bar and its results. A filter (the
 * value of a search bar's filter chip) and a results page number go along when given.
 */
public class SearchEngine(baseUrl: String, `client`: Transport, logLevel: Int) : BaseApi(baseUrl, `client`, logLevel) {
  public suspend fun search(keyword: String, filter: String? = null, page: Int? = null): ApiCall<Page> {
    val query = mutableMapOf<String, List<Any?>>("keyword" to listOf(keyword))
    if (filter != null) query["filter"] = listOf(filter)
    if (page != null) query["page"] = listOf(page)
    return answer(call(Request(HttpMethod.GET, "/search", headers(null), query), Options))
  }
}
