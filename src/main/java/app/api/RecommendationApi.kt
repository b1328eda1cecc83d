/*
 * Calls a recommendation service to register subscribers, fetch grid, lane, category-list and page
 * recommendations, and post scores. Each method builds a Request from a path, an optional
 * X-Subscriber-Id header and a query map. It sends the Request through the inherited call or
 * callWithBody, and most methods wrap the content in an ApiCall with a typed ResponseParser. The
 * page fetch passes its ApiCall to a further call before returning it, and requestSubscriber hands
 * its content to answer instead.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.api

import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import nl.beltevia.news.models.AssetRating
import nl.beltevia.news.models.Grid
import nl.beltevia.news.models.Lane
import nl.beltevia.news.models.NewsCategoryList

public class RecommendationApi(baseUrl: String, `client`: Transport, logLevel: Int) : BaseApi(baseUrl,
        `client`, logLevel) {
  public suspend fun updateSubscriber(subscriberId: String?): ApiCall<UnitValue> {
    val options = Options
    val queryValues = mutableMapOf<String, List<Any?>>()
    val headerValues = mutableMapOf<String, String>()
    // Here the subscriber id goes into the path, not the header used by the other methods; a null
    // id becomes the literal text "null" in the path.
    val request = Request(method = HttpMethod.PUT, path = "/subscriber/{subscriberId}".replace("{subscriberId}",
            subscriberId.toString()), headers = headerValues, query = queryValues)
    val content = call(request, options)
    val typeInfo = TypeInfo(typeOf<UnitValue>().javaType, UnitValue::class,
            typeOf<UnitValue>())
    val parser = ResponseParser<UnitValue>(typeInfo)
    val response = ApiCall(content, parser)
    return response
  }

  public suspend fun fetchRecommendationGrid(subscriberId: String?, params: Map<String, Any?>?):
          ApiCall<Grid> {
    val options = Options
    val queryValues = mutableMapOf<String, List<Any?>>().apply  {
      // Each value becomes a one-element list to fit the query type: {"limit": 10, "tag": null}
      // becomes {"limit": [10], "tag": [null]}, so null values are kept, not dropped.
      if (params != null) putAll(params.mapValues{ listOf(it.value) })
    }
    val headerValues = mutableMapOf<String, String>().apply  {
      // With a null subscriberId the header is left out entirely, not sent empty.
      if (subscriberId != null) put("X-Subscriber-Id", subscriberId)
    }
    val request = Request(method = HttpMethod.GET, path = "/recommendations/grid",
            headers = headerValues, query = queryValues)
    val content = call(request, options)
    val typeInfo = TypeInfo(typeOf<Grid>().javaType, Grid::class, typeOf<Grid>())
    val parser = ResponseParser<Grid>(typeInfo)
    val response = ApiCall(content, parser)
    return response
  }

  public suspend fun fetchRecommendationLane(subscriberId: String?, params: Map<String, Any?>?):
          ApiCall<Lane> {
    val options = Options
    val queryValues = mutableMapOf<String, List<Any?>>().apply  {
      if (params != null) putAll(params.mapValues{ listOf(it.value) })
    }
    val headerValues = mutableMapOf<String, String>().apply  {
      if (subscriberId != null) put("X-Subscriber-Id", subscriberId)
    }
    val request = Request(method = HttpMethod.GET, path = "/recommendations/lane", headers =
            headerValues, query = queryValues)
    val content = call(request, options)
    val typeInfo = TypeInfo(typeOf<Lane>().javaType, Lane::class, typeOf<Lane>())
    val parser = ResponseParser<Lane>(typeInfo)
    val response = ApiCall(content, parser)
    return response
  }

  public suspend fun fetchNewsCategoryList(subscriberId: String?, params: Map<String, Any?>?):
          ApiCall<NewsCategoryList> {
    val options = Options
    val queryValues = mutableMapOf<String, List<Any?>>().apply  {
      if (params != null) putAll(params.mapValues{ listOf(it.value) })
    }
    val headerValues = mutableMapOf<String, String>().apply  {
      if (subscriberId != null) put("X-Subscriber-Id", subscriberId)
    }
    val request = Request(method = HttpMethod.GET, path = "/recommendations/news-category-list",
            headers = headerValues, query = queryValues)
    val content = call(request, options)
    val typeInfo = TypeInfo(typeOf<NewsCategoryList>().javaType, NewsCategoryList::class,
            typeOf<NewsCategoryList>())
    val parser = ResponseParser<NewsCategoryList>(typeInfo)
    val response = ApiCall(content, parser)
    return response
  }

  /**
   * The return type is star-projected because the value returned is not the ApiCall<AssetContext>
   * built below but the result of passing it on.
   */
  public suspend fun fetchRecommendationPage(subscriberId: String?, config: String?): ApiCall<*> {
    val options = Options
    val queryValues = mutableMapOf<String, List<Any?>>().apply  {
      // Only the config key is sent; unlike the other fetches, this one takes no params map.
      if (config != null) put("config", listOf(config))
    }
    val headerValues = mutableMapOf<String, String>().apply  {
      if (subscriberId != null) put("X-Subscriber-Id", subscriberId)
    }
    val request = Request(method = HttpMethod.GET, path = "/recommendations/page",
            headers = headerValues, query = queryValues)
    val content = call(request, options)
    val typeInfo = TypeInfo(typeOf<AssetContext>().javaType, AssetContext::class,
            typeOf<AssetContext>())
    val parser = ResponseParser<AssetContext>(typeInfo)
    val response = ApiCall(content, parser)
    // The wrapped response is mapped before it is handed out
    return com.bumptech.glide.c_2.J(response, EpgContext)
  }

  public suspend fun postScore(
    subscriberId: String?,
    contextId: String?,
    params: Map<String, Any?>?,
    body: AssetRating,
  ): ApiCall<UnitValue> {
    val queryValues = mutableMapOf<String, List<Any?>>().apply  {
      // contextId is inserted before params are merged, so a "contextId" key in params overwrites
      // it: contextId "a" with params {"contextId": "b"} sends contextId=[b].
      if (contextId != null) put("contextId", listOf(contextId))
    }.apply  {
      if (params != null) putAll(params.mapValues{ listOf(it.value) })
    }
    val headerValues = mutableMapOf<String, String>().apply  {
      if (subscriberId != null) put("X-Subscriber-Id", subscriberId)
    }
    val request = Request(method = HttpMethod.POST, path = "/scorer", headers = headerValues,
            query = queryValues)
    // The rating is sent as the request body through callWithBody, which only this method uses,
    // and no Options value is given.
    val content = callWithBody(request, body)
    val typeInfo = TypeInfo(typeOf<UnitValue>().javaType, UnitValue::class,
            typeOf<UnitValue>())
    val parser = ResponseParser<UnitValue>(typeInfo)
    val response = ApiCall(content, parser)
    return response
  }

  /** Asks the recommender for a subscriber id for the given user. */
  public suspend fun requestSubscriber(userId: String): ApiCall<Subscriber> {
    // The user id goes out as the userId query parameter of a POST with no headers and no body.
    val request = Request(method = HttpMethod.POST, path = "/subscriber", headers = mutableMapOf(),
            query = mutableMapOf("userId" to listOf(userId)))
    // Options is passed straight to call, and the content goes directly to answer instead of an
    // explicit ResponseParser and ApiCall.
    return answer(call(request, Options))
  }
}
