package app.api

/** Marks photos as a signed-in user's favourites. */
public class FavoritePhotoService(baseUrl: String, `client`: Transport, logLevel: Int) : BaseApi(baseUrl, `client`, logLevel) {
  public suspend fun addFavorite(userId: String, photoId: String?, accessToken: String): ApiCall<UnitValue> =
    answer(call(Request(HttpMethod.POST, "/users/$userId/favorite-photos/$photoId", headers(null, token = accessToken), mutableMapOf()), Options))
}
