package nl.beltevia.news.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** A page of the backend: its title and type, the components shown on it, in order, its metadata and its layouts. */
@Serializable
data class Page(
    val id: String? = null,
    val title: String? = null,
    val type: String? = null,
    val components: List<Component> = emptyList(),
    @Serializable(with = PageMetadataSerializer::class) val metadata: PageMetadata? = null,
    val layouts: List<Layout> = emptyList(),
)

/** PageMetadata's own (Java) serializer, for Kotlin models that hold one. */
@Suppress("UNCHECKED_CAST")
object PageMetadataSerializer : KSerializer<PageMetadata> by (PageMetadata.Companion.serializer() as KSerializer<PageMetadata>)
