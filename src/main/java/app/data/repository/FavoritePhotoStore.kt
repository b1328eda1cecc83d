/*
 * Mirrors the user's favorite photo ids in an insertion-ordered set loaded from settings at
 * construction; adding one calls the remote service, records the id, trims the set to 100 and
 * persists it back.
 */
package app.data.repository

import app.api.FavoritePhotoService

class FavoritePhotoStore(
    private val settingsRepository: UserSettings,
    private val favoritesApi: FavoritePhotoService,
) {
    /**
     * Ids of the user's favorite photos, kept in insertion order and persisted
     * as a comma-separated list in the settings.
     */
    @JvmField val favoritePhotoIds = LinkedHashSet<String>(MAX_FAVORITE_COUNT)

    init {
        settingsRepository.preferences.getString(FAVORITE_PHOTO_IDS)?.let {
            favoritePhotoIds.addAll(it.split(","))
        }
    }


    suspend fun addFavoritePhoto(userId: String, photoId: String, accessToken: String) {
        // If this call throws, the set and settings stay unchanged.
        favoritesApi.addFavorite(userId, photoId, accessToken)
        favoritePhotoIds.add(photoId)
        // Re-adding an existing id keeps its old position and the size, so only a new 101st id
        // evicts the first one.
        if (favoritePhotoIds.size > MAX_FAVORITE_COUNT) {
            // Remove oldest favorite
            favoritePhotoIds.remove(favoritePhotoIds.first())
        }
        settingsRepository.preferences.putString(
            FAVORITE_PHOTO_IDS,
            favoritePhotoIds.joinToString(",")
        )
    }

    companion object {
        private const val FAVORITE_PHOTO_IDS = "user_setting_favorite_photo_ids"
        private const val MAX_FAVORITE_COUNT = 100
    }
}
