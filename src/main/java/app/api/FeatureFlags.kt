/*
 * Builds the programme guide call for a channel and decodes its JSON list of episodes.
 */
package app.api

import nl.beltevia.news.models.EpgEpisode

/** Fetches the programme guide: a channel's programmes between two dates. */
public class FeatureFlags(baseUrl: String, `client`: Transport, logLevel: Int) : BaseApi(baseUrl, `client`, logLevel) {
  public suspend fun getPrograms(acceptHeader: String?, channelId: String, startDate: String?, endDate: String?): ApiCall<List<EpgEpisode>> {
    // Null dates are filtered out when the query is built, so they are not sent.
    val query = mutableMapOf<String, List<Any?>>("startDate" to listOf(startDate), "endDate" to listOf(endDate))
    return answer(call(Request(HttpMethod.GET, "/epg/channels/$channelId/programs", headers(acceptHeader), query), Options))
  }
}
