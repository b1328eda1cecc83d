package api

import app.api.ApiCall
import app.api.BaseApi
import app.api.HttpMethod
import app.api.Options
import app.api.Request
import app.api.Transport
import nl.beltevia.news.models.AudioNode

/** Fetches live channels and the audio tree. */
public class LiveApi(baseUrl: String, `client`: Transport, logLevel: Int) : BaseApi(baseUrl, `client`, logLevel) {
  /** The audio nodes under a parent node ("live", "podcasts", "podcast:{id}"), or the root ones. */
  public suspend fun getAudioNodes(accept: String?, parentId: String?): ApiCall<List<AudioNode>> =
    answer(call(Request(HttpMethod.GET, "/audio-nodes", headers(accept), mutableMapOf("parentId" to listOf(parentId))), Options))
}
