/*
 * Turns carousel and video components into Epoxy models and adds them to the ParentInfo's
 * modelCollector, reading player settings and consent from the tracking view model. For a
 * carousel, it first checks whether all item assets share one aspect ratio and collects the image
 * assets with their item indexes. It then maps every item to a video, image or audio model by
 * asset type, wraps non-image models in a container when ratios differ, and adds one snapping
 * carousel. For a single video, it picks an ExoPlayer-backed or a native model depending on what
 * VideoSources reports for the asset URL.
 */
package app.news.handlers

import android.content.Context
import app.callbacks.CallbackAdapter
import carousel.SnappingCarouselModel_ as CarouselModel
import com.airbnb.epoxy.k_2
import app.layout.model.ParentInfo
import logging.Logger
import nl.eenlimburg.app.R
import nl.beltevia.news.base.BaseController
import nl.beltevia.news.home.HomeViewModel
import nl.beltevia.news.models.AudioAsset
import nl.beltevia.news.models.Carousel
import nl.beltevia.news.models.Image
import nl.beltevia.news.models.ImageAsset
import nl.beltevia.news.models.Video
import nl.beltevia.news.models.VideoAsset
import nl.beltevia.news.photo_viewer.PhotoViewerActivity
import nl.beltevia.news.views.epoxy.models.BbwNativeVideoModel_
import nl.beltevia.news.views.epoxy.models.CarouselContainerModel_
import nl.beltevia.news.views.epoxy.models.ExoplayerVideoModel_
import nl.beltevia.news.views.epoxy.models.ImageModel_
import playback.VideoSources
import player.defaultPlayerConfig
import app.home.state.ComponentController
import core.Metadata as ControllerMetadata
import app.home.state.TrackingViewModel

class ComponentModelBuilder(
    controller: BaseController,
    val viewModel: TrackingViewModel,
    val context: Context,
) : ComponentController(controller) {
    fun addCarouselModels(
        component: Carousel,
        info: ParentInfo,
        metadata: ControllerMetadata,
    ) {
        val assets = component.items.map { it.asset }
        val res = context.resources
        val ratio = assets.firstOrNull()?.aspectRatio
        // With no items, ratio is null and all() on an empty list is true, so the carousel counts
        // as same-ratio and nothing is wrapped; ratios 16/9 and 1/1 give false.
        val sameRatio = assets.all { asset -> asset.aspectRatio == ratio }
        // Items with mixed aspect ratios are wrapped in containers sized to the largest ratio
        val imageRatioTitle =
            if (!sameRatio) {
                // Any image asset decides the title over videos, and a mixed-ratio carousel
                // holding only audio gets null, which also turns off wrapping below.
                if (assets.any { it is ImageAsset }) {
                    res.getString(R.string.image_ratio_article_images)
                } else if (assets.any { it is VideoAsset }) {
                    res.getString(R.string.image_ratio_video_thumbnails)
                } else {
                    null
                }
            } else {
                null
            }
        val videoTrackingListener = CarouselTrackingListener(this, 1)
        val audioTrackingListener = CarouselTrackingListener(this, 0)
        val imageTrackingListener = ImageTrackingListener(this)
        // imageIndexes and nativeImages grow in step, so entry n of each refers to the same image,
        // and indexes are positions in component.items, not in the model list; items [video,
        // image, image] give imageIndexes [1, 2] and two images, and every ImageModel_ below
        // receives these same two lists.
        val imageIndexes = ArrayList<Int>()
        val nativeImages = ArrayList<ImageAsset>()

        for ((index, item) in component.items.withIndex()) {
            val image =
                if (item.asset is ImageAsset) {
                    imageIndexes.add(index)
                    item.asset as ImageAsset
                } else {
                    null
                }
            if (image != null) nativeImages.add(image)
        }

        // mapIndexedNotNull drops unsupported assets, so positionInCarousel keeps the item's
        // original index even when an earlier item was dropped and it no longer matches the
        // model's place in the list.
        val models =
            component.items.mapIndexedNotNull { index, item ->
                val transitionDrawable =
                    if (metadata.carouselIndex == index) {
                        PhotoViewerActivity.transitionDrawable
                    } else {
                        null
                    }
                val asset = item.asset
                if (asset is VideoAsset) {
                    // Video and audio model ids combine component id and asset id, while image
                    // models use the asset id alone.
                    if (VideoSources.isExoplayerSource(asset.url)) {
                        ExoplayerVideoModel_()
                            .id("${component.id}-${asset.id}")
                            .description(item.description ?: "")
                            .positionInCarousel(index)
                            .apply { trackingListener = videoTrackingListener }
                            .asset(asset)
                    } else {
                        BbwNativeVideoModel_()
                            .id("${component.id}-${asset.id}")
                            .description(item.description)
                            .asset(asset)
                            .positionInCarousel(index)
                            .apply { trackingListener = videoTrackingListener }
                            .playerConfig(
                                item.playerConfig
                                    ?: viewModel.settings.defaultPlayerConfig(isAudio = false),
                            ).settings(viewModel.settings)
                    }
                } else if (asset is ImageAsset) {
                    ImageModel_()
                        .id(asset.id)
                        .isFullWidth(true)
                        .positionInCarousel(index)
                        .apply { trackingListener = imageTrackingListener }
                        .component(Image(image = asset))
                        .imageAssets(nativeImages)
                        .imageIndices(imageIndexes)
                        .transitionImage(transitionDrawable)
                } else if (asset is AudioAsset) {
                    BbwNativeVideoModel_()
                        .id("${component.id}-${asset.id}")
                        .description(item.description)
                        .asset(asset)
                        .positionInCarousel(index)
                        .apply { trackingListener = audioTrackingListener }
                        .playerConfig(
                            item.playerConfig
                                ?: viewModel.settings.defaultPlayerConfig(isAudio = true),
                        ).settings(viewModel.settings)
                } else {
                    Logger.log("Unsupported type within carousel: $asset")
                    null
                }
            }
        val wrappedModels =
            models.map { model ->
                if (imageRatioTitle != null && model !is ImageModel_) {
                    CarouselContainerModel_()
                        .id("carousel-wrapper-${model.id()}")
                        .largestAspectRatio(imageRatioTitle)
                        .layout(R.layout.list_component_carousel_container)
                        .apply { add(model) }
                } else {
                    model
                }
            }
        // The carousel opens focused on metadata.carouselIndex, the same item that received the
        // transition drawable.
        info.modelCollector.add(
            CarouselModel()
                .id(component.id)
                .padding(
                    k_2(0, context.resources.getDimensionPixelOffset(R.dimen.page_item_spacing), 0, 0, 0),
                ).callback(CallbackAdapter(this, 27))
                .focusedIndex(metadata.carouselIndex)
                .models(wrappedModels),
        )
    }

    fun addVideoModels(
        component: Video,
        info: ParentInfo,
        metadata: ControllerMetadata,
    ) {
        val isOnHomepage = viewModel is HomeViewModel
        val asset = component.asset

        // Without a configured consent vendor the video is treated as consented
        val requireConsent =
            if (viewModel.settings.consent.provider != null &&
                viewModel.settings.consent.vendorId != null
            ) {
                viewModel.hasConsent(viewModel.settings.consent.vendorId!!)
            } else {
                true
            }
        // The ExoPlayer model takes caption, then description, then an empty string, and gets no
        // player config, counters, autoplay or tracking listener, which only the native model
        // below receives.
        if (VideoSources.isExoplayerSource(asset.url)) {
            info.modelCollector.add(
                ExoplayerVideoModel_()
                    .id(component.id)
                    .isOnHomepage(isOnHomepage)
                    .description(component.caption ?: component.description ?: "")
                    .asset(asset)
                    .videoHasConsent(requireConsent)
                    .playerHolderListener(VideoPlayerHolderListener(this, 1)),
            )
        } else {
            info.modelCollector.add(
                BbwNativeVideoModel_()
                    .id(component.id)
                    .isOnHomepage(isOnHomepage)
                    .asset(asset)
                    .pageReloadCounter(metadata.previousPageReloadCounter)
                    .resumeCounter(metadata.resumeCounter)
                    .description(component.caption ?: component.description)
                    .playerConfig(
                        component.playerConfig ?: viewModel.settings.defaultPlayerConfig(isAudio = false),
                    ).autoplay(component.autoplay ?: false)
                    .muted(component.muted ?: false)
                    .settings(viewModel.settings)
                    .videoHasConsent(requireConsent)
                    .trackingListener(VideoTrackingListener(this, component))
                    .playerHolderListener(VideoPlayerHolderListener(this, 1)),
            )
        }
    }
}
