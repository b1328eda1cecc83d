package app.api

import nl.beltevia.news.models.NewsletterSubscribeRequest

/** Subscribes to and unsubscribes from newsletters. Its calls come with the screens that use it. */
public class NewsletterApi(baseUrl: String, `client`: Transport, logLevel: Int) : BaseApi(baseUrl, `client`, logLevel) {
  /** Subscribes an e-mail address to a newsletter; a bad address fails with 400. */
  public suspend fun subscribe(body: NewsletterSubscribeRequest, accept: String?): ApiCall<UnitValue> =
    answer(callWithBody(Request(HttpMethod.POST, "/newsletters/subscribe", headers(accept), mutableMapOf()), body))
}
