package api

import app.api.ApiCall
import app.api.BaseApi
import app.api.HttpMethod
import app.api.Request
import app.api.Transport
import app.api.UnitValue
import nl.beltevia.news.models.NewsletterSubscribeRequest

/** Subscribes to and unsubscribes from newsletters. Its calls come with the screens that use it. */
public class AnalyticsTracker(baseUrl: String, `client`: Transport, logLevel: Int) : BaseApi(baseUrl, `client`, logLevel) {
  /** Subscribes an e-mail address to a newsletter; a bad address fails with 400. */
  public suspend fun subscribe(body: NewsletterSubscribeRequest, accept: String?): ApiCall<UnitValue> =
    answer(callWithBody(Request(HttpMethod.POST, "/newsletters/subscribe", headers(accept), mutableMapOf()), body))
}
