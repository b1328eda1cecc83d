package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** The weather presenter shown with a weather forecast. */
@Serializable
data class WeatherPresenter(
    val name: String? = null,
    val imageUrl: String? = null,
)

/** A tab of a compact weather component, with the components it shows. */
@Serializable
data class TabItemNested(
    val id: String? = null,
    val title: String? = null,
    val components: List<Component>? = null,
)
