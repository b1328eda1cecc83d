package app.api

import kotlinx.serialization.Serializable
import nl.beltevia.news.models.Component

/** The components recommended for a page. */
@Serializable
class AssetContext(val components: List<Component> = emptyList())

/** Maps recommended page content to its list of components. */
object EpgContext : (AssetContext) -> List<Component> {
    override fun invoke(content: AssetContext): List<Component> = content.components
}

/** The recommender's id for a user. */
@Serializable
data class Subscriber(val subscriberId: String? = null)
