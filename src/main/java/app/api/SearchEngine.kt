package app.api

import nl.beltevia.news.models.Page

/** Searches the articles: the answer is a page with the search bar and its results. */
public class SearchEngine(baseUrl: String, `client`: Transport, logLevel: Int) : BaseApi(baseUrl, `client`, logLevel) {
  public suspend fun search(keyword: String): ApiCall<Page> =
    answer(call(Request(HttpMethod.GET, "/search", headers(null), mutableMapOf("keyword" to listOf(keyword))), Options))
}
