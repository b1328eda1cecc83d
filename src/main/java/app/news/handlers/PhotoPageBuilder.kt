/*
 * Builds the photo grid, the photo lane and the poll into the parent's model collector. The grid
 * and lane return false and add nothing, not even their title, when there are no photos or no
 * album id. Poll votes run in the background. When results come back, they are stored in
 * pollResults on the main dispatcher and a model rebuild is requested. On that rebuild,
 * build(poll) reads the map and shows each option's share in place of its link.
 */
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
import nl.beltevia.news.models.PollOption
import nl.beltevia.news.models.PollResults
import nl.beltevia.news.views.epoxy.models.LinkTextItemModel_
import nl.beltevia.news.views.epoxy.models.TextModel_
import nl.eenlimburg.app.R
import app.home.state.submitPollVoteJob
import kotlinx.coroutines.launch
import scopes.ViewModelScope
import kotlin.math.roundToInt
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
    /** The results of the polls voted on from this page, by poll id. */
    private val pollResults = mutableMapOf<String, PollResults>()

    fun build(photoGrid: PhotoGrid, parentInfo: ParentInfo): Boolean {
        val photos = photoGrid.photos
        val albumId = photoGrid.albumId
        // Each grid item needs a non-null album id, so a grid without one is skipped as a whole,
        // just like an empty one.
        if (photos.isEmpty() || albumId == null) {
            return false
        }
        parentInfo.addTitleHeader(photoGrid.id, photoGrid.title, controller)
        // The index does two jobs. Even indexes sit on the left, and the tracked position is
        // 1-based. For example, the photo at index 2 is placed left and reported as position 3.
        for ((index, photo) in photos.withIndex()) {
            // Model ids join the grid id and photo id, so two grids on one page don't clash.
            // hasVoted reflects isPhotoSaved at the moment of building.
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
        // This is the same rule as the grid: no photos or no album id means the lane adds nothing.
        if (photos.isEmpty() || albumId == null) {
            return false
        }
        parentInfo.addTitleHeader(photoLane.id, photoLane.title, controller)
        // Each lane item gets the full photo list as its neighbours. Lane items have no onVote, so
        // voting is possible only from the grid.
        val models: List<EpoxyModel<*>> = photos.mapIndexed { index, photo ->
            PhotoLaneItemModel_().id("${photoLane.id}-${photo.id}").photo(photo).neighbourPhotos(photos)
                .albumId(albumId).photoAlbumTrackingId(photoLane.trackingId)
                .clickAction { viewModel.trackNavigationTap(photo.title, "photo_lane", index + 1) }
        }
        // All the lane's photos go into one carousel model that carries the lane's id.
        parentInfo.modelCollector.add(
            SnappingCarouselModel_().id(photoLane.id).padding(carouselPadding(context)).isGallery(false).models(models)
        )
        return true
    }

    /**
     * The question, then one link per option; a tap votes (submitPollVoteJob) and, once the
     * results are back, each option shows its share of the votes instead.
     */
    fun build(poll: Poll, parentInfo: ParentInfo) {
        parentInfo.addTitleHeader(poll.id, poll.title, controller)
        // This is null until a vote on this poll has returned results. After that, every option of
        // the poll renders as text instead of a link.
        val results = pollResults[poll.id]
        for (option in poll.options) {
            val id = "${poll.id}-${option.id}"
            // An option missing from the results shows 0 percent and 0 votes. The percentage is
            // rounded to the nearest whole number, for example 49.5 becomes 50.
            val result = results?.options?.find { it.id == option.id }
            parentInfo.modelCollector.add(
                if (results == null) {
                    LinkTextItemModel_().id(id).title(option.title).clickAction { vote(poll, option) }
                } else {
                    TextModel_().id(id).isEmbedded(parentInfo.isEmbeddedIn(controller)).text(
                        context.getString(R.string.Poll_Result, option.title.orEmpty(),
                            (result?.percentage ?: 0.0).roundToInt(), result?.votes ?: 0)
                    )
                }
            )
        }
    }

    private fun vote(poll: Poll, option: PollOption) {
        // The vote job runs on the io dispatcher. Its callback switches to main before touching
        // pollResults, so the map is only ever written on main.
        val scope = ViewModelScope.of(viewModel)
        scope.launch(viewModel.dispatcherProvider.io, block = viewModel.submitPollVoteJob(poll, option) { results ->
            scope.launch(viewModel.dispatcherProvider.main) {
                // Null results leave the options as links, so they can be tapped again.
                if (results != null) {
                    pollResults[poll.id] = results
                    // The rebuild is needed because pollResults is read only while the poll is
                    // being built.
                    controller.requestModelBuild()
                }
            }
        })
    }

    /**
     * The vote is tracked before the photo is added to the album.
     */
    private fun vote(albumId: String, photo: PhotoAlbumPhoto) {
        TrackingViewModel.trackPhotoVote(viewModel, photo.id)
        viewModel.addPhotoToAlbum(albumId, photo.id)
    }
}
