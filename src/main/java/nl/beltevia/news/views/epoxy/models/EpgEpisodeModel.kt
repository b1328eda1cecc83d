package nl.beltevia.news.views.epoxy.models

import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.VisibilityState
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import nl.beltevia.news.databinding.ListComponentEpgEpisodeBinding
import nl.beltevia.news.models.EpgEpisode

/**
 * One programme of the guide: its start and end time, title and, while it is on, the live label.
 * The live programme tells [liveVisibilityChangedListener] when it scrolls into or out of view.
 */
@EpoxyModelClass
abstract class EpgEpisodeModel : BaseModel<ListComponentEpgEpisodeBinding>() {

    /** Told whether the live programme is on screen, e.g. to offer a jump back to it. */
    fun interface LiveVisibilityChangedListener {
        fun onLiveVisibilityChanged(isVisible: Boolean)
    }

    @EpoxyAttribute
    lateinit var epgEpisode: EpgEpisode

    @EpoxyAttribute
    var isLive: Boolean = false

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var liveVisibilityChangedListener: LiveVisibilityChangedListener? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var clickAction: (() -> Unit)? = null

    override fun bind(binding: ListComponentEpgEpisodeBinding) {
        binding.time.text = "${clockTime(epgEpisode.startTime)} - ${clockTime(epgEpisode.endTime)}"
        binding.title.text = epgEpisode.title
        binding.liveLabel.isVisible = isLive
        binding.root.setOnClickListener { clickAction?.invoke() }
    }

    override fun onVisibilityStateChanged(visibilityState: Int, holder: ViewBindingHolder) {
        if (!isLive) return
        when (visibilityState) {
            VisibilityState.VISIBLE -> liveVisibilityChangedListener?.onLiveVisibilityChanged(true)
            VisibilityState.INVISIBLE -> liveVisibilityChangedListener?.onLiveVisibilityChanged(false)
        }
    }

    private companion object {
        val CLOCK: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")

        /** The local clock time of an ISO date-time, e.g. "2024-05-01T18:30:00+02:00" gives "18:30" in Amsterdam. */
        fun clockTime(isoDateTime: String): String =
            OffsetDateTime.parse(isoDateTime).atZoneSameInstant(ZoneId.systemDefault()).format(CLOCK)
    }
}
