package nl.beltevia.news.models

import components.ComponentTypes
import kotlinx.serialization.Serializable

/** A TV or radio channel of the programme guide. */
@Serializable
data class EpgChannel(
    @JvmField val id: String,
    @JvmField val name: String? = null,
    @JvmField val title: String? = null,
    @JvmField val logoUrl: String? = null,
    @JvmField val image: String? = null,
    @JvmField val streamUrl: String? = null,
)

/** Shows what a channel plays now and next. */
@Serializable
data class LiveProgramWidget(
    @JvmField val channel: EpgChannel,
    override val id: String? = null,
    override val type: ComponentTypes = ComponentTypes.liveMinusProgramMinusWidget,
    @JvmField val title: String? = null,
    @JvmField val program: EpgEpisode? = null,
) : Component()
