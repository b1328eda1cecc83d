/*
 * Two suspend calls on one base client: a POST records a vote and a GET reads the results, both
 * answered as PollResults.
 */
package api

import app.api.ApiCall
import app.api.BaseApi
import app.api.HttpMethod
import app.api.Options
import app.api.Request
import app.api.Transport
import nl.beltevia.news.models.PollResults

/** Votes on polls and fetches their results. */
public class PollApi(baseUrl: String, `client`: Transport, logLevel: Int) : BaseApi(baseUrl, `client`, logLevel) {
  /**
   * pollId and optionId enter the path by string interpolation; language goes to headers() after a
   * null first argument, and no query parameters are sent.
   */
  public suspend fun vote(pollId: String, optionId: String, language: String?): ApiCall<PollResults> =
    answer(call(Request(HttpMethod.POST, "/polls/$pollId/options/$optionId", headers(null, language), mutableMapOf()), Options))

  public suspend fun getResults(pollId: String, language: String?): ApiCall<PollResults> =
    answer(call(Request(HttpMethod.GET, "/polls/$pollId/results", headers(null, language), mutableMapOf()), Options))
}
