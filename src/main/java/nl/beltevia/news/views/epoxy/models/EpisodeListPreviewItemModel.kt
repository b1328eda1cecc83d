/*
 * Binds an episode preview card: thumbnail, title, a schedule line and an optional duration badge,
 * with click handling and a spoken description. The start and end times are converted once and
 * formatted in two ways, one for display and one for accessibility. The thumbnail's aspect ratio
 * is set by isRadio and rebuilt only when it changes.
 */
package nl.beltevia.news.views.epoxy.models

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import dates.DateStyle
import formatting.LocalizedFormatter
import helpers.PageTabsHelper
import language.PageLanguage
import nl.eenlimburg.app.R
import nl.beltevia.news.databinding.ListComponentEpisodeListPreviewItemBinding
import nl.beltevia.news.models.EpgEpisode
import ui.ThumbnailType
import app.util.NewsUtils

@EpoxyModelClass(layout = R.layout.list_component_episode_list_preview_item)
abstract class EpisodeListPreviewItemModel : BaseModel<ListComponentEpisodeListPreviewItemBinding>() {

    @EpoxyAttribute
    lateinit var epgEpisode: EpgEpisode

    @EpoxyAttribute
    var overrideWidth: Int? = null

    @EpoxyAttribute
    lateinit var clickAction: (() -> Unit)

    @EpoxyAttribute
    open var isRadio: Boolean = false

    /**
     * Its code, when present, is passed to LocalizedFormatter; when null, null is passed instead.
     */
    @EpoxyAttribute
    var pageLanguage: PageLanguage? = null

    override fun bind(binding: ListComponentEpisodeListPreviewItemBinding) {

        val programTitle = epgEpisode.title

        val widthOverrideOrDefault = overrideWidth ?: binding.root.resources
            .getDimensionPixelOffset(R.dimen.episode_list_preview_default_width)

        // Width is reassigned only when it differs from the override or the default resource,
        // avoiding an extra layout on rebinds.
        if (binding.root.layoutParams.width != widthOverrideOrDefault) {
            binding.root.updateLayoutParams {
                width = widthOverrideOrDefault
            }
        }

        c_2.c(
            binding.thumbnail,
            binding.root.resources.getDimension(R.dimen.card_radius),
            0f,
            false
        )

        val imageUrl = epgEpisode.imageUrl

        if (imageUrl != null) {
            NewsUtils.loadImage(
                view = binding.thumbnail,
                url = imageUrl,
                format = ThumbnailType.EpisodeListItem
            )
        } else {
            binding.thumbnail.setImageDrawable(null)
        }

        binding.programTitle.text = epgEpisode.title
        val start = d_2.E(epgEpisode.startTime)
        val end = d_2.E(epgEpisode.endTime)

        // The pair holds the spoken description first and the visible schedule line second. When
        // d_2.A(start) holds, both use d_2.s for the start time. Otherwise the start is formatted
        // with DateStyle.Medium through a LocalizedFormatter for the page language. In both cases
        // the end time uses d_2.s, e.g. "Title, van <start> tot <end>" and "<start> - <end>".
        val toText = if (d_2.A(start)) {
            "$programTitle, van ${d_2.s(start)} tot ${
                d_2.s(end)
            }" to "${d_2.s(start)} - ${
                d_2.s(end)
            }"
        } else {
            val localizedFormatter = LocalizedFormatter(binding.root.context, pageLanguage?.code)
            "$programTitle, van ${DateStyle.Medium.format(start, localizedFormatter)} tot ${
                d_2.s(end)
            }" to "${DateStyle.Medium.format(start, LocalizedFormatter(binding.root.context, pageLanguage?.code))} - ${
                d_2.s(end)
            }"
        }

        val imageRatio = binding.thumbnail.resources.getString(
            if (isRadio) R.string.image_ratio_radio_overview_thumbnails
            else R.string.image_ratio_video_thumbnails
        )
        // Only rebuild the constraints when the ratio differs.
        val currentDimensionRatio = (binding.thumbnail.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio
        // The thumbnail params hold the current ratio string; cloning the holder's constraints,
        // setting the ratio and applying them back triggers a relayout.
        if (currentDimensionRatio != imageRatio) {
            val set = ConstraintSet()
            set.clone(binding.constraintsHolder)
            set.setDimensionRatio(binding.thumbnail.id, imageRatio)
            set.applyTo(binding.constraintsHolder)
        }

        binding.episodeTitleSchedule.text = toText.second

        val duration = epgEpisode.duration

        // A null or blank duration hides the badge and leaves the description as is. Otherwise the
        // raw duration is shown in the badge, and the description gets ", " plus
        // PageTabsHelper.formatDuration(duration). The visibility is set in both branches because
        // recycled views keep their old state.
        val contentDescription = if (duration.isNullOrBlank()) {
            binding.videoDuration.isVisible = false
            toText.first
        } else {
            binding.videoDuration.text = duration
            binding.videoDuration.isVisible = true
            "${toText.first}, ${PageTabsHelper.formatDuration(duration)}"
        }

        binding.root.setOnClickListener {
            clickAction()
        }

        binding.root.contentDescription = contentDescription
    }
}
