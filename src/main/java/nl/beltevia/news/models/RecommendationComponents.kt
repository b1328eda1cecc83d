package nl.beltevia.news.models

import components.ComponentTypes
import kotlinx.serialization.Serializable

/** A lane whose items the recommender fills; properties are sent along with the request (context among them). */
@Serializable
data class RecommendationsLane(
    override val id: String? = null,
    override val type: ComponentTypes = ComponentTypes.recommendationsMinusLane,
    val properties: Map<String, String> = emptyMap(),
    val header: String? = null,
    val footer: String? = null,
    val link: HALLink? = null,
) : Component()

/** A grid whose items the recommender fills. */
@Serializable
data class RecommendationsGrid(
    override val id: String? = null,
    override val type: ComponentTypes = ComponentTypes.recommendationsMinusGrid,
    val properties: Map<String, String> = emptyMap(),
) : Component()

/** A news list whose items the recommender fills. */
@Serializable
data class RecommendationsNewsCategoryList(
    override val id: String? = null,
    override val type: ComponentTypes = ComponentTypes.recommendationsMinusNewsMinusCategoryMinusList,
    val properties: Map<String, String> = emptyMap(),
) : Component()
