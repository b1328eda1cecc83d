package nl.beltevia.news.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** A page of the backend: its title and type, the components shown on it, in order, its metadata, its layouts and its sections; a playlist page also its songs. */
@Serializable
data class Page(
    val id: String? = null,
    val title: String? = null,
    val type: String? = null,
    val components: List<Component> = emptyList(),
    @Serializable(with = PageMetadataSerializer::class) val metadata: PageMetadata? = null,
    val layouts: List<Layout> = emptyList(),
    val sections: List<PageSection>? = null,
    val items: List<PlaylistItem>? = null,
)

/** A section of a page that links elsewhere (a front-page section, a tab), with the items it lists. */
@Serializable
data class PageSection(
    val title: String? = null,
    val link: HALLink = HALLink(),
    val items: List<PageSectionItem>? = null,
)

/** An item a page section lists, by its links. */
@Serializable
data class PageSectionItem(val href: HALLink = HALLink())

/** PageMetadata's own (Java) serializer, for Kotlin models that hold one. */
@Suppress("UNCHECKED_CAST")
object PageMetadataSerializer : KSerializer<PageMetadata> by (PageMetadata.Companion.serializer() as KSerializer<PageMetadata>)
