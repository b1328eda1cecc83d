package nl.beltevia.news.views.epoxy.models

import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.bumptech.glide.Glide
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import language.PageLanguage
import nl.beltevia.news.databinding.ListComponentVerticalEpisodeListItemBinding
import nl.beltevia.news.models.EpgEpisode

/**
 * An episode in a vertical list: its picture, when it was on (in the page's language), its title,
 * and whether it is the one playing now.
 */
@EpoxyModelClass
abstract class VerticalEpisodeListItemModel : BaseModel<ListComponentVerticalEpisodeListItemBinding>() {

    @EpoxyAttribute
    lateinit var episode: EpgEpisode

    @EpoxyAttribute
    var playingProgramId: String? = null

    @EpoxyAttribute
    var pageLanguage: PageLanguage? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var clickAction: (() -> Unit)? = null

    override fun bind(binding: ListComponentVerticalEpisodeListItemBinding) {
        val imageUrl = episode.imageUrl
        if (imageUrl.isNullOrBlank()) {
            // A recycled row must not keep the previous episode's picture.
            Glide.with(binding.thumbnail).clear(binding.thumbnail)
        } else {
            Glide.with(binding.thumbnail).load(imageUrl).into(binding.thumbnail)
        }
        val locale = pageLanguage?.let { Locale.forLanguageTag(it.code) } ?: Locale.getDefault()
        binding.date.text = OffsetDateTime.parse(episode.startTime).atZoneSameInstant(ZoneId.systemDefault())
            .format(DateTimeFormatter.ofPattern("EEEE d MMMM, HH:mm", locale))
        binding.title.text = episode.title
        binding.nowPlaying.isVisible = episode.id != null && episode.id == playingProgramId
        binding.root.setOnClickListener { clickAction?.invoke() }
    }
}
