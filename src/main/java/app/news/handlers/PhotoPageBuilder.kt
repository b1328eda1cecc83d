package app.news.handlers

import android.content.Context
import app.home.state.ComponentController
import app.home.state.TrackingViewModel
import app.layout.model.ParentInfo
import carousel.SnappingCarouselModel_
import carousel.carouselPadding
import com.airbnb.epoxy.EpoxyModel
import nl.beltevia.news.base.BaseController
import nl.beltevia.news.models.PhotoAlbumPhoto
import nl.beltevia.news.models.PhotoGrid
import nl.beltevia.news.models.PhotoLane
import nl.beltevia.news.models.Poll
import nl.beltevia.news.views.epoxy.models.PhotoGridItemModel_
import nl.beltevia.news.views.epoxy.models.PhotoLaneItemModel_

/**
 * Builds the photo album components: a grid (two photos to a row, each with a vote, which saves the
 * photo to the reader's album) and a lane (a carousel). A tap opens the photo viewer (the item
 * model does that) and is tracked.
 */
class PhotoPageBuilder(
    @JvmField val context: Context,
    @JvmField val controller: BaseController,
    @JvmField val viewModel: TrackingViewModel,
) : ComponentController(controller) {

    fun build(photoGrid: PhotoGrid, parentInfo: ParentInfo): Boolean {
        val photos = photoGrid.photos
        val albumId = photoGrid.albumId
        if (photos.isEmpty() || albumId == null) {
            return false
        }
        parentInfo.addTitleHeader(photoGrid.id, photoGrid.title, controller)
        for ((index, photo) in photos.withIndex()) {
            parentInfo.modelCollector.add(
                PhotoGridItemModel_().id("${photoGrid.id}-${photo.id}").pageLanguage(controller.pageLanguage)
                    .photo(photo).neighbourPhotos(photos).albumId(albumId)
                    .photoAlbumTrackingId(photoGrid.trackingId)
                    .onVote { vote(albumId, it) }
                    .clickAction { viewModel.trackNavigationTap(photo.title, "photo_grid", index + 1) }
                    .hasVoted(viewModel.isPhotoSaved(photo.id)).isLeft(index % 2 == 0)
            )
        }
        return true
    }

    fun build(photoLane: PhotoLane, parentInfo: ParentInfo): Boolean {
        val photos = photoLane.photos
        val albumId = photoLane.albumId
        if (photos.isEmpty() || albumId == null) {
            return false
        }
        parentInfo.addTitleHeader(photoLane.id, photoLane.title, controller)
        val models: List<EpoxyModel<*>> = photos.mapIndexed { index, photo ->
            PhotoLaneItemModel_().id("${photoLane.id}-${photo.id}").photo(photo).neighbourPhotos(photos)
                .albumId(albumId).photoAlbumTrackingId(photoLane.trackingId)
                .clickAction { viewModel.trackNavigationTap(photo.title, "photo_lane", index + 1) }
        }
        parentInfo.modelCollector.add(
            SnappingCarouselModel_().id(photoLane.id).padding(carouselPadding(context)).isGallery(false).models(models)
        )
        return true
    }

    /** The app has no view for a poll yet (no Epoxy model or layout), so it adds nothing. */
    fun build(poll: Poll, parentInfo: ParentInfo) {
    }

    private fun vote(albumId: String, photo: PhotoAlbumPhoto) {
        TrackingViewModel.trackPhotoVote(viewModel, photo.id)
        viewModel.addPhotoToAlbum(albumId, photo.id)
    }
}
