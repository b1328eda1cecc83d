/*
 * Binds one preview card in a channel list, showing either a scheduled episode or, when no episode
 * is set, a live-channel entry. bind() sizes the card, fills the thumbnail, title, schedule line
 * and channel logo from item, channel and episode, and sets the thumbnail's aspect ratio by
 * isRadio. While it fills the views it builds a single spoken description. That description goes
 * on the root view, and the child text views are excluded from accessibility so the card is read
 * as one unit.
 */
package nl.beltevia.news.views.epoxy.models

import android.graphics.Color
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.core.view.postDelayed
import androidx.core.view.updateLayoutParams
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import nl.eenlimburg.app.R
import nl.beltevia.news.databinding.ListComponentChannelListPreviewItemBinding
import nl.beltevia.news.models.ChannelWithEpisodes
import nl.beltevia.news.models.EpgChannel
import nl.beltevia.news.models.EpgEpisode
import ui.ThumbnailType
import app.util.NewsUtils

@EpoxyModelClass(layout = R.layout.list_component_channel_list_preview_item)
abstract class ChannelListPreviewItemModel : BaseModel<ListComponentChannelListPreviewItemBinding>() {

    /**
     * Runs on every tap of the card root; as a lateinit it must be set before bind() runs, or the
     * click will throw.
     */
    @EpoxyAttribute
    lateinit var clickAction: (() -> Unit)

    /**
     * Width in pixels for the card; null falls back to the multiple-items dimension resource.
     */
    @EpoxyAttribute
    var overrideWidth: Int? = null

    @EpoxyAttribute
    open var isRadio: Boolean = false

    @EpoxyAttribute
    lateinit var item: ChannelWithEpisodes

    @EpoxyAttribute
    var channel: EpgChannel? = null

    @EpoxyAttribute
    var episode: EpgEpisode? = null

    override fun bind(binding: ListComponentChannelListPreviewItemBinding) {

        val widthOverrideOrDefault = overrideWidth ?: binding.root.resources
            .getDimensionPixelOffset(R.dimen.channel_list_preview_item_width_multiple_items)

        // Skips assigning layout params when the width already matches, so a rebound recycled card
        // does not request a new layout for nothing.
        if (binding.root.layoutParams.width != widthOverrideOrDefault) {
            binding.root.updateLayoutParams {
                width = widthOverrideOrDefault
            }
        }

        // Color.parseColor throws IllegalArgumentException when item.color is not a parseable
        // colour string.
        binding.accentBackground.setBackgroundColor(Color.parseColor(item.color))

        val contentDescription: String
        val currentEpisode = episode
        if (currentEpisode != null) {
            val imageUrl = currentEpisode.imageUrl
            if (imageUrl != null) {
                NewsUtils.loadImage(
                    binding.thumbnail,
                    imageUrl,
                    ThumbnailType.ChannelPreviewItem
                )
            } else {
                // Clearing the drawable stops a recycled view from still showing the thumbnail of
                // the item it was bound to before.
                binding.thumbnail.setImageDrawable(null)
            }
            binding.programTitle.text = currentEpisode.title

            // A missing subtitle becomes empty, and the ", " is then left out, so title "News"
            // gives "News".
            val subtitle = (currentEpisode.subtitle ?: "")
            val programTitleWithSubtitle =
                if (subtitle.isNotEmpty()) currentEpisode.title + ", " + subtitle else currentEpisode.title
            val upcomingLabel = binding.root.resources.getString(R.string.ProgramDetail_SubtitleSeparator_COPY)
            val programStart = d_2.E(currentEpisode.startTime)
            val programEnd = d_2.E(currentEpisode.endTime)
            // The visible schedule line puts the subtitle and the separator resource before the
            // start and end times, so subtitle "Sport" gives "Sport" + separator + start + " - " +
            // end. Without a subtitle, only "start - end" is shown.
            val startEndTimeWithDate =
                "${if (subtitle.isNotEmpty()) "$subtitle$upcomingLabel" else ""}${d_2.s(programStart)} - ${
                    d_2.s(
                        programEnd
                    )
                }"
            // The spoken form joins the title and subtitle with the times, e.g. "News, Sport van
            // <start> tot <end>", and the channel name is appended further down.
            contentDescription = "$programTitleWithSubtitle van ${d_2.s(programStart)} tot ${
                d_2.s(
                    programEnd
                )
            }"

            binding.episodeTitleSchedule.text = startEndTimeWithDate
            binding.episodeTitleSchedule.isVisible = true
        } else {
            // broadcasting channel
            val channelImageUrl = channel?.image
            if (channelImageUrl != null) {
                NewsUtils.loadImage(
                    binding.thumbnail,
                    channelImageUrl,
                    ThumbnailType.ChannelPreviewItem
                )
            } else {
                binding.thumbnail.setImageDrawable(null)
            }

            binding.programTitle.setText(R.string.TvRadio_GoToLivePlayer_COPY)
            contentDescription =
                "" + binding.root.context.getString(R.string.TvRadio_GoToLivePlayer_COPY)
            // The schedule line is hidden here and made visible again in the episode branch,
            // because recycled views keep their previous visibility.
            binding.episodeTitleSchedule.isVisible = false
        }

        binding.channelName.text = item.channel.name

        val imageRatio = binding.thumbnail.resources.getString(
            if (isRadio) R.string.image_ratio_radio_overview_thumbnails
            else R.string.image_ratio_video_thumbnails
        )
        // Only rebuild the constraints when the ratio differs.
        val currentDimensionRatio = (binding.thumbnail.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio
        // dimensionRatio is the ratio string on the thumbnail's ConstraintLayout params. The
        // constraint set is cloned from the holder, given the new ratio and applied back, which
        // forces a relayout.
        if (currentDimensionRatio != imageRatio) {
            val set = ConstraintSet()
            set.clone(binding.constraintsHolder)
            set.setDimensionRatio(binding.thumbnail.id, imageRatio)
            set.applyTo(binding.constraintsHolder)
        }

        c_2.c(
            binding.channelLogo,
            binding.root.resources.getDimension(R.dimen.channel_list_preview_item_channel_logo_size_half),
            binding.root.resources.getDimension(R.dimen.channel_list_preview_item_channel_logo_elevation),
            true
        )
        item.channel.logoUrl?.let { NewsUtils.loadImage(binding.channelLogo, it) }
        binding.root.setOnClickListener {
            clickAction()
        }
        // Every bind posts a new callback that marks the title selected after 1.5 seconds.
        binding.root.postDelayed(1500L) {
            binding.programTitle.isSelected = true
        }

        // Final spoken text is the episode or live description followed by ", " and the channel
        // name.
        binding.root.contentDescription = "$contentDescription, ${item.channel.name}"
        binding.channelName.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        binding.programTitle.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        binding.episodeTitleSchedule.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }
}
