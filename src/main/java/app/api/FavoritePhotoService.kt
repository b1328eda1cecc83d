package app.api

/** Votes for a photo of an album, in the content language, with no sign-in. */
public class FavoritePhotoService(baseUrl: String, `client`: Transport, logLevel: Int) : BaseApi(baseUrl, `client`, logLevel) {
  /** Throws when the vote is refused or the backend can't be reached, so the caller stores nothing. */
  public suspend fun addFavorite(albumId: String, photoId: String?, language: String): UnitValue =
    answer<UnitValue>(call(Request(HttpMethod.POST, "/photo-albums/$albumId/photos/$photoId/votes", headers(null, language), mutableMapOf()), Options)).execute()
}
