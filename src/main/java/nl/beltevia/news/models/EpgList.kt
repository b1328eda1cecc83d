package nl.beltevia.news.models

import components.ComponentTypes
import kotlinx.serialization.Serializable

/** The channels of a programme guide page (TV or radio). */
@Serializable
data class EpgList(
    override val id: String? = null,
    override val type: ComponentTypes = ComponentTypes.epgMinusList,
    @JvmField val channels: List<EpgChannel>? = null,
) : Component()
