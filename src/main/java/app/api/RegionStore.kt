package app.api

import nl.beltevia.news.models.InlineResponse200

/** Fetches the topics and regions a user can follow; the debug list adds the test topics. */
public class RegionStore(baseUrl: String, `client`: Transport, logLevel: Int) : BaseApi(baseUrl, `client`, logLevel) {
  public suspend fun getTopics(accept: String?, debug: Boolean?): ApiCall<InlineResponse200> =
    answer(call(Request(HttpMethod.GET, "/topics", headers(accept), topicsQuery(debug)), Options))

  public suspend fun getDebugTopics(accept: String?, filtered: Boolean?): ApiCall<InlineResponse200> =
    answer(call(Request(HttpMethod.GET, "/topics", headers(accept), topicsQuery(true)), Options))

  private fun topicsQuery(debug: Boolean?): MutableMap<String, List<Any?>> =
    if (debug == true) mutableMapOf("debug" to listOf(true)) else mutableMapOf()
}
