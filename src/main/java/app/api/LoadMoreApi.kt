package app.api

import nl.beltevia.news.models.Component
import nl.beltevia.news.models.Href

/** Loads the next page of a paginated list. Its calls come with the screens that use it. */
public class LoadMoreApi(baseUrl: String, `client`: Transport, logLevel: Int) : BaseApi(baseUrl, `client`, logLevel) {
  /** The component again, with the items of the page next points at and the pagination after it. */
  public suspend fun loadMore(next: Href): ApiCall<Component> =
    answer(call(Request(HttpMethod.GET, next.href, headers(null), mutableMapOf()), Options))
}
