/*
 * Fetches the app Settings with GET /config.
 */
package api

import app.api.ApiCall
import app.api.BaseApi
import app.api.HttpMethod
import app.api.Options
import app.api.Request
import app.api.Transport
import nl.beltevia.news.models.Settings

/** Fetches the app configuration. */
public class HistoryApi(baseUrl: String, `client`: Transport, logLevel: Int) : BaseApi(baseUrl, `client`, logLevel) {
  /**
   * A null acceptHeader is passed to headers() unchanged, and the empty map sends no query
   * parameters.
   */
  public suspend fun getConfig(acceptHeader: String?): ApiCall<Settings> =
    answer(call(Request(HttpMethod.GET, "/config", headers(acceptHeader), mutableMapOf()), Options))
}
